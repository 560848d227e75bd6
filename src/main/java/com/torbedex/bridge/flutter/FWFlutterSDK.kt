/*
 * Exposes static entry points that configure and start the TorbeDex SDK and manage the app
 * language. Settings such as the image loader, livestream initializers and language-switch
 * behavior are stored in shared utility objects. initSdkInternal reads the image loader and
 * initializers only when it builds the config, so they must be registered before init to take
 * effect. init reports both outcomes the same way: it stores a result model in FWGlobalDataUtil
 * and then calls the registered completion listener. That listener has to read the stored model to
 * tell success from failure. changeLanguage skips all work when the requested locale matches the
 * cached one.
 */
package com.torbedex.bridge.flutter

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.zendevia.imageloading.ImageLoader
import com.zendevia.livestream.LivestreamPlayerInitializer
import com.zendevia.sdk.TorbeDex
import com.zendevia.sdk.TorbeDexConfig
import com.torbedex.bridge.models.FWSDKInitOptionsModel
import com.torbedex.bridge.models.FWSdkInitResultModel
import com.torbedex.bridge.models.enums.FWPlayerLaunchBehavior
import com.torbedex.bridge.models.enums.FWSwitchLanguageBehavior
import com.torbedex.bridge.utils.FWGlobalDataUtil
import com.torbedex.bridge.utils.FWImageLoaderUtil
import com.torbedex.bridge.utils.FWLanguageUtil
import com.torbedex.bridge.utils.FWLiveStreamUtil
import com.torbedex.bridge.utils.FWLogUtils

object FWFlutterSDK {

    fun closePip() {
        TorbeDex.closePip()
    }

    fun init(
        context: Context,
        sdkInitOptions: FWSDKInitOptionsModel? = null,
    ) {
        // Both callbacks store the result before invoking the listener, so the listener always
        // finds sdkInitResultModel already set.
        initSdkInternal(
            context = context,
            sdkInitOptions = sdkInitOptions,
            onSuccess = {
                FWGlobalDataUtil.sdkInitResultModel = FWSdkInitResultModel(isSuccess = true, errorMessage = null)
                FWGlobalDataUtil.initCompletedListener?.invoke()
            },
            onError = { error ->
                FWGlobalDataUtil.sdkInitResultModel = FWSdkInitResultModel(isSuccess = false, errorMessage = error)
                FWGlobalDataUtil.initCompletedListener?.invoke()
            }
        )
    }

    fun setLanguageSwitchingBehavior(behavior: FWSwitchLanguageBehavior) {
        FWGlobalDataUtil.switchLanguageBehavior = behavior
    }

    fun addLivestreamPlayerInitializer(initializer: LivestreamPlayerInitializer?) {
        FWLiveStreamUtil.addLivestreamPlayerInitializer(initializer)
    }

    fun setImageLoader(imageLoader: ImageLoader?) {
        FWImageLoaderUtil.imageLoader = imageLoader
    }

    fun updateBaseContextLocale(context: Context): Context {
        return FWLanguageUtil.getInstance(context).updateBaseContextLocale(context)
    }

    fun changeLanguage(localeString: String?, context: Context): Boolean {
        // The comparison is against true because the result can be null, and a null result falls
        // through to a real change; a matching locale reports success without touching app
        // locales.
        if (FWLanguageUtil.getInstance(context).isSameLanguageWithCache(localeString) == true) return true

        val result = FWLanguageUtil.getInstance(context).changeLanguage(localeString)
        if (result) {
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.forLanguageTags(
                    localeString
                )
            )
            // The activity restarts only when the context is an Activity and the behavior is
            // RestartingActivity; otherwise only the application locales change.
            if (context is Activity) {
                if (FWGlobalDataUtil.switchLanguageBehavior == FWSwitchLanguageBehavior.RestartingActivity) {
                    FWLanguageUtil.getInstance(context).restartActivity(context)
                }
            }
        }

        return result
    }

    fun initSdkInternal(
        context: Context,
        sdkInitOptions: FWSDKInitOptionsModel?,
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null,
    ) {
        // A missing or blank appid reports the error through onError and returns before
        // TorbeDex.init is called, so onSuccess never runs.
        val appid = getAppid(context)?.takeIf { it.isNotBlank() } ?: run {
            FWLogUtils.d { "The appid is invalid" }
            onError?.invoke("The appid is invalid")
            return
        }

        val config = TorbeDexConfig.Builder(context)
            .clientId(appid)
            .enableCache(true)

        val videoLaunchBehavior = sdkInitOptions?.videoLaunchBehavior
        val userId = sdkInitOptions?.userId
        // A null or blank userId is not passed to the config, and the SDK's default applies.
        if (userId.isNullOrBlank().not()) {
            userId?.let {
                config.userId(it)
            }
        }

        // Only initializers added before this call are included in the config.
        FWLiveStreamUtil.livestreamPlayerInitializers().forEach {
            config.addLivestreamPlayerInitializer(it)
        }

        // Only MuteOnFirstLaunch enables muting; null options or any other behavior leave the
        // builder default.
        if (videoLaunchBehavior == FWPlayerLaunchBehavior.MuteOnFirstLaunch) {
            config.muteOnLaunch(true)
        }

        FWImageLoaderUtil.imageLoader?.let {
            config.imageLoader(it)
        }

        // The SDK error object is turned into text with toString before it reaches onError.
        TorbeDex.init(config = config.build(), onSuccess = {
            onSuccess?.invoke()
        }, onError = { error ->
            onError?.invoke(error.toString())
        })
    }

    /**
     * The meta-data value is cast to String, so the manifest entry is expected to hold a string
     * value.
     */
    private fun getAppid(context: Context): String? {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )

        // No meta-data in the manifest means no appid
        return appInfo.metaData?.get("Firework:Appid") as String?
    }
}
