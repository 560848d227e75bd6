package com.braravan.store.suspendedPendant.hms

import Host
import HostRunner
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.braravan.app.base.AbstractBridgeWebFragment
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.home.BraravanHomeFragment
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.marketing.MarketingBannerDialogView
import com.braravan.store.marketing.MarketingCouponDialogView
import com.braravan.store.marketing.MarketingCouponGetFailedDialogView
import com.braravan.store.marketing.MarketingFloatingEntryView
import com.braravan.store.marketing.MarketingImageDialogView
import com.braravan.store.marketing.MarketingNotificationDialogView
import com.braravan.store.marketing.MarketingTurnTableDialogView
import com.braravan.store.marketing.MarketingTurntableCouponEntryView
import com.braravan.store.marketing.MarketingCouponUsageReminderDialogView
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** Marketing pop-ups of a page on the local backend's /api/popup-resource and coupon collection. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MarketingPopupsTest {
    /**
     * The pop-up rules are kept in memory per process, loaded once from storage; a fresh install starts a fresh process.
     * After each test (the next one of this class runs in the same process), the rules are dropped and the coupons
     * Alice collected are given back on the server.
     */
    @After
    fun freshRules() {
        listOf("cacheEventNextTime", "cacheEventFatigue").forEach {
            ((HmsManager::class.java.getDeclaredField("$it\$delegate").apply { isAccessible = true }.get(null) as Lazy<*>).value as MutableMap<*, *>).clear()
        }
        LocalBackend.coupons.remove("u-42")
    }

    private fun enterMain(aliceSignedIn: Boolean = false): Pair<Application, MainActivity> {
        Host.freshInstall()
        val app = Host.boot()
        val main = Host.enterMain(app)
        Host.nextStarted(app)
        if (aliceSignedIn) {
            APPUtils.login(LocalBackend.loginJwt("alice@example.com")); Host.settle()
        }
        return app to main
    }

    private fun shown(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun hms(page: Fragment) = (page as BaseMVVMFragment<*, *>).viewModel.hmsManager!!

    /** What the page shows as its pop-up now (dialog, floating entry or notice). */
    private fun popup(page: Fragment): View? = hms(page).currentHmsPendentItem?.pendantView?.takeIf { it.parent != null }

    private fun until(what: String, cond: () -> Boolean) {
        repeat(100) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(30)
        }
        throw AssertionError("never: $what")
    }

    /** A web page of the shop that names its page type to the app through the bridge (1019), as the offer pages do. */
    private fun webPageOfType(main: MainActivity, type: String): AbstractBridgeWebFragment<*, *> {
        val page = shown(main) as? AbstractBridgeWebFragment<*, *> ?: run {
            RouterManager.startUrl("/pages/offers"); Host.settle()
            shown(main) as AbstractBridgeWebFragment<*, *>
        }
        Host.pageCalls(page.webView, "onChannelData", """{"method":"POST","content":{"type":1019,"data":{"pageType":"$type"}}}""")
        return page
    }

    @Test
    fun homeAsksForItsPopupsBannerCollapsesToAnEntryAndATapRoutes() {
        val (app, main) = enterMain()
        val home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        val ask = LocalBackend.requests.last { it.path == "/api/popup-resource" }
        assertEquals("index", ask.p("pageType"))
        assertTrue(ask.json!!.has("adsUrl"))
        // the banner comes first (higher priority), in the dialog slot
        val banner = popup(home) as MarketingBannerDialogView
        assertTrue(Host.texts(banner).toString(), Host.texts(banner).containsAll(listOf("Spring tool sale", "Up to 30% off", "Shop now")))
        // closed unfinished, it becomes a floating entry with its short text; a tap reopens it
        banner.binding.imgClose.performClick(); Host.settle()
        val entry = popup(home) as MarketingFloatingEntryView
        assertEquals(listOf("Spring sale"), Host.texts(entry))
        Host.tap(home.requireView(), "Spring sale")
        val again = popup(home) as MarketingBannerDialogView
        Host.tap(again, "Shop now")
        assertTrue(shown(main).toString(), shown(main) is GoodsListByCategoryFragment)
        // the finished banner waits a day; the next event (the coupons) is up when the page is back
        main.onBackPressedDispatcher.onBackPressed(); Host.settle()
        assertTrue(shown(main) is BraravanHomeFragment)
        val coupons = popup(home) as MarketingCouponDialogView
        assertTrue(Host.texts(coupons).toString(), Host.texts(coupons).containsAll(listOf("Coupons for you", "Collect")) &&
            Host.texts(coupons).count { it.contains("OFF", true) } == 2)
        // a later visit of the page leaves the banner out: its next-show time is a day ahead
        val main2 = Host.start(app, android.content.Intent(app, MainActivity::class.java)) as MainActivity
        val home2 = Host.fragment(main2, BraravanHomeFragment::class.java)!!
        assertTrue(popup(home2).toString(), popup(home2) is MarketingCouponDialogView)
    }

    /** On the home page, after the banner and its entry are closed, the coupon pop-up is up. */
    private fun homeCoupons(home: Fragment): MarketingCouponDialogView {
        (popup(home) as MarketingBannerDialogView).binding.imgClose.performClick(); Host.settle()
        (popup(home) as MarketingFloatingEntryView).binding.close.performClick(); Host.settle()
        return popup(home) as MarketingCouponDialogView
    }

    @Test
    fun couponPopupCollectsOnceASecondCollectShowsTheFailure() {
        val (_, main) = enterMain(aliceSignedIn = true)
        val home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        val onHome = homeCoupons(home)
        // the account page asks for its own pop-ups: the same coupons, still to collect
        main.setIndex(MainActivity.INDEX_ME); Host.settle()
        val account = shown(main)!!
        val onAccount = popup(account) as MarketingCouponDialogView
        Host.tap(onAccount, "Collect")
        assertEquals(setOf("TPL10", "TPL15"), LocalBackend.coupons["u-42"]?.keys)
        val collected = Host.texts(onAccount)
        assertTrue(collected.toString(), onAccount.isDone() && collected.containsAll(listOf("Welcome, Alice!", "Collected")) && "Collect" !in collected)
        // the home page's pop-up was fetched before: collecting there again is refused and the failure dialog replaces it
        main.setIndex(MainActivity.INDEX_HOME); Host.settle()
        Host.tap(onHome, "Collect")
        val failed = popup(home) as MarketingCouponGetFailedDialogView
        assertEquals(listOf("Coupons are gone", "All coupons have been claimed."), listOf(failed.binding.errorTitle.text, failed.binding.errorMsg.text).map { it.toString() })
        assertEquals(2, LocalBackend.coupons["u-42"]?.size)
        failed.binding.okBtn.performClick(); Host.settle()
        assertNull(popup(home))
    }

    @Test
    fun signedInOfferPagesSpinTheWheelRemindOfCouponsAndHoldBackASpentCampaign() {
        val (_, main) = enterMain(aliceSignedIn = true)
        // the wheel spins, stops at the server's coupon; Collect takes it
        val page = webPageOfType(main, "luckyDraw")
        until("the wheel") { popup(page) is MarketingTurnTableDialogView }
        val wheel = popup(page) as MarketingTurnTableDialogView
        assertEquals(View.VISIBLE, wheel.binding.llTurntable.visibility)
        until("the prize") { wheel.binding.llCoupon.visibility == View.VISIBLE }
        Host.settle()
        assertTrue(Host.texts(wheel).toString(), Host.texts(wheel).any { it.contains("15") && it.contains("OFF", true) })
        // closed before collecting, it waits as a coupon entry; a tap brings the prize back without a new spin
        wheel.binding.imgClose.performClick(); Host.settle()
        val entry = popup(page) as MarketingTurntableCouponEntryView
        entry.performClick(); Host.settle()
        val wheel2 = popup(page) as MarketingTurnTableDialogView
        assertEquals(View.VISIBLE, wheel2.binding.llCoupon.visibility)
        wheel2.binding.collectBtn.performClick(); Host.settle()
        assertEquals(setOf("TPL15"), LocalBackend.coupons["u-42"]?.keys)
        assertTrue(wheel2.isFinish && Host.texts(wheel2).contains("Prize collected"))
        wheel2.binding.okBtn.performClick(); Host.settle()
        assertNull(popup(page))

        // reminders list the coupons held; "Use now" without a link goes to the coupon's own link
        webPageOfType(main, "myCoupons")
        until("the reminder") { popup(page) is MarketingCouponUsageReminderDialogView }
        val reminder = popup(page)!!
        assertTrue(Host.texts(reminder).toString(), Host.texts(reminder).containsAll(listOf("You have unused coupons", "Use now")))
        Host.tap(reminder, "Use now")
        assertTrue(shown(main).toString(), shown(main) is GoodsListByCategoryFragment)
        main.onBackPressedDispatcher.onBackPressed(); Host.settle()
        val expiring = popup(page) as MarketingCouponUsageReminderDialogView
        assertEquals(1, expiring.dailogType)
        assertTrue(Host.texts(expiring).toString(), Host.texts(expiring).containsAll(listOf("Your coupons expire soon", "Shop deals")))
        expiring.binding.imgClose.performClick(); Host.settle()
        assertNull(popup(page))

        // fatigue: a campaign allowed twice a day shows on two visits of its page, not on the third
        repeat(2) {
            webPageOfType(main, "flashSale")
            until("flash sale ${it + 1}") { popup(page) is MarketingBannerDialogView }
            webPageOfType(main, "blog")
            Host.settle()
        }
        val asked = LocalBackend.requests.count { it.path == "/api/popup-resource" && it.p("pageType") == "flashSale" }
        webPageOfType(main, "flashSale"); Host.settle()
        assertEquals(asked + 1, LocalBackend.requests.count { it.path == "/api/popup-resource" && it.p("pageType") == "flashSale" })
        assertNull(popup(page))
    }

    @Test
    fun aVisitorIsSentToSignInAndOfferPagesShowNoticeImageAndLeadToLogin() {
        val (_, main) = enterMain()
        val home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        // a visitor's Collect opens the sign-in page; nothing is collected
        val held = LocalBackend.coupons.values.sumOf { it.size }
        Host.tap(homeCoupons(home), "Collect")
        assertTrue(shown(main).toString(), shown(main)!!.javaClass.simpleName.contains("Login"))
        assertEquals(held, LocalBackend.coupons.values.sumOf { it.size })
        main.onBackPressedDispatcher.onBackPressed(); Host.settle()

        // the notice in the top slot hides itself after its time; the e-mail type has no handler; then the image pop-up.
        // The device has been signed in on before, so there is no lead-to-login after them.
        APPUtils.setDeviceLoginHistory(true)
        val page = webPageOfType(main, "offers")
        until("the notice") { popup(page) is MarketingNotificationDialogView }
        val notice = popup(page)!!
        assertEquals(R.id.top_pendant_group, (notice.parent as View).id)
        assertTrue(Host.texts(notice).toString(), Host.texts(notice).containsAll(listOf("New arrivals", "Fresh tools are in", "See them")))
        until("the image pop-up") { popup(page) is MarketingImageDialogView }
        val image = popup(page) as MarketingImageDialogView
        assertTrue(Host.texts(image).toString(), Host.texts(image).containsAll(listOf("Weekend picks", "Browse picks")))
        image.binding.imgClose.performClick(); Host.settle()
        assertNull(popup(page))

        // a device never signed in on: the notice and image seen today are held back, the lead-to-login shows;
        // its coupons are app-only and its button opens the sign-in page
        APPUtils.setDeviceLoginHistory(false)
        webPageOfType(main, "offers")
        until("the lead-to-login") { popup(page) is MarketingCouponDialogView }
        val lead = popup(page)!!
        assertTrue(Host.texts(lead).toString(), Host.texts(lead).containsAll(listOf("Sign in for app-only coupons", "App only", "Sign in")))
        Host.tap(lead, "Sign in")
        assertTrue(shown(main).toString(), shown(main)!!.javaClass.simpleName.contains("Login"))
    }
}
