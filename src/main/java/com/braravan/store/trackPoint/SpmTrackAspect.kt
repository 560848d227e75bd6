/*
 * Bridges SPM click, tab, exposure and page-view callbacks into TrackManager events. Creating the
 * single instance through startup subscribes it to SPMTrack and sets up exposure and page-referrer
 * tracking with the application context. Click, tab and exposure callbacks turn their scm JSON
 * into a map and send it as a click or show event. Page views go through doTrackViewPage, which
 * records the current page, refreshes the referrer and re-registers page-level super properties
 * before sending the view event.
 */
package com.braravan.store.trackPoint

import android.os.Build
import android.view.View
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMExposureOptions
import com.zalvedor.spmtrackbase.SPMPageReferrer
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.tabs.TabLayout
import com.braravan.store.base.BaseApplication
import com.braravan.store.utils.commonUtils.GsonUtil
import org.json.JSONObject

class SpmTrackAspect : SPMTrack.OnTrackListener {

    /**
     * Runs for each instance; startup builds at most one, so creating the listener through it
     * keeps it subscribed only once.
     */
    init {
        SPMTrack.sharedInstance().subscribe(this)
        // SPM SDK 配置
        SPMExposureOptions.logEnable = true //运行时打开日志
        val spmOps = SPMExposureOptions()
        SPMExposure.setup(BaseApplication.mContext, spmOps)

        // 设置前一个页面ref追踪
        SPMPageReferrer.setup(BaseApplication.mContext)
    }

    /**
     * SPMTrack.OnTrackListener中的函数
     */
    override fun onViewClick(view: View, scm: JSONObject?) {
        // A null scm sends nothing; conversion or tracking failures are printed and swallowed, so
        // they never propagate back into the SDK callback.
        try {
            scm?.let {
                TrackManager.trackEvent(TrackDefine.EventViewClick, GsonUtil.jsonObjectToMap(it))
            }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun onTabClick(tab: TabLayout.Tab, scm: JSONObject?) {
        try {
            scm?.let { TrackManager.trackEvent(TrackDefine.EventViewClick, GsonUtil.jsonObjectToMap(it)) }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun onExposureView(view: View, scm: JSONObject?) {
        try {
            scm?.let { TrackManager.trackEvent(TrackDefine.EventViewExposure, GsonUtil.jsonObjectToMap(it)) }
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    override fun onViewPage(pageInfo: JSONObject?, prePageInfo: JSONObject?) {
        pageInfo?.let {
            try {
                val map = GsonUtil.jsonObjectToMap(it)
                // If the conversion returns null, the !! throws, and the catch below turns that
                // into a skipped page view.
                doTrackViewPage(map!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Held only so that startup never builds a second listener.
         */
        private var s_instance: SpmTrackAspect? = null

        /**
         * 当前页面信息
         */
        var currentPageInfo: Map<String, Any?>? = null

        /**
         * Counter shared by all page views; it is read into page_tag_view_index and then
         * incremented, so the first view reports "0" and the second "1".
         */
        var pageViewIndex = 0

        /**
         * Synchronized so two concurrent first calls cannot both create and subscribe an instance.
         */
        @Synchronized
        fun startup() {
            if (s_instance == null) {
                s_instance = SpmTrackAspect()
            }
        }

        fun doTrackViewPage(pageInfo: Map<String, Any?>) {
            currentPageInfo = pageInfo

            SPMPageReferrer.updatePrePageInfo(JSONObject(pageInfo))
            // Replaces the TrackKeyVcr super properties with a fixed set of page keys; any key
            // that is absent or null in pageInfo is sent as an empty string, so every key is
            // always present.
            TrackManager.registerSuperProperties(TrackDefine.TrackKeyVcr, mapOf(
                "page_id" to (pageInfo.get("page_id") ?: ""),
                "page_index" to (pageInfo.get("page_index") ?: ""),
                "page_referrer_id" to (pageInfo.get("page_referrer_id") ?: ""),
                "page_target_url" to (pageInfo.get("page_target_url") ?: ""),
                "page_target_type" to (pageInfo.get("page_target_type") ?: ""),
                "page_target_id" to (pageInfo.get("page_target_id") ?: ""),
                "page_trace" to (pageInfo.get("page_trace") ?: ""),
                "page_param" to (pageInfo.get("page_param") ?: ""),
                "page_tag_id" to (pageInfo.get("page_tag_id") ?: ""),
                "page_tag_referrer_id" to (pageInfo.get("page_tag_referrer_id") ?: ""),
                "page_tag_view_index" to (pageViewIndex++).toString(),
                "page_tag_referrer_view_index" to (pageInfo.get("page_tag_referrer_view_index") ?: ""),
                "page_url" to (pageInfo.get("page_url") ?: ""),
                "page_type" to (pageInfo.get("page_type") ?: ""),
                "page_title" to (pageInfo.get("page_title") ?: ""),
                "page_name" to (pageInfo.get("page_name") ?: ""),
                "page_referrer_url" to (pageInfo.get("page_referrer_url") ?: ""),
                "page_referrer_type" to (pageInfo.get("page_referrer_type") ?: "")
            ))

            // app不采集的属性，填空值
            TrackManager.trackEvent(TrackDefine.EventViewPage, object : HashMap<String, Any>() {
                // Fills the anonymous HashMap at construction; only the device fields carry
                // values, taken from Build.VERSION.RELEASE, Build.MODEL and Build.BRAND.
                init {
                    //网络属性
                    put("client_ip/network_ip", "")
                    put("network_type", "")
                    put("network_is_wifi", "")
                    put("network_speed", "")
                    put("network_delay", "")
                    put("network_timezone", "")
                    put("network_location_country", "")
                    put("network_location_province", "")
                    put("network_location_city", "")
                    //设备属性
                    put("device_os", "ANDROID")
                    put("device_os_version", Build.VERSION.RELEASE)
                    put("device_model", Build.MODEL)
                    put("device_manufacturer", Build.BRAND)
                    //浏览器属性
                    put("browser_name", "")
                    put("browser_version", "")
                    put("browser_agent", "")
                    put("browser_cookies_is_enable", "")
                    put("browser_push_is_enable", "")
                    put("browser_language", "")
                    put("browser_charset", "")
                }
            })
        }

    }
}
