package com.braravan.store.conversion

import Host
import HostRunner
import android.app.Application
import android.Manifest
import android.util.Log
import android.view.View
import backend.LocalBackend
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.app.base.BaseSimpleWebViewFragment
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ConversionTest {
    @Test
    fun checkoutStartedOnAPageGoesToTheAdSdkAndIsReportedServerToServer() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        // a device grants the manifest's normal permissions at install (Firebase's measurement drops events without them);
        // its config fetch and uploads go to a refused local proxy, so they stay on this machine as the test's other calls
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val backend = java.net.URI(LocalBackend.baseUrl).host
        val proxies = java.net.ProxySelector.getDefault()
        java.net.ProxySelector.setDefault(object : java.net.ProxySelector() {
            override fun select(uri: java.net.URI) = listOf(if (uri.host == backend) java.net.Proxy.NO_PROXY else java.net.Proxy(java.net.Proxy.Type.HTTP, java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 1)))
            override fun connectFailed(uri: java.net.URI?, sa: java.net.SocketAddress?, e: java.io.IOException?) {}
        })
        // Firebase Analytics logs each event it stores when its debug logging is on (adb shell setprop log.tag.FA VERBOSE)
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        val main = Host.enterMain(app)
        // the user accepts all cookies (Firebase collects only then)
        Host.fragment(main, PrivacySheetFragment::class.java)!!.requireView().findViewById<View>(R.id.tv_accept_all)!!.performClick()
        RouterManager.startUrl("${LocalBackend.baseUrl}/pages/contact-us")
        Host.settle()
        val page = Host.fragment(main, BaseSimpleWebViewFragment::class.java)!!
        val web = Host.webViewIn(page.requireView())
        // the Facebook SDK logs each app event it accepts when its debug logging is on (as a developer turns it on)
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        // the checkout page's conversion event (1015)
        Host.pageCalls(web, "onChannelData", """{"method":"POST","content":{"type":1015,"data":{"eventName":"initCheckout","orderId":"SO-7","revenue":79.0,"currency":"USD","itemInfoList":[{"itemId":"SN1001","itemPrice":79.0,"itemQuantity":1}]}}}""")
        repeat(2) { Host.settle() }
        val report = LocalBackend.tracked.filter { it.channel == "s2s" && it.body.get("event_type")?.asString == "s2s_report" }.last().body.getAsJsonObject("event_data")
        assertEquals("SO-7", report.get("transaction_id").asString)
        assertEquals("order_create", report.get("type").asString)
        // with the S2S switch of app-config (client-side purchase events are then left to the server)
        assertEquals(com.braravan.store.utils.commonUtils.APPUtils.isAppS2sEnable(), report.get("app_s2s_enable").asBoolean)
        assertEquals(0, LocalBackend.tracked.count { it.channel != "s2s" && it.body.get("event_type")?.asString == "s2s_report" })
        // the event went to the ad channels' SDKs too (Meta, Firebase with the super properties); AppsFlyer queues it behind its launch
        val meta = ShadowLog.getLogsForTag("FacebookSDK.AppEvents").map { it.msg }
        assertTrue(meta.toString(), meta.any { it.startsWith("Created app event") && it.contains("\"_eventName\":\"fb_mobile_initiated_checkout\"") && it.contains("\"fb_order_id\":\"SO-7\"") })
        val firebase = { ShadowLog.getLogsForTag("FA").map { it.msg }.filter { it.startsWith("Logging event: origin=app,name=begin_checkout,") } }
        repeat(5) { if (firebase().isEmpty()) Host.settle() }
        assertTrue(ShadowLog.getLogsForTag("FA").map { it.msg }.toString(), firebase().any { it.contains("customTransactionId=SO-7") && it.contains("currency=USD") && it.contains("customSite=US") && it.contains("customCurrency=USD") })
        java.net.ProxySelector.setDefault(proxies)
    }
}
