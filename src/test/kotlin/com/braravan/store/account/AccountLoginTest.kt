/*
 * Drives the account tab through a booted MainActivity and the local backend, starting each test
 * from a fresh install as a visitor. Sign-in is simulated by sending the login page's bridge
 * messages through Host.pageCalls and then checking stored state, views and backend records. The
 * helpers read the current navigation destination, collect visible texts and locate dialog
 * fragments. WebView navigation is exercised by calling the WebViewClient's callbacks directly
 * with a fixed request object. The tests cover web login, actions gated on login, logout,
 * social-login handoff, settings, and the cart and payment flow.
 */
package com.braravan.store.account

import Host
import HostRunner
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import backend.LocalBackend
import com.braravan.app.api.bean.GoodsRecord
import com.braravan.app.base.AbstractBridgeWebFragment
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.cart.PaymentFragment
import com.braravan.app.cart.PaymentResultFragment
import com.braravan.app.settings.SettingsFragment
import com.braravan.app.widget.CommonAlertDialog
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Account tab, web login through the JS bridge, login-gated actions, logout, settings, cart and payment pages. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountLoginTest {
    /**
     * The current destination is the NavHostFragment child manager's primary navigation fragment;
     * it is null when nothing is primary.
     */
    private fun shown(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun texts(activity: FragmentActivity) = Host.texts(activity.window.decorView)

    /**
     * Fails with the activity's fragment list, so a missing dialog shows what was present instead.
     */
    private fun dialog(activity: FragmentActivity, cls: Class<out DialogFragment>): DialogFragment =
        Host.fragment(activity, cls) ?: throw AssertionError("no ${cls.simpleName} in ${activity.supportFragmentManager.fragments}")

    /** What the login page's script posts after the user signed in: bridge type 1000 with the account's JWT. */
    private fun pageSignsIn(login: LoginFragment, email: String, userId: String): String? {
        val jwt = LocalBackend.loginJwt(email)
        // Type 1000 carries the JWT and user id; the return value is whatever reply the bridge
        // produced for this call.
        val reply = Host.pageCalls(login.webView, "onChannelData",
            """{"method":"POST","content":{"type":1000,"data":{"jwt":"$jwt","jid":"$userId","isNCRegister":0}}}""")
        Host.settle()
        // Signing in must replace the stored JWT with the account's one before callers check
        // anything else.
        assertEquals(jwt, APPUtils.getUserJwt())
        return reply
    }

    @Test
    fun signingInOnTheWebPageFillsTheAccountTab() {
        Host.freshInstall()
        val main = Host.enterMain(Host.boot())
        // on the server, Alice has not used the app yet
        LocalBackend.giftShown.remove("42")
        // Clearing the gift flag and the history for this user makes the first-login gift and the
        // history upload visible in this test.
        LocalBackend.history.remove("u-42")
        // a product viewed as a visitor (Flutter message 19)
        APPUtils.appendVisitorGoodsRecord(GoodsRecord("SN1201", System.currentTimeMillis(), "12", "0"))
        main.setIndex(MainActivity.INDEX_ME)
        Host.settle()
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Sign In", "Create an Account")))
        val visitorJwt = APPUtils.getUserJwt()

        Host.tap(main.window.decorView, "Sign In")
        val login = shown(main) as LoginFragment
        assertEquals("${Domain.appH5BaseUrl}/account/login", shadowOf(login.webView).lastLoadedUrl)
        // The login page must load with the visitor session JWT as a cookie.
        assertTrue(shadowOf(login.webView).lastAdditionalHttpHeaders["cookie"].orEmpty().contains("braravan_soa_app_session=$visitorJwt"))

        val reply = pageSignsIn(login, "alice@example.com", "42").orEmpty()
        // The reply answers the page's callback js_cb_1 and mentions the user id 42.
        assertTrue(reply, reply.contains("js_cb_1") && reply.contains("42"))
        assertTrue(APPUtils.isLogin())
        assertTrue(shown(main).toString(), shown(main) is AccountFragment)
        assertTrue(texts(main).toString(), texts(main).contains("Alice"))
        // the rows, with the server's menu groups
        val list = (shown(main) as AccountFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolling to each position and idling the main looper binds rows that start off screen;
        // the texts of every pass are concatenated, so duplicates are possible.
        val rows = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); Host.texts(list) }
        assertTrue(rows.toString(), rows.containsAll(listOf("Help", "Shipping", "Contact us", "Log Out", "App Version: v2.0.1")))
        assertFalse(texts(main).contains("Sign In"))
        // visitor history uploaded under the user's session; the first-login gift
        assertEquals(listOf("SN1201"), LocalBackend.history["u-42"])
        // (shown on the activity whose observer asked first: the latest dialog)
        val gift = ShadowDialog.getLatestDialog()
        assertTrue(Host.texts(gift.window!!.decorView).toString(), Host.texts(gift.window!!.decorView).contains("\$10 off"))
        gift.dismiss()
        Host.settle()

        // member QR code (US, logged in): the server's code drawn as a QR bitmap
        main.findViewById<View>(R.id.ll_my_qr)!!.performClick()
        Host.settle()
        val sheet = dialog(main, MyQrCodeSheetFragment::class.java)
        val bitmap = (sheet.requireView().findViewById<ImageView>(R.id.img_qr)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing decodes the drawn bitmap from its ARGB pixels, read with a stride equal to the
        // width.
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The decoded code starts with the signed-in user id.
        assertTrue(code, code.startsWith("QR-42-"))
    }

    @Test
    fun aLoginGatedActionWaitsForLoginAndLogoutReturnsToAVisitor() {
        Host.freshInstall()
        val main = Host.enterMain(Host.boot())
        main.setIndex(MainActivity.INDEX_ME)
        Host.settle()
        val account = shown(main) as AccountFragment
        // an action that needs a login, as the pop-ups' "sign in to collect" asks for it
        val outcomes = mutableListOf<List<Boolean>>()
        // Each callback run records the flags as [done, register, cancelled].
        account.hmsDoLogin { done, register, cancelled -> outcomes += listOf(done, register, cancelled) }
        Host.settle()
        // the user closes the login page: the action is cancelled
        (shown(main) as LoginFragment).requireView().findViewById<View>(R.id.imgRightIcon1)!!.performClick()
        Host.settle()
        // Exactly one outcome is recorded, and it is cancelled, not done.
        assertEquals(listOf(listOf(false, false, true)), outcomes)
        // again, and this time the user signs in: the action runs after the login
        account.hmsDoLogin { done, register, cancelled -> outcomes += listOf(done, register, cancelled) }
        Host.settle()
        pageSignsIn(shown(main) as LoginFragment, "alice@example.com", "42")
        // The second request completes with done set after the page signs in.
        assertEquals(listOf(true, false, false), outcomes.last())
        assertTrue(shown(main) is AccountFragment)
        val alice = APPUtils.getUserJwt()

        // log out on the Me tab: a new visitor session from /account/logout, the header asks to sign in again
        main.setIndex(MainActivity.INDEX_ME)
        Host.settle()
        val rows = (shown(main) as AccountFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolling to the last row lays out "Log Out" so the tap can find it.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        Host.settle()
        Host.tap(rows, "Log Out")
        assertFalse(APPUtils.isLogin())
        assertNotEquals(alice, APPUtils.getUserJwt())
        // verify returns the token's claims; a null result fails here, and the visitor claim must
        // be true.
        assertTrue(backend.Jwt.verify(APPUtils.getUserJwt())!!.get("visitor").asBoolean)
        assertTrue(texts(main).toString(), texts(main).contains("Sign In"))
    }

    @Test
    fun googleOrFacebookLoginAsksTheSdkAndHandsTheTokenToThePage() {
        Host.freshInstall()
        val main = Host.enterMain(Host.boot())
        main.setIndex(MainActivity.INDEX_ME)
        Host.settle()
        Host.tap(main.window.decorView, "Sign In")
        val web = (shown(main) as LoginFragment).webView
        fun pageAsks(loginType: Int) = Host.pageCalls(web, "onChannelData",
            """{"method":"POST","content":{"type":1001,"data":{"loginType":$loginType,"jid":"j-7"}}}""").orEmpty()
        // Google (2): this device has no Google Play services, so the page gets no token at once
        val google = pageAsks(2).replace("\\", "")
        // Backslashes are stripped because the reply's JSON is escaped inside a script string.
        assertTrue(google, google.contains(""""responseId":"js_cb_1"""") && google.contains(""""data":{"loginType":2,"token":null,"jid":"j-7"}"""))
        // Facebook (1): the SDK's login activity opens for a result; the account it returns goes to the page as a token
        pageAsks(1)
        // Type 1001 with loginType 1 starts the Facebook SDK's activity for a result.
        val facebook = shadowOf(main).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, facebook.intent.component?.className)
        // The SDK's login request is read back from the intent to learn the requested permissions.
        val request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        assertTrue(request.permissions.toString(), request.permissions.containsAll(listOf("public_profile", "email")))
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-user-1", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // Returning a token result as if the SDK's activity finished with RESULT_OK.
        shadowOf(main).receiveResult(facebook.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        Host.settle()
        // The answer is read from the last script evaluated on the WebView, since it arrives after
        // the activity result.
        val reply = shadowOf(web).lastEvaluatedJavascript.replace("\\", "")
        assertTrue(reply, reply.contains(""""responseId":"js_cb_1"""") && reply.contains(""""data":{"loginType":1,"token":"fb-token-1","jid":"j-7"}"""))
        // the page signs in with the token (then bridge type 1000); the app itself is still a visitor
        assertFalse(APPUtils.isLogin())
    }

    @Test
    fun settingsCartAndPaymentPages() {
        Host.freshInstall()
        val app = Host.boot()
        val main = Host.enterMain(app)
        main.setIndex(MainActivity.INDEX_ME)
        Host.settle()
        val account = shown(main) as AccountFragment
        // customer service
        account.requireView().findViewById<View>(R.id.imgRightIcon1)!!.performClick()
        Host.settle()
        // The first header icon on the account tab opens the contact page in a bridge web
        // fragment.
        assertEquals("${Domain.appH5BaseUrl}/pages/contact-us", shadowOf((shown(main) as AbstractBridgeWebFragment<*, *>).webView).lastLoadedUrl)
        main.onBackPressedDispatcher.onBackPressed()
        Host.settle()

        // settings: preferences show the site; notifications are off in the system, so the switch asks to open the system settings
        (shown(main) as AccountFragment).requireView().findViewById<View>(R.id.imgRightIcon2)!!.performClick()
        Host.settle()
        val settings = shown(main) as SettingsFragment
        assertTrue(texts(main).toString(), texts(main).contains("US / English / USD \$"))
        val switch = settings.requireView().findViewById<View>(R.id.notification_switch)!!
        // The switch is marked pressed before the click, as a user's touch would leave it.
        switch.isPressed = true
        switch.performClick()
        Host.settle()
        val alert = dialog(main, CommonAlertDialog::class.java)
        // Discards any earlier started intent, so the next read returns the one from the dialog's
        // button.
        Host.nextStarted(app)
        Host.tap(alert.dialog!!.window!!.decorView, "Settings")
        val system = Host.nextStarted(app)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.action)
        // The system settings intent targets this app's own package.
        assertEquals("package:com.braravan.store", system.dataString)
        Host.tap(main.window.decorView, "Preferences")
        // Compared by simple name because that fragment class is not imported here.
        assertTrue(shown(main).toString(), shown(main)!!.javaClass.simpleName == "RegionSelectFromSettingFragment")

        // cart tab: the web cart with the app's cookies, no tab bar
        main.setIndex(MainActivity.INDEX_CART)
        Host.settle()
        val cart = shown(main) as BraravanCartFragment
        assertEquals("${Domain.appH5BaseUrl}/cart", shadowOf(cart.webView).lastLoadedUrl)
        assertTrue(shadowOf(cart.webView).lastAdditionalHttpHeaders["cookie"].orEmpty().contains("braravan_app_currencyCode=USD"))
        // checkout: its pay step stays in the same page
        val cartClient = shadowOf(cart.webView).webViewClient!!
        // Page start and finish are reported before asking the client about navigation.
        loaded(cart.webView)
        // true means the client handled the checkout URL itself and opened the payment fragment.
        assertTrue(cartClient.shouldOverrideUrlLoading(cart.webView, request("${Domain.appH5BaseUrl}/cart/checkout")))
        Host.settle()
        val pay = shown(main) as PaymentFragment
        assertEquals("${Domain.appH5BaseUrl}/cart/checkout", shadowOf(pay.webView).lastLoadedUrl)
        loaded(pay.webView)
        // false lets the pay step load inside the same WebView.
        assertFalse(shadowOf(pay.webView).webViewClient!!.shouldOverrideUrlLoading(pay.webView, request("${Domain.appH5BaseUrl}/cart/checkout/pay")))
        // payment result: a link to the orders closes it and opens the Me tab
        assertTrue(shadowOf(pay.webView).webViewClient!!.shouldOverrideUrlLoading(pay.webView, request("${Domain.appH5BaseUrl}/cart/checkout/result?sn=P1001")))
        Host.settle()
        val result = shown(main) as PaymentResultFragment
        assertEquals("${Domain.appH5BaseUrl}/cart/checkout/result?sn=P1001", shadowOf(result.webView).lastLoadedUrl)
        loaded(result.webView)
        assertTrue(shadowOf(result.webView).webViewClient!!.shouldOverrideUrlLoading(result.webView, request("${Domain.appH5BaseUrl}/user/myorder?index=0")))
        Host.settle()
        // The orders link switched the bottom tab to Me.
        assertEquals(MainActivity.INDEX_ME, main.currentPageId)
        assertEquals("${Domain.appH5BaseUrl}/user/myorder?index=0", shadowOf((shown(main) as AbstractBridgeWebFragment<*, *>).webView).lastLoadedUrl)
    }

    /**
     * Reports a start and finish for the current URL, then idles the main looper so work posted by
     * those callbacks runs.
     */
    private fun loaded(web: android.webkit.WebView) {
        shadowOf(web).webViewClient!!.onPageStarted(web, web.url, null)
        shadowOf(web).webViewClient!!.onPageFinished(web, web.url)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * A main-frame GET request with a user gesture and no headers; only the URL varies between
     * calls.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl(): android.net.Uri = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
