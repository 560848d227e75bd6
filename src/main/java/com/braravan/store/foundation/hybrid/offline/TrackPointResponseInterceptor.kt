/*
 * Intercepts WebView requests that carry tracking data from web pages and forwards that data to
 * the app's tracking calls. Two request shapes are handled: URLs starting with a fixed scheme
 * prefix, which carry the payload in the "data" query parameter, and requests to exactly
 * `Domain.trackUrl`, which carry it in `body`. Both get an empty text/plain response. The payload
 * is Base64-decoded into JSON, missing referrer fields are filled in from the current page, and
 * the result goes to view-page or generic event tracking. Payloads are processed only between
 * `pageResume` and `pageStop`, and every other URL passes to the next interceptor in the chain.
 */
package com.braravan.store.foundation.hybrid.offline

import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.amazonaws.util.StringInputStream
import com.zalvedor.spmtrackbase.SPMPageReferrer.SPMPageInfo
import com.braravan.store.trackPoint.SpmTrackAspect
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import org.json.JSONObject

class TrackPointResponseInterceptor(page: SPMPageInfo) : WebViewRequestInterceptor() {

    /**
     * Held weakly so this interceptor does not keep the page alive. If the page has been
     * collected, referrer fields are filled with "".
     */
    var page: WeakReference<SPMPageInfo> = WeakReference(page)

    @Throws(UnsupportedEncodingException::class)
    override fun shouldInterceptRequest(
        webView: WebView,
        url: String,
        body: Any?
    ): WebResourceResponse? {

        if (url.startsWith("vevorappvcr")) {
            handlerTrackInfo(Uri.parse(url).getQueryParameter("data"))
            // Answering with an empty response keeps the request from going further, and it
            // happens even when tracking is paused and the payload is dropped.
            return WebResourceResponse(
                "text/plain",
                "utf-8",
                StringInputStream("")
            )
        } else if (url == Domain.trackUrl) {
            // A non-null body must be a `String`, because `handlerTrackInfo` casts it. Any other
            // type would throw a `ClassCastException` there.
            handlerTrackInfo(body)
            return WebResourceResponse(
                "text/plain",
                "utf-8",
                StringInputStream("")
            )
        }

        // Delegates to the base class, which forwards to the next chained interceptor, or returns
        // null at the end of the chain.
        return super.shouldInterceptRequest(webView, url, body)
    }

    /**
     * Starts false, so nothing is tracked until `pageResume` is called.
     */
    private var isResume = false

    fun pageResume() {
        isResume = true
    }

    fun pageStop() {
        isResume = false
    }

    private fun handlerTrackInfo(body: Any?) {

        if (body == null || !isResume) {
            return
        }

        // Invalid Base64 or invalid JSON throws from here or from the `JSONObject` constructor.
        // Nothing in this method catches it, so it propagates out of `shouldInterceptRequest`.
        val jsonString =
            String(Base64.decode(body as String, Base64.DEFAULT))

        val jsonInfo = JSONObject(jsonString)

        val page_referrer_url = jsonInfo.optString("page_referrer_url")
        // Referrer data is copied from the page only when both the URL and the type are missing.
        // If either one is present, the payload is left untouched.
        if (page_referrer_url.isEmpty()) {
            val page_referrer_type = jsonInfo.optString("page_referrer_type")
            if (page_referrer_type.isEmpty()) {
                val pageInfo = page.get()?.pageInfo()
                jsonInfo.put("page_referrer_url", pageInfo?.optString("page_referrer_url") ?: "")
                jsonInfo.put("page_referrer_type", pageInfo?.optString("page_referrer_type") ?: "")
            }
        }

        // A missing "event_type" gives "", which is not "event_view", so the event goes to
        // `TrackManager.trackEvent` with an empty name.
        val eventName = jsonInfo.optString("event_type")

        val params = GsonUtil.jsonObjectToMap(jsonInfo)

        if (eventName == "event_view") {
            SpmTrackAspect.doTrackViewPage(params)
        } else {
            TrackManager.trackEvent(eventName, params)
        }
    }

    /**
     * Replaces the weak reference so later payloads take their referrer from the new page.
     */
    fun updatePageInfo(page: SPMPageInfo) {
        this.page = WeakReference(page)
    }
}
