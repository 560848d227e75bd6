/*
 * Initialises the Forter SDK with a site id that is read from APPUtils storage or, if blank,
 * fetched from the server and then stored. requestForterId waits for the region setting, calls the
 * API on the IO dispatcher and retries through the shared main-thread handler until a site id
 * arrives. initForter then starts the SDK and keeps the latest mobile token in token. reset
 * cancels pending retries and runs start again.
 */
package com.braravan.store.thirdpart.forter

import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.integrationkit.ForterIntegrationUtils
import com.forter.mobile.fortersdk.integrationkit.ForterTokenListener
import com.forter.mobile.fortersdk.models.TrackType
import com.braravan.app.api.ApiService
import com.braravan.store.MyApplication
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FortUtils {

    /**
     * Latest value pushed by the token listener; null until the SDK first reports one.
     */
    var token: String? = null
    /**
     * Makes lifecycle registration and the APP_ACTIVE event happen once per process, even when
     * reset re-runs initForter.
     */
    private var isInit = false
    /**
     * Main-looper handler that carries every retry, so reset can drop them all with one call.
     */
    val handler = android.os.Handler(android.os.Looper.getMainLooper())

    fun start() {
        val forterId = APPUtils.getForterId()
        if (forterId.isNullOrBlank()){
            requestForterId {
                APPUtils.setForterId(it)
                initForter(it)
            }
        }else {
            initForter(forterId)
        }
    }

    fun reset() {
        APPUtils.setForterId("")
        handler.removeCallbacksAndMessages(null)
        start()
    }

    fun initForter(forterId: String) {
        val deviceUID = ForterIntegrationUtils.getDeviceUID(APPUtils.getContext())
        val forterSDK = ForterSDK.getInstance()
        forterSDK.init(MyApplication.app, forterId, deviceUID)
        if (!isInit) {
            MyApplication.app?.registerActivityLifecycleCallbacks(forterSDK.activityLifecycleCallbacks)
            forterSDK.trackAction(TrackType.APP_ACTIVE)
            isInit = true
        }
        ForterSDK.getInstance().registerForterTokenListener(object : ForterTokenListener() {
            override fun onForterTokenUpdate(forterMobileUID: String) {
                token = forterMobileUID
            }
        })
    }

    fun requestForterId(callback: (String) -> Unit) {
        // Polls every 3000 ms until a region is set; for example, a region set 7 s after the first
        // call is noticed on the check at 9 s.
        if (!APPUtils.isRegionSetting()) {
            handler.postDelayed({
                requestForterId(callback)
            }, 3000)
            return
        }
        APPUtils.applicationScope.launch(Dispatchers.IO) {
            try {
                val rxApiService = RetrofitClient.instance.create(
                    ApiService::class.java
                )
                val basePart = rxApiService.forterSiteId()
                // A non-zero status, a missing siteId or any exception each retry after 1000 ms,
                // with no limit on attempts.
                if (basePart.status != 0) {
                    handler.postDelayed({
                        requestForterId(callback)
                    }, 1000)
                } else {
                    val hashMap = basePart.data as HashMap<*, *>?
                    val siteId = hashMap?.get("siteId") as String?
                    if (siteId == null) {
                        handler.postDelayed({
                            requestForterId(callback)
                        }, 1000)
                    } else {
                        // The callback runs on the main thread, so start stores the id and
                        // initialises the SDK there.
                        withContext(Dispatchers.Main) {
                            callback(siteId)
                        }
                    }
                }
            } catch (e: Exception) {
                handler.postDelayed({
                    requestForterId(callback)
                }, 1000)
            }
        }
    }
}
