package com.braravan.app.home

import Host
import HostRunner
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.braravan.app.home.exception.ErrorNetProvider
import com.braravan.app.home.goods.GoodsProvider
import com.braravan.app.home.newuserzone.NewUserZoneProvider
import com.braravan.app.home.recentlyview.RecentlyLoginProvider
import com.braravan.app.home.recentlyview.RecentlyOrderProvider
import com.braravan.app.home.recentlyview.SimpleTextSheetFragment
import com.braravan.app.home.recommend.RecommendGoodsProvider
import com.braravan.app.home.vip.UserVipCardProvider
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.widgets.shareTimerView.DownTimerView
import com.braravan.store.widgets.shareTimerView.SharedTimer
import java.time.Duration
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
import org.robolectric.shadows.ShadowSystemClock

/** The home tab on the local backend, as MainActivity shows it. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeFeedTest {
    private lateinit var main: FragmentActivity
    private lateinit var home: BraravanHomeFragment

    /** Splash, site selection, Go Shopping: MainActivity opens on its Home tab. */
    private fun enterShop(app: Application) {
        LocalBackend.carts.clear()
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val region = Host.start(app, Host.nextStarted(app)!!)
        Host.tap(region.window.decorView, "Go Shopping")
        main = Host.start(app, Host.nextStarted(app)!!) as FragmentActivity
        home = Host.fragment(main, BraravanHomeFragment::class.java)!!
    }

    private val list get() = home.binding.root.findViewById<RecyclerView>(R.id.recycler_view)!!

    /** Scrolls the feed row by row as a finger would and gathers what each row shows. */
    private fun feedTexts(): List<String> {
        val out = ArrayList<String>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i); Host.settle()
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { Host.texts(it, out) }
        }
        list.scrollToPosition(0); Host.settle()
        return out
    }

    private fun row(type: Class<*>): View {
        val at = home.viewModel.moduleList.value!!.indexOfFirst { type.isInstance(it) } + (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount
        list.scrollToPosition(at); Host.settle()
        return list.findViewHolderForAdapterPosition(at)?.itemView
            ?: throw AssertionError("row $at of ${list.adapter!!.itemCount} not laid out: ${(0 until list.childCount).map { list.getChildAdapterPosition(list.getChildAt(it)) }}")
    }

    private fun recommendCount() = home.viewModel.recommendGoodsLiveData.recommendGoods.value?.size ?: 0

    @Test
    fun feedRendersEveryModuleTypeAndTapsRoute() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        val modules = home.viewModel.moduleList.value!!
        println("== modules: " + modules.map { it.javaClass.name.substringAfterLast('.') })
        val shown = feedTexts()
        println("== feed texts: $shown")
        assertEquals(View.GONE, home.binding.root.findViewById<View>(R.id.skeleton)!!.visibility)
        // banner, scene tiles, shop by category, best sellers / new arrivals / deals with tabs, main product and trending groups,
        // legacy deals and main-product, keep shopping for, sign-in prompt, rich text, new-user zone, recommended for you
        assertTrue(shown.toString(), shown.containsAll(listOf("Workshop", "Shop by category", "Best sellers", "New arrivals",
            "Today's deals", "Top rated", "Trending in garden", "Trending in home", "Clearance", "Featured", "Keep shopping for",
            "About us", "New user zone", "Recommended For You")))
        assertTrue(modules.first() is com.braravan.app.home.banner.BannerAreaProvider.Item)
        assertTrue(modules.any { it is RecentlyLoginProvider.Item })
        assertEquals(2, modules.count { it is GoodsProvider.Item })
        // the loaded modules, with their JSON data, survive Java serialization
        val loaded = home.viewModel.originHomeList!!
        val bytes = java.io.ByteArrayOutputStream().also { java.io.ObjectOutputStream(it).run { writeObject(loaded); flush() } }.toByteArray()
        assertEquals(loaded, java.io.ObjectInputStream(bytes.inputStream()).readObject())
        // a module type the app does not know is left out
        assertFalse(shown.contains("Live now") || shown.contains("Workshop live"))
        assertTrue(modules.last() is RecommendGoodsProvider.Item)
        // deal rows count down to their end, not an array's name
        assertFalse(shown.toString(), shown.any { it.contains("[Ljava") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Ends") })

        // a best-seller tab loads that category's goods
        val best = row(com.braravan.app.home.bestseller.BestSellerModuleProvider.Item::class.java)
        val bestBefore = Host.texts(best)
        Host.tap(best, "Home")
        val asked = LocalBackend.requests.last { it.path == "/app/recommend/best" }
        assertEquals("30", asked.p("categoryId"))
        val homeGoods = home.viewModel.bestSellModuleList[0].bestSellerGoodsListMap.value!!["30"]!!
        assertTrue(homeGoods.isNotEmpty())
        // ... and the row shows them, four to a page
        val bestRow = row(com.braravan.app.home.bestseller.BestSellerModuleProvider.Item::class.java)
        assertEquals((homeGoods.size + 3) / 4, bestRow.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager_goods)!!.adapter!!.itemCount)
        assertTrue(Host.texts(bestRow) != bestBefore)

        // a scene tile opens its goods list
        Host.tap(row(com.braravan.app.home.scene.SceneModuleProvider.Item::class.java), "Workshop")
        println("== after scene tile: ${home.navController!!.currentDestination} ${Host.texts(main.window.decorView)}")
        assertTrue(home.navController!!.currentDestination!!.id != R.id.homeIndex)
        home.navController!!.popBackStack(R.id.homeIndex, false); Host.settle()

        // the main-product and trending rows show their goods cards side by side; a card opens its goods page
        val goods = row(com.braravan.app.home.maingoods.MainGoodsProvider.Item::class.java).findViewById<RecyclerView>(R.id.goodsRecyclerView)!!
        val first = (goods.adapter as com.braravan.app.home.maingoods.MainGoodsAdapter).data[0]
        assertTrue(goods.childCount > 1 && goods.getChildAt(0).height > 0 && goods.getChildAt(1).left > goods.getChildAt(0).left)
        assertTrue(Host.texts(goods.getChildAt(0)).contains("Add to Cart"))
        // goods without a promotion show no coupon box
        for (i in 0 until goods.childCount) assertEquals(View.GONE, goods.getChildAt(i).findViewById<View>(R.id.tv_coupon)!!.visibility)
        // a coupon box measured with no width given lays out at width 0
        goods.getChildAt(0).findViewById<com.braravan.app.widget.CouponView>(R.id.tv_coupon)!!.run {
            setCoupon("10% OFF"); measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            assertTrue(measuredHeight > 0)
        }
        goods.getChildAt(0).performClick(); Host.settle()
        val opened = "${home.navController!!.currentBackStackEntry?.arguments}"
        assertTrue(opened, opened.contains("/itemdetail?skuId=${first.webGoodSn}"))
    }

    @Test
    fun failureShowsRetryAndRetryLoadsAgain() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        val refresh = home.binding.srlRefresh
        val before = LocalBackend.requests.count { it.path == "/app/index" }
        LocalBackend.unreachable = true
        try {
            refresh.autoRefresh(); Host.settle()
        } finally {
            LocalBackend.unreachable = false
        }
        val error = home.viewModel.moduleList.value!!
        println("== after failed refresh: ${error.map { it.javaClass.simpleName }} ${Host.texts(list)}")
        assertTrue(error.single() is ErrorNetProvider.Item)
        assertEquals(View.GONE, home.binding.root.findViewById<View>(R.id.skeleton)!!.visibility)
        Host.tap(list, "Try Again")
        val after = home.viewModel.moduleList.value!!
        assertTrue(after.size > 10)
        assertTrue(after.last() is RecommendGoodsProvider.Item)
        assertEquals(before + 1, LocalBackend.requests.count { it.path == "/app/index" })

        // pull to refresh reloads the feed and the header closes again
        refresh.autoRefresh(); Host.settle()
        assertEquals(before + 2, LocalBackend.requests.count { it.path == "/app/index" })
        assertFalse(refresh.state.isOpening)
    }

    @Test
    fun recommendedPagesToTheEndAndAddsToCart() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        assertEquals(10, recommendCount())
        // a load-more that fails closes its footer; the next one asks for the page after it
        LocalBackend.unreachable = true
        try {
            home.binding.srlRefresh.autoLoadMore(); Host.settle()
        } finally {
            LocalBackend.unreachable = false
        }
        assertFalse(home.binding.srlRefresh.state.toString(), home.binding.srlRefresh.state.isOpening)
        var pages = 2
        while (true) {
            val had = recommendCount()
            home.binding.srlRefresh.autoLoadMore(); Host.settle()
            val asked = LocalBackend.requests.last { it.path == "/app/recommend/for-you" }
            println("== load more: pageNum=${asked.p("pageNum")} pageSize=${asked.p("pageSize")} -> ${recommendCount()}")
            if (recommendCount() == had) break
            pages++
            assertEquals("${pages}", asked.p("pageNum"))
            assertTrue(pages < 20)
        }
        val goods = home.viewModel.recommendGoodsLiveData.recommendGoods.value!!.map { it.bean!!.goodSn }
        assertTrue(goods.size > 20)
        assertEquals(goods.size, goods.toSet().size)
        // the end: an empty page stops further loading
        assertTrue(home.binding.srlRefresh.state.toString(), home.binding.srlRefresh.isNoMoreDataShown())
        val inner = row(RecommendGoodsProvider.Item::class.java).findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(goods.size, inner.adapter!!.itemCount)

        // add to cart from the first card: the server's cart holds it and the tab badge shows it
        inner.scrollToPosition(0); Host.settle()
        inner.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvAddCart)!!.performClick()
        Host.settle()
        assertEquals(listOf(goods[0] to 1), LocalBackend.carts.values.flatMap { it.entries }.map { it.key to it.value })
        val badge = main.findViewById<View>(R.id.tab_cart)!!.findViewById<TextView>(R.id.tab_bottom_tip_redcircle)!!
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("1", badge.text.toString())

        // a link in the rich-text module: the page's tap is routed in the app (own host: the in-app web page)
        val page = row(com.braravan.app.home.richtext.RichTextProvider.Item::class.java).findViewById<android.view.ViewGroup>(R.id.container)!!.getChildAt(0) as android.webkit.WebView
        val link = android.net.Uri.parse("${LocalBackend.baseUrl}/deals")
        org.robolectric.Shadows.shadowOf(page).webViewClient!!.shouldOverrideUrlLoading(page, object : android.webkit.WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        Host.settle()
        println("== after rich text link: ${home.navController!!.currentDestination} ${home.navController!!.currentBackStackEntry?.arguments}")
        assertTrue(home.navController!!.currentDestination!!.id != R.id.homeIndex)
    }

    private fun com.scwang.smart.refresh.layout.SmartRefreshLayout.isNoMoreDataShown(): Boolean =
        javaClass.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.getBoolean(this)

    @Test
    fun signInChangesTheFeedAndThePrivacySheetShowsOnce() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        // turned sideways while the consent sheet shows: one sheet again, the first visit's banner
        main.recreate(); Host.settle()
        main = ActivityManager.getInstance().topActivity() as FragmentActivity
        home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        assertEquals(1, main.supportFragmentManager.fragments.count { it is PrivacySheetFragment })
        // first visit: the consent sheet; the choice is stored
        val sheet = Host.fragment(main, PrivacySheetFragment::class.java)!!
        Host.tap(sheet.requireView(), "Agree")
        assertEquals(true, APPUtils.getPrivacyConfig()?.targetingCookie)
        assertNull(Host.fragment(main, PrivacySheetFragment::class.java))
        // logged out: the sign-in pendant and the sign-in prompt row
        assertTrue(Host.texts(home.requireView()).contains("Sign in to enjoy exclusive offers"))

        // the H5 login page hands over a member's session: the feed is rebuilt with the order card and the Pro card
        APPUtils.login(LocalBackend.loginJwt("pro@example.com"))
        Host.settle()
        // the Pro card needs the member's account type (user/info), which a pull to refresh has fetched by then
        home.binding.srlRefresh.autoRefresh(); Host.settle()
        val modules = home.viewModel.moduleList.value!!
        println("== signed in modules: ${modules.map { it.javaClass.simpleName }}")
        assertFalse(Host.texts(home.requireView()).contains("Sign in to enjoy exclusive offers"))
        assertFalse(modules.any { it is RecentlyLoginProvider.Item })
        assertTrue(modules.first() is UserVipCardProvider.Item)

        // a second MainActivity's home shows no consent sheet
        val again = Host.start(app, android.content.Intent(app, main.javaClass)) as FragmentActivity
        assertNotNull(Host.fragment(again, BraravanHomeFragment::class.java))
        assertNull(Host.fragment(again, PrivacySheetFragment::class.java))
    }

    @Test
    fun latestOrderCardBuysAgainExplainsPickupAndPays() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        Host.fragment(main, PrivacySheetFragment::class.java)?.let { Host.tap(it.requireView(), "Agree") }
        // Alice's latest order went unpaid past its payment window: the server has cancelled it; Buy Again refills the cart
        APPUtils.login(LocalBackend.loginJwt("alice@example.com")); Host.settle()
        home.binding.srlRefresh.autoRefresh(); Host.settle()
        var card = row(RecentlyOrderProvider.Item::class.java)
        println("== alice's order card: ${Host.texts(card)}")
        assertTrue(Host.texts(card).toString(), Host.texts(card).contains("Cancelled"))
        card.findViewById<View>(R.id.tv_buy_again)!!.performClick(); Host.settle()
        assertEquals(mapOf("SN1001" to 1, "SN1201" to 1), LocalBackend.carts["u-42"])
        assertNotNull(Host.fragment(main, com.braravan.app.cart.BraravanCartFragment::class.java))

        // Bob's pickup order awaits payment: the warehouse, the pickup time with its explanation, Pay Now opens the payment page
        APPUtils.login(LocalBackend.loginJwt("pro@example.com")); Host.settle()
        main = Host.start(app, android.content.Intent(app, main.javaClass)) as FragmentActivity
        home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        card = row(RecentlyOrderProvider.Item::class.java)
        println("== bob's order card: ${Host.texts(card)}")
        assertTrue(Host.texts(card).toString(), Host.texts(card).containsAll(listOf("Awaiting Payment", "Brooklyn warehouse", "100 Atlantic Ave Brooklyn, NY 11201", "Ready in 24h")))
        // the order-details link is for store pickups in several packages only
        assertFalse(Host.texts(card).toString(), Host.texts(card).contains("View Order Details"))
        card.findViewById<View>(R.id.question)!!.performClick(); Host.settle()
        val sheet = Host.fragment(main, SimpleTextSheetFragment::class.java)!!
        assertTrue(Host.texts(sheet.requireView()).contains("Pickup Time"))
        // turned sideways: the sheet comes back with its text
        main.recreate(); Host.settle()
        main = ActivityManager.getInstance().topActivity() as FragmentActivity
        home = Host.fragment(main, BraravanHomeFragment::class.java)!!
        val again = Host.fragment(main, SimpleTextSheetFragment::class.java)!!
        assertTrue(Host.texts(again.requireView()).contains("Pickup Time"))
        again.dismiss(); Host.settle()
        card = row(RecentlyOrderProvider.Item::class.java)
        card.findViewById<View>(R.id.tv_pickup_pay_now)!!.performClick(); Host.settle()
        assertEquals("P2001", LocalBackend.requests.last { it.path == "/api/payment" }.p("parentOrderSn"))
        val shown = "${home.navController!!.currentDestination} ${home.navController!!.currentBackStackEntry?.arguments}"
        println("== after pay now: $shown")
        assertTrue(shown, shown.contains("/cart/checkout/pay?sn=P2001"))
        // paid and ready for pickup: "?" explains the pickup, at a warehouse or in a store ("shopTd"), with its time in bold
        val order = LocalBackend.shop.orders("77")[0]
        val place = order.getAsJsonObject("pickupInfo").getAsJsonObject("pickupWarehouseInfo")
        order.addProperty("orderStatus", 4); order.addProperty("payStatus", 1)
        for ((subType, time) in listOf("warehouse" to R.string.base_pickup_information_time, "shopTd" to R.string.base_store_pickup_information_time)) {
            place.addProperty("storageSubType", subType)
            main = Host.start(app, android.content.Intent(app, main.javaClass)) as FragmentActivity
            home = Host.fragment(main, BraravanHomeFragment::class.java)!!
            row(RecentlyOrderProvider.Item::class.java).findViewById<View>(R.id.question)!!.performClick(); Host.settle()
            val info = Host.fragment(main, SimpleTextSheetFragment::class.java)!!
            val text = Host.texts(info.requireView()).joinToString("\n")
            assertTrue(text, text.contains("Pickup Information") && text.contains(app.getString(time).trim()) && !text.contains(":#"))
            info.dismiss(); Host.settle()
        }
        order.addProperty("orderStatus", 1); order.addProperty("payStatus", 0); place.addProperty("storageSubType", "warehouse")
        APPUtils.logout() // signed out again: the session lives in process-wide state that the next test here would see
    }

    @Test
    fun newUserZoneCountsDownAndAsksTheServerAgainWhenItEnds() {
        Host.freshInstall()
        // as in a new process: the shared one-second timer left running by an earlier test here lost its next tick with that test's looper
        SharedTimer::class.java.getDeclaredField("isRunning").apply { isAccessible = true }.setBoolean(null, false)
        val app = Host.boot()
        enterShop(app)
        val zone = home.viewModel.moduleList.value!!.filterIsInstance<NewUserZoneProvider.Item>().single()
        val timer = row(NewUserZoneProvider.Item::class.java).findViewById<DownTimerView>(R.id.down_timer)!!
        // the shop-now pill ends within the width its span takes in the title line
        val title = row(NewUserZoneProvider.Item::class.java).findViewById<TextView>(R.id.picture_title)!!.text as android.text.Spanned
        val span = title.getSpans(0, title.length, com.braravan.app.home.newuserzone.ShopNowSpan::class.java).single()
        var pillEnd = 0f
        span.draw(object : android.graphics.Canvas() {
            override fun drawRoundRect(rect: android.graphics.RectF, rx: Float, ry: Float, paint: android.graphics.Paint) { pillEnd = rect.right }
        }, title, title.getSpanStart(span), title.length, 0f, 0, 60, 90, android.graphics.Paint())
        assertTrue(pillEnd > 0 && pillEnd <= span.getSize(android.graphics.Paint(), title, title.getSpanStart(span), title.length, null))
        fun shown() = timer.binding.run { listOf(tvHour1, tvHour2, tvMinute1, tvMinute2, tvSecond1, tvSecond2).joinToString("") { it.text } }
        val before = shown()
        val hours = (zone.endTime - System.currentTimeMillis()) / 3600_000
        assertTrue(before, before.startsWith("${hours / 10}${hours % 10}"))
        Thread.sleep(1100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(before, shown() != before) // it ticks
        // the end of the countdown (on the main thread's clock): the zone asks the server again and waits for its next end
        val job = home.viewModel.refreshNewUserJob!!
        val asked = LocalBackend.requests.count { it.path == "/api/newcomer/index-info" }
        ShadowSystemClock.advanceBy(Duration.ofMillis(zone.endTime - System.currentTimeMillis() + 1000)); Host.settle()
        assertTrue(LocalBackend.requests.count { it.path == "/api/newcomer/index-info" } > asked)
        assertTrue(job.isCompleted)
        assertTrue(home.viewModel.refreshNewUserJob!!.isActive)
    }
}
