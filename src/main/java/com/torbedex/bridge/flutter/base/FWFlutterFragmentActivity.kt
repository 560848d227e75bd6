package com.torbedex.bridge.flutter.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import com.torbedex.bridge.flutter.FWFlutterSDK
import com.torbedex.bridge.utils.FWLanguageUtil
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.Locale

/**
 * A flutter fragment activity that supports native Firework module.
 *
 * The locale configuration of the activity is overridden with the language set in the
 * Firework SDK, so that resources are resolved for that language.
 *
 * This activity also uses an AppCompatDelegate to inherit its configuration mechanism.
 */
open class FWFlutterFragmentActivity: FlutterFragmentActivity(), AppCompatCallback {

    /**
     * Lazy so the delegate is created on first use, which is attachBaseContext, before onCreate
     * runs.
     */
    private val delegate: AppCompatDelegate by lazy {
        AppCompatDelegate.create(this, this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The SDK locale is applied to newBase first, then the delegate wraps that localized
        // context, so both layers see the SDK language.
        super.attachBaseContext(
            delegate.attachBaseContext2(
                FWFlutterSDK.updateBaseContextLocale(
                newBase
            )
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate runs before super, the same order AppCompatActivity uses.
        delegate.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    /**
     * Content is routed through the delegate so it is placed in the delegate's view hierarchy.
     */
    override fun setContentView(layoutResID: Int) {
        delegate.setContentView(layoutResID)
    }

    override fun setContentView(view: View) {
        delegate.setContentView(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        delegate.setContentView(view, params)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        delegate.onPostCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        delegate.onStart()
    }

    override fun onStop() {
        super.onStop()
        delegate.onStop()
    }

    override fun onPostResume() {
        super.onPostResume()
        delegate.onPostResume()
    }

    override fun onWindowStartingSupportActionMode(callback: ActionMode.Callback?): ActionMode? {
        // Returning null leaves starting the action mode to the delegate.
        return null
    }

    override fun onSupportActionModeStarted(mode: ActionMode?) {
        // do nothing
    }

    override fun onSupportActionModeFinished(mode: ActionMode?) {
        // do nothing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        delegate.onSaveInstanceState(outState)
    }

    override fun getResources(): Resources {
        // Apply the language set in the Firework SDK when it differs from the resources'
        // configuration.
        val res = super.getResources()
        val config = res.configuration
        // Compared as a BCP 47 tag, for example "en-US", so a region change also counts as a
        // difference.
        val currentLangTag = getLocale(config).toLanguageTag()
        val languageUtil =
            FWLanguageUtil.getInstance(this)
        if (languageUtil.shouldOverrideLanguage(currentLangTag)) {
            val newConfig = res.configuration
            newConfig.setLocale(FWLanguageUtil.getInstance(this).getCurrentSettingLocale())

            // Updates the Resources in place, so later lookups use the SDK locale; this runs only
            // when shouldOverrideLanguage is true.
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Apply the language set in the Firework SDK when it differs from the new
        // configuration.
        val currentLangTag = getLocale(newConfig).toLanguageTag()
        val languageUtil =
            FWLanguageUtil.getInstance(this)
        var newConfigurationForSuper = newConfig
        if (languageUtil.shouldOverrideLanguage(currentLangTag)) {
            // Copied so the caller's Configuration is not modified; super and the delegate both
            // receive this same copy.
            newConfigurationForSuper = Configuration(newConfigurationForSuper)
            newConfigurationForSuper.setLocale(FWLanguageUtil.getInstance(this).getCurrentSettingLocale())
        }
        super.onConfigurationChanged(newConfigurationForSuper)
        delegate.onConfigurationChanged(newConfigurationForSuper)
    }

    override fun onDestroy() {
        // Closes the floating player before the activity is torn down.
        FWFlutterSDK.closePip()
        super.onDestroy()
        delegate.onDestroy()
    }

    /**
     * Get locale with the configuration parameter.
     */
    private fun getLocale(config: Configuration): Locale {
        // The first entry of the locale list is the primary locale.
        return config.locales[0]
    }
}
