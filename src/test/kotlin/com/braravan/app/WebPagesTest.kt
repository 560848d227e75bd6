package com.braravan.app

import Host
import HostRunner
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.braravan.app.base.AbstractBridgeWebFragment
import com.braravan.app.base.BaseSimpleWebViewFragment
import com.braravan.app.base.RuleWebViewFragment
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.account.LoginFragment
import com.braravan.store.account.newusercoupon.NewUserCouponDialog
import com.braravan.store.flutteradapter.FlutterRouteAdapter
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.UiUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.ConcurrentHashMap

/** In-app web pages: the URL and cookies loaded, links, file upload, the JS bridge as the page's script drives it, sheets, cache. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WebPagesTest {
    /** A fresh install started from the launcher: the site picked, then the main screen. */
    private fun enterMain(): Pair<Application, MainActivity> {
        Host.freshInstall()
        val app = Host.boot()
        val main = Host.enterMain(app)
        Host.nextStarted(app) // the permission request
        return app to main
    }

    private fun shown(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Routes [path] and lets the WebView report the page as started and finished, as it does when it loads; returns the page's WebView. */
    private fun openPage(main: MainActivity, path: String): WebView {
        RouterManager.startUrl(path)
        Host.settle()
        return Host.webViewIn(shown(main)!!.requireView()).also { loaded(it) }
    }

    private fun loaded(web: WebView) {
        shadowOf(web).webViewClient!!.onPageStarted(web, web.url, null)
        shadowOf(web).webViewClient!!.onPageFinished(web, web.url)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun data(type: Int, data: String = "{}") = """{"method":"POST","content":{"type":$type,"data":$data}}"""

    private fun dialogTexts(activity: FragmentActivity, cls: Class<out DialogFragment>): List<String> {
        val d = Host.fragment(activity, cls) ?: throw AssertionError("no ${cls.simpleName} in ${activity.supportFragmentManager.fragments}")
        return Host.texts(d.dialog!!.window!!.decorView)
    }

    @Test
    fun aRouteOpensAWebPageWithTheAppsCookiesAndThePagesBridgeDrivesTheApp() {
        val (app, main) = enterMain()
        val web = openPage(main, "/user/wishlist")
        assertTrue(shown(main) is BaseSimpleWebViewFragment)
        assertEquals("${Domain.appH5BaseUrl}/user/wishlist", shadowOf(web).lastLoadedUrl)
        val cookie = shadowOf(web).lastAdditionalHttpHeaders["cookie"].orEmpty()
        assertTrue(cookie, cookie.contains("braravan_soa_app_session=${APPUtils.getUserJwt()}") && cookie.contains("braravan_app_pipeline=US"))
        assertTrue(web.settings.userAgentString.contains("Example Client App for Android Version:"))
        // title rule from /app/head-title
        assertTrue(Host.texts(main.window.decorView).toString(), Host.texts(main.window.decorView).contains("Wishlist"))

        // 1006 title, replied to the page's callback
        val reply = Host.pageCalls(web, "onChannelData", data(1006, """{"title":"My saved tools","show":1}""")).orEmpty()
        assertTrue(reply, reply.contains("js_cb_1") && reply.contains("result"))
        assertTrue(Host.texts(main.window.decorView).contains("My saved tools"))
        // unknown type
        assertTrue(Host.pageCalls(web, "onChannelData", data(1099)).orEmpty().contains("is not support js bridge"))
        // 1018 wish state, 1012 cart count changed on the server: the badge follows
        Host.pageCalls(web, "onChannelData", data(1018, """{"goodsSn":["SN1001"],"wishState":1}"""))
        assertNotNull(APPUtils.goodsWishState("SN1001"))
        val session = backend.Jwt.verify(APPUtils.getUserJwt())!!.get("sub").asString
        LocalBackend.carts.getOrPut(session) { ConcurrentHashMap() }["SN1201"] = 3
        Host.pageCalls(web, "onChannelData", data(1012))
        Host.settle()
        assertTrue(Host.texts(main.window.decorView).toString(), Host.texts(main.window.decorView).contains("3"))
        // 1016 delivered order: rate-app sheet once; 1017 new-user coupon dialog from the server
        Host.pageCalls(web, "onChannelData", data(1016, """{"orderStatus":7}"""))
        Host.pageCalls(web, "onChannelData", data(1017, """{"pageType":2}"""))
        Host.settle()
        assertNotNull(main.supportFragmentManager.findFragmentByTag("appRate"))
        assertTrue(dialogTexts(main, NewUserCouponDialog::class.java).contains("\$10 off"))
        // 1008 share on Pinterest, 1010 system browser
        Host.nextStarted(app)
        Host.pageCalls(web, "onChannelData", data(1008, """{"shareType":3,"shareUrl":"https://shop.example/p","mediaUrl":"https://shop.example/i.png","desc":"Drill"}"""))
        assertTrue(Host.nextStarted(app)!!.dataString!!.startsWith("https://www.pinterest.com/pin/create/button/?url=https%3A%2F%2Fshop.example%2Fp"))
        Host.pageCalls(web, "onChannelData", data(1010, """{"openUrl":"https%3A%2F%2Fexample.org%2Fhelp"}"""))
        assertEquals("https://example.org/help", Host.nextStarted(app)!!.dataString)

        // 1003 the page logged out: its visitor session becomes the app's
        val visitor = backend.Jwt.visitor()
        Host.pageCalls(web, "onChannelData", data(1003, """{"jwt":"$visitor"}"""))
        assertEquals(visitor, APPUtils.getUserJwt())

        // onChannelRoute: a new page; 1005 closes it and opens the redirect natively; 1004 back
        Host.pageCalls(web, "onChannelRoute", """{"content":{"url":"%2Fpages%2Fhelp"}}""")
        Host.settle()
        val help = shown(main) as BaseSimpleWebViewFragment
        assertEquals("${Domain.appH5BaseUrl}/pages/help", shadowOf(help.webView).lastLoadedUrl)
        loaded(help.webView)
        Host.pageCalls(help.webView, "onChannelData", data(1005, """{"redirectUrl":"/s/drill"}"""))
        Host.settle()
        assertTrue(shown(main).toString(), shown(main) is GoodsListByCategoryFragment)
    }

    /** Message types 1007, 1011, 1014, 1019 (1013 is in LiveChatTest, 1015 in ConversionTest). */
    @Test
    fun pageMessagesRefreshTheAccountSendTheKeyboardShowGoTopAndNameThePage() {
        val (_, main) = enterMain()
        val web = openPage(main, "/pages/help")
        val page = shown(main) as AbstractBridgeWebFragment<*, *>
        // 1007: the page marks the account page for a refresh
        val reply = Host.pageCalls(web, "onChannelData", data(1007, """{"refreshPage":"accountPage","refresh":1}""")).orEmpty()
        assertTrue(reply, reply.contains("js_cb_1") && reply.contains("""\"result\":true"""))
        assertTrue(GlobalData.isRefreshPage("accountPage"))
        // 1011 goes to the page: the keyboard height the app measured, then the keyboard closed
        GlobalData.notifyKeyBoardChangeDataType.value = 320
        val sent = shadowOf(web).lastEvaluatedJavascript
        assertTrue(sent, sent.contains("onChannelData") && sent.contains("1011") && sent.contains("keyboardHeight") && sent.contains("320"))
        GlobalData.notifyKeyBoardChangeDataType.value = 0
        // 1014 canGoTop: scrolled past its height the page gets the go-top button, which scrolls it back
        web.scrollTo(0, web.height + 1000)
        Host.pageCalls(web, "onChannelData", data(1014, """{"canGoTop":true}"""))
        val goTop = page.goTopItem!!.pendantView
        assertNotNull(goTop.parent)
        goTop.performClick()
        assertEquals(0, web.scrollY)
        // 1019: the page names its type; the app asks the server for that page type's pop-ups
        Host.pageCalls(web, "onChannelData", data(1019, """{"pageType":"helpCenter"}"""))
        Host.settle()
        assertTrue(LocalBackend.requests.any { it.path == "/api/popup-resource" && it.p("pageType") == "helpCenter" })
    }

    @Test
    fun linksInAPageGoOutRouteNativelyOrStay() {
        val (app, main) = enterMain()
        val web = openPage(main, "/pages/help")
        val client = shadowOf(web).webViewClient!!
        fun go(url: String) = client.shouldOverrideUrlLoading(web, request(url))
        Host.nextStarted(app)

        assertTrue(go("tel:+12125550100"))
        assertEquals("tel:+12125550100", Host.nextStarted(app)!!.dataString)
        assertTrue(go("https://play.google.com/store/apps/details?id=com.example"))
        assertEquals(Intent.ACTION_VIEW, Host.nextStarted(app)!!.action)
        // same page, or a page of another site: the WebView loads it itself
        assertFalse(go("${Domain.appH5BaseUrl}/pages/help?tab=2"))
        assertFalse(go("https://example.org/blog"))
        assertNull(Host.nextStarted(app))
        // a new window with a PDF opens outside
        val transport = web.WebViewTransport()
        val msg = Message.obtain(Handler(Looper.getMainLooper())).apply { obj = transport }
        assertTrue(shadowOf(web).webChromeClient!!.onCreateWindow(web, false, true, msg))
        val window = transport.webView
        assertTrue(shadowOf(window).webViewClient!!.shouldOverrideUrlLoading(window, request("${Domain.appH5BaseUrl}/files/manual.pdf")))
        assertEquals("${Domain.appH5BaseUrl}/files/manual.pdf", Host.nextStarted(app)!!.dataString)
        // an own special page routes natively
        assertTrue(go("${Domain.appH5BaseUrl}/account/login"))
        Host.settle()
        assertTrue(shown(main).toString(), shown(main) is LoginFragment)
    }

    @Test
    fun aPagesFileInputGetsAPickedImageOrACameraPhoto() {
        val (app, main) = enterMain()
        val web = openPage(main, "/user/ticket")
        val chrome = shadowOf(web).webChromeClient!!
        var picked: Array<Uri?>? = null
        fun params(accept: String) = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf(accept)
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        }
        assertTrue(chrome.onShowFileChooser(web, ValueCallback { picked = it }, params("image/*")))
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        Host.settle()
        assertEquals("content://media/external/images/media/7", picked!!.single().toString())
        // a video input: the picker offers videos only
        assertTrue(chrome.onShowFileChooser(web, ValueCallback { picked = it }, params("video/*")))
        assertEquals("video/*", shadowOf(main).nextStartedActivityForResult.intent.type)

        // the older single-file input: the photo dialog, then the camera writing to the app's file provider
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        var photo: Uri? = null
        chrome.openFileChooser(ValueCallback<Uri> { photo = it }, "image/*", "")
        Host.settle()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btTakePhoto)!!.performClick()
        Host.settle()
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        @Suppress("DEPRECATION") val out = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.braravan.store.fileprovider", out.authority)
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        Host.settle()
        assertEquals(out, photo)
    }

    @Test
    fun aSheetPageOfTheAskedHeightIsServedFromTheOfflineCacheHandsBeaconsToTrackingAndCloses() {
        val (app, main) = enterMain()
        val url = "${Domain.appH5BaseUrl}/agreement/person-agreement"
        /** Opens Flutter's /webSheet route with [extra] (url and the height asked for); returns the sheet's activity. */
        fun openSheet(extra: JSONObject): FragmentActivity {
            FlutterRouteAdapter.handlerFlutterRoute("/webSheet", mapOf("extra" to extra.put("url", url)), main)
            return Host.start(app, Host.nextStarted(app)!!) as FragmentActivity
        }
        /** The page's height in the sheet, and the height of the sheet's title bar. */
        fun heights(sheet: Fragment) = sheet.requireView().let { v ->
            v.findViewById<ViewGroup>(R.id.containerView)!!.getChildAt(0).layoutParams.height to v.findViewById<View>(R.id.titleView)!!.height
        }
        // a sheet 400 high
        val sheetActivity = openSheet(JSONObject().put("height", 400))
        val sheet = shown(sheetActivity) as RuleWebViewFragment
        val web = Host.webViewIn(sheetActivity.window.decorView)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        heights(sheet).let { (page, title) -> assertEquals(UiUtil.dip2Pixel(400) - title, page) }
        loaded(web)

        // the agreement pages were downloaded at start: a hit is served from the cache, a miss goes to the network
        val client = shadowOf(web).webViewClient!!
        val hit = client.shouldInterceptRequest(web, request(url))!!
        assertEquals("text/html", hit.mimeType)
        assertTrue(hit.data.readBytes().toString(Charsets.UTF_8).contains("<html>"))
        assertNull(client.shouldInterceptRequest(web, request("${Domain.appH5BaseUrl}/agreement/unknown-agreement")))

        // a tracking beacon of the page is answered locally and sent by the app's tracking
        val event = """{"event_type":"event_click","page_url":"$url","h5_button":"agreement-accept-7"}"""
        val beacon = "vevorappvcr://track?data=" + Uri.encode(Base64.encodeToString(event.toByteArray(), Base64.NO_WRAP))
        assertEquals("text/plain", client.shouldInterceptRequest(web, request(beacon))!!.mimeType)
        Host.settle()
        assertTrue(LocalBackend.tracked.toString(), LocalBackend.tracked.any { it.channel == "self" && it.body.toString().contains("agreement-accept-7") })
        // a beacon posted to Domain.trackUrl: the script the app put in the page hands its body over, and the request is answered locally
        val posted = """{"event_type":"event_click","page_url":"$url","h5_button":"agreement-decline-7"}"""
        val bodies = shadowOf(web).getJavascriptInterface("BridgeRequest") as BridgeWebView.RequestBodies
        bodies.post(Domain.trackUrl, Base64.encodeToString(posted.toByteArray(), Base64.NO_WRAP))
        assertEquals("text/plain", client.shouldInterceptRequest(web, request(Domain.trackUrl))!!.mimeType)
        Host.settle()
        assertTrue(LocalBackend.tracked.toString(), LocalBackend.tracked.any { it.channel == "self" && it.body.toString().contains("agreement-decline-7") })

        // Back slides the sheet out and closes it
        sheetActivity.onBackPressedDispatcher.onBackPressed()
        Host.settle()
        assertTrue(sheetActivity.isFinishing || shown(sheetActivity) !is RuleWebViewFragment)

        // a sheet of half the screen
        val half = shown(openSheet(JSONObject().put("heightRatio", 0.5))) as RuleWebViewFragment
        heights(half).let { (page, title) -> assertEquals((UiUtil.getScreenHeight() * 0.5f - title).toInt(), page) }
    }
}
