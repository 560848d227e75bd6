/*
 * Chooses the app's display locale and applies it to a Context's resources. A language code saved
 * in SPUtils takes priority over the system language and is mapped to a Locale. setLocal returns a
 * new configured Context, while setAppLanguage changes the existing Resources in place. Each entry
 * point exits early when the weakly held Context has been cleared.
 */
package com.braravan.store.utils.commonUtils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.util.DisplayMetrics
import java.lang.ref.WeakReference
import java.util.Locale

object LangUtils {
    private fun getSystemLocal(): Locale {
        return Resources.getSystem().configuration.locales[0]
    }

    private fun getSystemLocalLan(): String {
        return getSystemLocal().language
    }

    private fun getBestChoiceLan(): String {
        // A blank or missing saved value falls back to the system's first locale language.
        val language = SPUtils.getInstance().getLanguage("language")
        if (language.isNullOrBlank()) {
            return getSystemLocalLan()
        }
        return language
    }

    private fun getLocaleFromLang(weakReference: WeakReference<Context>): Locale {
        val lang = getBestChoiceLan()
        // When the Context is gone, the system locale is used even if a saved language exists.
        if (weakReference.get() == null) {
            return getSystemLocal()
        }
        // Codes that are not listed map to English; for example, "ja" yields Locale.ENGLISH.
        return when (lang) {
            "fr" -> Locale.FRENCH
            "de" -> Locale.GERMANY
            "it" -> Locale.ITALIAN
            "en" -> Locale.ENGLISH
            "pt" -> Locale("pt")
            "es" -> Locale("es")
            "vi" -> Locale("vi")
            "th" -> Locale("th")
            "ar" -> Locale("ar")
            "he" -> Locale("he")
            else ->Locale.ENGLISH
        }
    }

    /**
     * Returns null when the Context is gone; otherwise callers must use the returned Context for
     * the locale to take effect.
     */
    fun setLocal(weakReference: WeakReference<Context>):Context? {
        if (weakReference.get() == null) {
            return weakReference.get()
        }
        return updateResources(weakReference, getLocaleFromLang(weakReference))
    }

    private fun updateResources(weakReference: WeakReference<Context>, locale: Locale):Context? {
        // Also changes the process-wide default Locale as a side effect.
        Locale.setDefault(locale)
        val configuration: Configuration =
            Configuration(weakReference.get()?.resources?.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        return weakReference.get()?.createConfigurationContext(configuration)
    }

    /**
     * 设置应用语言
     */
    @JvmStatic
    fun setAppLanguage(weakReference: WeakReference<Context>) {
        if (weakReference.get() == null) {
            KLog.d("language==werakRefreance===true")
            return
        }
        // This path modifies the Context's live Configuration object and pushes it back with
        // updateConfiguration.
        val resources: Resources = weakReference.get()!!.resources
        val dm: DisplayMetrics = resources.displayMetrics
        val config: Configuration = resources.configuration
        config.setLocale(getLocaleFromLang(weakReference))

        config.setLocales(LocaleList(getLocaleFromLang(weakReference)))
        weakReference.get()!!.createConfigurationContext(config)

        resources.updateConfiguration(config, dm)
    }

    /**
     * 对比原有语言和当前语言,不一致返回默认语言
     */
    fun compareLanguageWithLocal(supportLanguages: List<String>?, defaultLanguage: String?): String {
        // This uses the system language and ignores the saved preference; for example, system "de"
        // with supported ["en","fr"] and a null default returns "en".
        val currentLanguage = getSystemLocalLan()
        if (supportLanguages.isNullOrEmpty()) {
            return currentLanguage
        }
        return if (supportLanguages.contains(currentLanguage)) {
            currentLanguage
        } else {
            defaultLanguage ?: "en"
        }
    }
}
