/*
 * Turns install attribution from three sources (AppsFlyer conversion data, AppsFlyer app-open
 * attribution and Facebook deferred app links) into UTM tracking and an optional in-app route. The
 * shared isDeeplinkDone flag lets only the first qualifying callback after reset() record UTM and
 * handle a destUrl, and later callbacks return early. Each handler runs its body on the main
 * dispatcher through runBlocking, so the flag is read and set on one thread. A found destUrl goes
 * to handleDestUrl, which caches or routes the decoded link depending on the region setting.
 */
package com.braravan.store

import android.content.Context
import android.net.Uri
import com.appsflyer.AppsFlyerConversionListener
import com.facebook.applinks.AppLinkData
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.commonUtils.APPUtils
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object DeeplinkProcessor : AppsFlyerConversionListener {

    /**
     * Set by whichever handler first claims the attribution and cleared only by reset().
     */
    private var isDeeplinkDone = false

    /**
     * Call this before a new attribution pass so the next qualifying callback is processed again.
     */
    fun reset() {
        isDeeplinkDone = false
    }

    // destUrl arrives as a URL-encoded Base64 string of the target link
    private fun handleDestUrl(destUrl: String) {
        // A malformed percent escape in URL decoding and invalid Base64 input both throw
        // IllegalArgumentException, so a bad link is dropped without routing or caching.
        val decodedBytes = try {
            val decodeDestUrl = URLDecoder.decode(destUrl, StandardCharsets.UTF_8.toString())
            Base64.getDecoder().decode(decodeDestUrl)
        } catch (e: IllegalArgumentException) {
            return
        }
        val destUrlResult = String(decodedBytes, Charsets.UTF_8)
        // While no region setting exists, the link is cached for later instead of being opened
        // now.
        if (!APPUtils.isRegionSetting()) {
            APPUtils.putCacheDeeplink(destUrlResult)
        } else {
            RouterManager.startUrl(destUrlResult)
        }
    }

    override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>) {
        runBlocking(Dispatchers.Main) {
            val appsFlyerStatus = conversionDataMap["af_status"].toString()
            val isNew = conversionDataMap["is_first_launch"].toString()
            // Values are compared through toString(), so a missing key becomes "null" and fails
            // the check.
            if (appsFlyerStatus == "Non-organic" && isNew == "true") {
                if (isDeeplinkDone){
                    return@runBlocking
                }else{
                    isDeeplinkDone =true

                    // Builds a query from every non-empty entry with URL-encoded values and
                    // unencoded keys, in map iteration order. For example, {af_status=Non-organic,
                    // campaign=a b} gives "af_status=Non-organic&campaign=a+b&".
                    val utmStr = StringBuilder().apply {
                        for ((key, value) in conversionDataMap) {
                            if (value != null && value.toString().isNotEmpty()) {
                                append("$key=${URLEncoder.encode(value.toString(), StandardCharsets.UTF_8.toString())}&")
                            }
                        }
                    }
                    // Drops the trailing '&'. An empty builder is left as is.
                    if (utmStr.isNotEmpty()) {
                        utmStr.deleteCharAt(utmStr.length-1)
                    }
                    TrackManager.registerSuperProperties("TrackKeySelf", mapOf("page_utm" to utmStr.toString()))
                    APPUtils.updateUTM(utmStr.toString())
                    TrackManager.trackAppOpenReferrer(utmStr.toString())


                    // destUrl comes from the same map, so it also appears in the UTM string built
                    // above.
                    val destUrl = conversionDataMap["destUrl"] as String?
                    if (!destUrl.isNullOrBlank()) {
                        handleDestUrl(destUrl)
                    }
                }
            }
        }
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
        runBlocking(Dispatchers.Main) {
            if (isDeeplinkDone){
                return@runBlocking
            }else{
                // The flag is set even when the map has no link, so this callback blocks later
                // sources whatever its content.
                isDeeplinkDone =true
                attributionData["link"].run {
                    if (!isNullOrBlank()) {
                        val uri = Uri.parse(this)
                        // The link's still-encoded query serves as the UTM string, and a link
                        // without a query yields "".
                        val utmStr = uri.encodedQuery ?: ""
                        TrackManager.registerSuperProperties("TrackKeySelf", mapOf("page_utm" to utmStr))
                        APPUtils.updateUTM(utmStr)
                        TrackManager.trackAppOpenReferrer(utmStr)
                    }
                }

                val destUrl = attributionData["destUrl"]
                if (!destUrl.isNullOrBlank()) {
                    handleDestUrl(destUrl)
                }
            }
        }
    }

    /**
     * The failure is ignored and the flag is untouched, so another source can still claim
     * attribution.
     */
    override fun onConversionDataFail(errorMessage: String) {

    }

    override fun onAttributionFailure(errorMessage: String) {

    }

     fun handleFacebookDeferredAppLink(context : Context) {
        // The fetch result arrives in a callback, and runBlocking on Main puts its flag check on
        // the same thread as the AppsFlyer handlers.
        AppLinkData.fetchDeferredAppLinkData(
            context
        ) { appLinkData ->
            runBlocking(Dispatchers.Main){
                // The flag is set only when a target URI exists, so an empty result leaves
                // attribution open.
                if (appLinkData != null && appLinkData.targetUri != null && !isDeeplinkDone) {
                    isDeeplinkDone = true

                    val utmStr = appLinkData.targetUri?.encodedQuery?:""
                    TrackManager.registerSuperProperties("TrackKeySelf", mapOf("page_utm" to utmStr))
                    APPUtils.updateUTM(utmStr)
                    TrackManager.trackAppOpenReferrer(utmStr)

                    val deepLinkQueryParameter = "destUrl"
                    val destUrl = appLinkData.targetUri?.getQueryParameter(deepLinkQueryParameter)
                    if (!destUrl.isNullOrEmpty()) {
                        handleDestUrl(destUrl)
                    }
                }
            }
        }
    }
}
