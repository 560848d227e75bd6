/*
 * Tests the catalog by driving MainActivity as a user would: the category tree, keyword goods
 * lists with paging, sort and filter, the actions on each card, the wishlist heart, video and
 * recommendation rows. open() walks from the launcher through the region screen to the shop once
 * per test, list() routes to the goods list for a keyword, and page() reads whichever fragment the
 * navigation host currently shows. LocalBackend records every request, cart, wish and
 * subscription, and the tests check it through last() and session(). Because a RecyclerView binds
 * only the rows that are laid out, the helpers scroll one adapter position at a time and idle the
 * main looper before searching the view tree by id.
 */
package com.braravan.app.cate

import Host
import HostRunner
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Jwt
import backend.LocalBackend
import com.braravan.app.api.bean.cate.FilterReqParam
import com.braravan.app.api.bean.cate.PriceInterval
import com.braravan.app.api.bean.cate.SearchReqParam
import com.braravan.app.base.ContainFlutterFragment
import com.braravan.app.cate.fragment.CateCollectionFragment
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.cate.fragment.RestockSubscribeSheetFragment
import com.braravan.app.cate.fragment.SecondCategoryFragment
import com.braravan.app.cate.vh.PageControlProvider
import com.braravan.app.region.RegionSelectActivity
import com.braravan.app.widget.CustomEditText
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.account.LoginFragment
import com.braravan.store.extensions.startGoodsListByCate
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.widgets.videoplayer.FullScreenPlayerFragment
import com.braravan.store.widgets.videoplayer.PlayerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

/** Category tree, goods lists with paging, sort and filter, card actions, wishlist, video, recommendations. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CatalogTest {
    private lateinit var app: Application
    /**
     * JUnit builds a new instance for each test, so this field starts unset in every test and
     * open() makes the full trip once per test.
     */
    private lateinit var main: MainActivity

    @Test
    fun categoryTabOpensTheSecondLevelAndALeafOpensItsGoodsList() {
        open()
        tap(main.window.decorView, "Category")
        assertTrue(texts().containsAll(listOf("Tools", "Garden", "Home")))
        tap(page().requireView(), "Tools")
        assertTrue(page() is SecondCategoryFragment)
        // last() takes the newest request whose path ends this way, so an id of "10" shows the
        // Tools tap made that request.
        assertEquals("10", last("/index/nav-subclass").query["id"])
        assertTrue(texts().containsAll(listOf("Drills", "Saws", "Hand Tools")))
        tap(page().requireView(), "Drills")
        assertTrue(page() is GoodsListByCategoryFragment)
        // The leaf's own id, "11", is sent as cat_id, not its parent's "10".
        assertEquals("11", last("/search-result").query["cat_id"])
        assertTrue(texts().toString(), texts().containsAll(listOf("4 Results", "Cordless Drill 20V")))
    }

    @Test
    fun onASiteSetForTheNewLayoutTheTabShowsTheCollectionAndShopAllOpensTheGoodsList() { // app-config showNewCategory
        Host.freshInstall()
        com.braravan.store.GlobalData.lastFetchTime = 0 // a new process fetches the app-config at its first start (an earlier test here did, within 5 min)
        app = Host.boot()
        // The finally block reinstalls so that choosing the Deutschland site does not carry over
        // to later tests in the same process.
        try {
            Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // Built as a controller rather than through Host.start, so it can be paused and
            // resumed at 505 after the site list returns.
            val regionScreen = Robolectric.buildActivity(RegionSelectActivity::class.java, Host.nextStartedHere(app)!!).setup()
            Host.settle()
            val region = regionScreen.get().window.decorView
            Host.tap(region, "United States")
            // Tapping the current country opens a second activity listing the sites, where
            // Deutschland is picked.
            Host.tap(Host.start(app, Host.nextStartedHere(app)!!).window.decorView, "Deutschland")
            // Running pause then resume sends the region screen through its return-to-foreground
            // path, as when the site list closes.
            regionScreen.pause().resume()
            Host.tap(region, "Go Shopping")
            main = Host.start(app, Host.nextStartedHere(app)!!) as MainActivity
            main.findViewById<View>(R.id.tab_category)!!.performClick()
            Host.settle()
            val collection = Host.fragment(main, CateCollectionFragment::class.java)!!.requireView()
            assertTrue(LocalBackend.requests.any { it.path.endsWith("/index/top-nav") })
            assertTrue(Host.texts(collection).toString(), Host.texts(collection).containsAll(listOf("Specials", "Tools", "Garden", "New", "Deals", "Clearance")))
            tap(collection, "Tools")
            assertTrue(Host.texts(collection).toString(), Host.texts(collection).containsAll(listOf("Drills", "Saws")))
            // "Shop All" opens the list for the parent category, so cat_id is "10" here.
            tap(collection, "Shop All Tools")
            assertTrue(page() is GoodsListByCategoryFragment)
            assertEquals("10", last("/search-result").query["cat_id"])
        } finally {
            Host.freshInstall()
        }
    }

    @Test
    fun keywordListPagesToTheEndAndBack() {
        list("bolt")
        assertTrue(texts().toString(), texts().containsAll(listOf("50 Results", "Hex Bolt Pack 1")))
        // The next button sits in the page-control row, which pageControl() scrolls into view
        // first.
        pageControl().findViewById<View>(R.id.ll_next)!!.performClick()
        Host.settle()
        assertEquals("2", last("/search-result").query["page"])
        assertTrue(texts().toString(), texts().contains("Hex Bolt Pack 49"))
        // A snapshot of the search count, taken before going back.
        val loads = LocalBackend.requests.count { it.path.endsWith("/search-result") }
        // On the last page the next button has no click listener at all.
        assertFalse(pageControl().findViewById<View>(R.id.ll_next)!!.hasOnClickListeners()) // the end
        pageControl().findViewById<View>(R.id.ll_previous)!!.performClick()
        Host.settle()
        assertTrue(texts().contains("Hex Bolt Pack 1"))
        // An unchanged count proves page 1 was shown again without a new search request.
        assertEquals(loads, LocalBackend.requests.count { it.path.endsWith("/search-result") }) // page 1 comes from the cache
    }

    @Test
    fun eachSortOrderAndFilterNarrowsTheListAndResetRestoresIt() {
        list("drill")
        assertEquals("Cordless Drill 20V", firstTitle())
        page().requireView().findViewById<View>(R.id.tvShortBy)!!.performClick()
        Host.settle()
        tap(popup(), "Price: Low to High")
        // The "Price: Low to High" choice becomes sort_by "price" and order "asc".
        assertEquals(listOf("price", "asc"), last("/search-result").let { listOf(it.query["sort_by"], it.query["order"]) })
        assertEquals("Drill Bit Set 100 pcs", firstTitle())

        page().requireView().findViewById<View>(R.id.tvFilter)!!.performClick()
        Host.settle()
        // This tap only scrolls the filter panel, so the price options are in the popup when the
        // next tap looks for them.
        tap(popup(), "Price") // the side list scrolls the panel to the price section
        tap(popup(), "Under $25")
        // "Under $25" is sent as star "0" and end "25".
        assertEquals(listOf("0", "25"), last("/search-result").let { listOf(it.query["star"], it.query["end"]) })
        assertTrue(texts().toString(), texts().contains("1 Results"))
        tap(popup(), "Reset")
        assertTrue(texts().toString(), texts().contains("4 Results"))
    }

    @Test
    fun searchInsteadForSwitchesFromTheCorrectedQueryBackToTheTypedOne() {
        list("drils")
        assertTrue(texts().toString(), texts().containsAll(listOf("drill", "Search instead for drils", "Cordless Drill 20V")))
        val des = viewWithText(page().requireView(), "Search instead for drils") as TextView
        (des.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(des)
        Host.settle()
        // Switching back sends the typed query with autoCorrectQuery "N", and the typed word has
        // no results.
        assertEquals(listOf("drils", "N"), last("/search-result").let { listOf(it.query["query"], it.query["autoCorrectQuery"]) })
        assertTrue(texts().toString(), texts().contains("No results for \"drils\""))
    }

    @Test
    fun cardsAddToCartOrTakeARestockNoticeOrOpenTheDetails() {
        list("drill")
        // Falls back to 0 when this session has no cart yet or no entry for SN1001.
        val before = LocalBackend.carts[session()]?.get("SN1001") ?: 0
        card("Cordless Drill 20V").findViewById<View>(R.id.tv_action)!!.performClick()
        Host.settle()
        assertEquals(before + 1, LocalBackend.carts[session()]?.get("SN1001"))
        assertEquals("Added to cart successfully", ShadowToast.getTextOfLatestToast())
        // The cart tab badge must show LocalBackend's total for the session.
        assertTrue(Host.texts(main.findViewById(R.id.tab_cart)!!).contains("${LocalBackend.cartCount(session())}")) // the badge

        // This card's action reads "View Details" and opens the detail page instead of adding to
        // the cart.
        card("Right Angle Drill").findViewById<TextView>(R.id.tv_action)!!.let { assertEquals("View Details", it.text.toString()); it.performClick() }
        Host.settle()
        assertTrue(page() is ContainFlutterFragment)

        list("irrigation")
        val action = card("Drip Irrigation Kit").findViewById<TextView>(R.id.tv_action)!!
        assertEquals("Notify Me", action.text.toString())
        action.performClick()
        Host.settle()
        // single() fails unless exactly one restock sheet is attached.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RestockSubscribeSheetFragment>().single()
        sheet.requireView().findViewById<CustomEditText>(R.id.et_email)!!.setText("bob@example.com")
        sheet.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        Host.settle()
        val sub = LocalBackend.subscriptions.last()
        assertEquals("bob@example.com", sub.get("email").asString)
        assertTrue(sub.toString().contains("SN2203"))
        // The card is looked up again after the submit, so this checks the rebound row.
        assertEquals(View.VISIBLE, card("Drip Irrigation Kit").findViewById<View>(R.id.tv_registered)!!.visibility)
    }

    @Test
    fun wishlistHeartAsksVisitorsToLogInAndFlipsTheServersListForUsers() {
        list("drill")
        card("Cordless Drill 20V").findViewById<View>(R.id.img_wish)!!.performClick()
        Host.settle()
        assertTrue(page() is LoginFragment)
        // A visitor's tap sends nothing to the server: LocalBackend.wishes["42"] stays empty or
        // absent.
        assertTrue(LocalBackend.wishes["42"].isNullOrEmpty())

        val visitor = APPUtils.getUserJwt()
        // The visitor token is kept in visitor so that 619 can put it back when the test ends.
        APPUtils.putUserJwt(LocalBackend.loginJwt("alice@example.com"), false)
        list("drill")
        // A lambda, so each check finds the card again and reads the view bound after the server
        // replied.
        val heart = { card("Cordless Drill 20V").findViewById<View>(R.id.img_wish)!! }
        heart().performClick()
        Host.settle()
        assertEquals(setOf("SN1001"), LocalBackend.wishes["42"])
        assertTrue(heart().isSelected)
        heart().performClick()
        Host.settle()
        assertEquals(emptySet<String>(), LocalBackend.wishes["42"])
        assertFalse(heart().isSelected)
        APPUtils.putUserJwt(visitor, true)
        Host.settle() // the cart count it refreshes lands in this test, not in the next one's set-up
    }

    @Test
    fun goodsVideoPlaysInlineAndOpensFullScreen() {
        list("cordless drill")
        val item = card("Cordless Drill 20V")
        item.findViewById<View>(R.id.img_video_play)!!.performClick()
        Host.settle()
        val src = LocalBackend.baseUrl + "/video/cordless-drill.mp4"
        // PlayerManager.player is shared, and its current item must be this card's video URL,
        // playing.
        assertEquals(src, PlayerManager.player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(PlayerManager.player.playWhenReady)
        item.findViewById<View>(R.id.img_fullscreen)!!.performClick()
        Host.settle()
        val full = page()
        assertTrue(full is FullScreenPlayerFragment)
        // The full-screen page is handed the same source through its res_url argument.
        assertEquals(src, full.requireArguments().getString("res_url"))
    }

    @Test
    fun recommendationRowsShowUnderTheListAndOnTheNoResultPageAndAddToCart() {
        open()
        // open() runs first so session() has a token; the seeded history gives the Recently Viewed
        // row an entry.
        LocalBackend.history[session()] = java.util.concurrent.CopyOnWriteArrayList(listOf("SN3302"))
        list("drill")
        val rows = allTexts()
        assertTrue(rows.toString(), rows.containsAll(listOf("You May Also Like", "Today's Deals For You", "Recently Viewed", "Cast Iron Skillet 12 inch")))

        list("zzzz")
        val empty = allTexts()
        assertTrue(empty.toString(), empty.containsAll(listOf("You May Also Like", "Recently Viewed")) && "Today's Deals For You" !in empty)
        // Scrolls position by position until some laid-out row has a visible add-to-cart button;
        // firstNotNullOf throws if no position has one.
        val addCart = recycler().let { r -> (0 until r.adapter!!.itemCount).firstNotNullOf { i -> r.scrollToPosition(i); idle()
            findAll(r, R.id.tvAddCart).firstOrNull { it.visibility == View.VISIBLE } } }
        val before = LocalBackend.cartCount(session())
        addCart.performClick()
        Host.settle()
        assertEquals(before + 1, LocalBackend.cartCount(session()))
    }

    @Test
    fun aCardOpensTheFlutterGoodsDetailRoute() {
        list("drill")
        card("Cordless Drill 20V").performClick()
        Host.settle()
        val detail = page()
        assertTrue(detail is ContainFlutterFragment)
        // Tapping the card itself, not its action button, passes the Flutter route in initRoute.
        assertEquals("/itemdetail?skuId=1001", detail.requireArguments().getString("initRoute"))
    }

    @Test
    fun searchRequestCarriesPagingSortAndFilters() {
        // Only the application is booted: this test maps request objects and opens no screen.
        Host.boot()
        val req = FilterReqParam(page = "2", pageSize = "48", order = "desc", sortBy = "price",
            price = arrayListOf(PriceInterval(end = "25", star = "0"), PriceInterval(end = null, star = "200")),
            dealsTypes = "1", minCommentLevel = "4", hideOutOfStock = true, pickup = 1)
        val map = SearchReqParam(query = "drill").apply { setParam(req) }.asMap()
        // The two price ranges are joined by position: star "0,200" and end "25,", where the open
        // upper bound of the second range leaves an empty slot after the comma so both lists stay
        // aligned.
        assertEquals(mapOf("query" to "drill", "page" to "2", "page_size" to "48", "sort_by" to "price", "order" to "desc",
            "star" to "0,200", "end" to "25,", "dealsTypes" to "1", "minCommentLevel" to "4", "hideOutOfStock" to "true", "pickUp" to "1"),
            map.filterKeys { it in setOf("query", "page", "page_size", "sort_by", "order", "star", "end", "dealsTypes", "minCommentLevel", "hideOutOfStock", "pickUp") }
                .mapValues { (it.value as Any?).toString() })
        assertNull(map["inStore"])
        // With a default FilterReqParam the hideOutOfStock key is left out, not sent as false.
        assertNull(SearchReqParam().apply { setParam(FilterReqParam()) }.asMap()["hideOutOfStock"])
    }

    // ---- the way in, as a user goes: launcher, region choice if asked, then the shop ----
    private fun open() {
        // Later calls in the same test, such as those made by list(), reuse the shop that is
        // already open.
        if (::main.isInitialized) return
        app = Host.boot()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Follows at most five screens: each one is either the shop with a region set, or has its
        // Go Shopping button pressed, and the intent it started is followed next.
        repeat(5) {
            val a = Host.start(app, intent)
            // MainActivity counts only once a region is stored, because the app may ask for one
            // first.
            if (a is MainActivity && APPUtils.isRegionSetting()) { main = a; return }
            Host.viewWithText(a.window.decorView, "Go Shopping")?.let { it.performClick(); Host.settle() }
            // A screen that started nothing ends the walk with an error naming that screen.
            intent = Host.nextStarted(app) ?: throw AssertionError("nothing started from $a")
        }
        throw AssertionError("the shop did not open")
    }

    /** The goods list for a keyword, opened as the router opens /s/<keyword>. */
    private fun list(keyword: String) {
        open()
        main.startGoodsListByCate(searchKey = keyword)
        Host.settle()
        assertTrue(page() is GoodsListByCategoryFragment)
    }

    /**
     * Fails with a null error if the navigation host has no primary fragment.
     */
    private fun page(): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun texts() = Host.texts(page().requireView())
    private fun recycler() = page().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    /**
     * Throws if no recorded request path ends with the given path.
     */
    private fun last(path: String) = LocalBackend.requests.last { it.path.endsWith(path) }
    /**
     * Reads the sub claim of the current token, the key LocalBackend uses for carts and history;
     * fails if the token does not verify.
     */
    private fun session() = Jwt.verify(APPUtils.getUserJwt())!!.get("sub").asString
    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView!!

    /**
     * Reads only the rows laid out now, in view-tree order.
     */
    private fun firstTitle(): String = findAll(recycler(), R.id.tv_good_title).map { (it as TextView).text.toString() }.first()

    /** Scrolls the list until a card with this title is laid out. */
    private fun card(title: String): View {
        val r = recycler()
        for (i in 0 until r.adapter!!.itemCount) {
            r.scrollToPosition(i)
            idle()
            findAll(r, R.id.tv_good_title).firstOrNull { (it as TextView).text.toString() == title }?.let { t ->
                var v = t
                // Climbs from the title view to the RecyclerView's direct child, which is the
                // card's root view.
                while (v.parent !== r) v = v.parent as View
                return v
            }
        }
        // Reached only after every adapter position has been scrolled to without a match.
        throw AssertionError("no card '$title'")
    }

    private fun pageControl(): View {
        val r = recycler()
        val adapter = r.adapter as CateModuleAdapter
        // Adapter positions count header views and data indexes do not, so headerLayoutCount is
        // added to reach the page-control row.
        r.scrollToPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst { it is PageControlProvider.Item })
        idle()
        // The next button's parent is the control row, which holds both the next and previous
        // buttons.
        return findAll(r, R.id.ll_next).single().parent as View
    }

    /** Every text of the list, scrolled through from top to bottom. */
    private fun allTexts(): List<String> {
        val r = recycler()
        val out = mutableListOf<String>()
        // Each scroll step adds every text laid out at that moment, so a row visible at several
        // positions is listed several times; the containsAll checks are unaffected.
        for (i in 0 until r.adapter!!.itemCount) { r.scrollToPosition(i); idle(); out += Host.texts(r) }
        return out
    }

    private fun findAll(root: View, id: Int, out: MutableList<View> = mutableListOf()): List<View> {
        // Depth first, the view before its children, with every match collected into one shared
        // list.
        if (root.id == id) out += root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) findAll(root.getChildAt(i), id, out)
        return out
    }

    private fun viewWithText(root: View, text: String): View? = Host.viewWithText(root, text)

    /** Lets the main thread lay out and bind what a scroll brought in. */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    /** Taps the view showing [text] as a finger would: it or the nearest parent that takes clicks. */
    private fun tap(root: View, text: String) {
        var v: View = Host.viewWithText(root, text) ?: throw AssertionError("no '$text' in ${Host.texts(root)}")
        // If no ancestor has a click listener, the climb reaches a parent that is not a View and
        // the cast fails.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        Host.settle()
    }
}
