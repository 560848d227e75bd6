/*
 * Exercises MainActivity's bottom tabs and start-up prompts. enterMain follows the launcher
 * through the optional site picker, shown reads the nav host's primary fragment, and tap clicks a
 * tab and then settles. The tests check tab switching, popping back to a tab's root, the two-step
 * exit, the cart badge, relabelling from the server's language map, and which permissions are
 * requested on each start.
 */
package com.braravan.store

import Host
import HostRunner
import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.braravan.app.api.bean.AddCartRequestBean
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.cate.fragment.CategoriesFragment
import com.braravan.app.home.BraravanHomeFragment
import com.braravan.store.account.AccountFragment
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainTabsTest {
    /** Launch from the icon; on a first launch the default site is picked (Go Shopping). */
    private fun enterMain(app: Application): MainActivity {
        // The launcher activity only starts the next one, which is MainActivity unless no site has
        // been chosen yet.
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var next = Host.start(app, Host.nextStarted(app)!!)
        if (next !is MainActivity) {
            Host.viewWithText(next.window.decorView, "Go Shopping")!!.performClick()
            Host.settle()
            next = Host.start(app, Host.nextStarted(app)!!)
        }
        Host.nextStarted(app) // the permission request
        // Fails with a cast error if the site picker did not lead to MainActivity.
        return next as MainActivity
    }

    /**
     * Nullable here, so an is check simply fails when nothing is shown.
     */
    private fun shown(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun tap(main: MainActivity, tabId: Int) {
        main.findViewById<View>(tabId)!!.performClick()
        Host.settle()
    }

    /**
     * Reads the text inside each tab in on-screen order: Home, Category, Cart, Account.
     */
    private fun labels(main: MainActivity) = listOf(R.id.tab_home, R.id.tab_category, R.id.tab_cart, R.id.tab_account)
        .map { main.findViewById<View>(it)!!.findViewById<TextView>(R.id.text)!!.text.toString() }

    @Test
    fun fourTabsCartThroughRouterRetapPopsBackTwiceExits() {
        val app = Host.boot()
        val main = enterMain(app)
        assertTrue(shown(main) is BraravanHomeFragment)
        assertEquals(listOf("Home", "Category", "Cart", "Account"), labels(main))

        tap(main, R.id.tab_category)
        assertTrue(shown(main) is CategoriesFragment)
        tap(main, R.id.tab_account)
        assertTrue(shown(main) is AccountFragment)
        tap(main, R.id.tab_cart)
        assertTrue(shown(main) is BraravanCartFragment)
        tap(main, R.id.tab_home)
        assertTrue(shown(main) is BraravanHomeFragment)
        assertTrue(Host.texts(main.window.decorView).contains("Shop by category"))

        // a page opened inside the Home tab; a tap on the selected Home tab pops back to the tab's root
        main.navController!!.navigate(R.id.searchHome)
        Host.settle()
        assertFalse(shown(main) is BraravanHomeFragment)
        tap(main, R.id.tab_home)
        assertTrue(shown(main) is BraravanHomeFragment)
        // Popping back lands on homeIndex, the Home tab's start destination.
        assertEquals(R.id.homeIndex, main.navController!!.currentDestination!!.id)

        // back at the root: nothing left to pop, so Back ends in the activity's finish() (called directly here:
        // Robolectric's Activity.onBackPressed marks the activity finished without calling it); the first only
        // warns, the second within 2 s leaves
        assertFalse(main.onBackPressedDispatcher.hasEnabledCallbacks())
        main.finish()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.finish()
        assertTrue(main.isFinishing)
    }

    @Test
    fun cartBadgeShowsServerCountFollowsAddToCartAndLabelsFollowLanguageMap() {
        val app = Host.boot()
        val main = enterMain(app)
        val badge = main.findViewById<View>(R.id.tab_cart)!!.findViewById<TextView>(R.id.tab_bottom_tip_redcircle)!!
        assertTrue(LocalBackend.requests.any { it.path == "/app/cart/num" })
        // A hidden badge counts as zero, so the check holds whatever count the server returned
        // first.
        val before = if (badge.visibility == View.VISIBLE) badge.text.toString().toInt() else 0

        // Adds two of one SN, so the badge has to grow by exactly two.
        main.viewModel.addCart(main, listOf(AddCartRequestBean("SN1001", 2)), null)
        Host.settle()
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("${before + 2}", badge.text.toString())

        // a new language map from the server relabels the tabs
        APPUtils.setLanguageCode("es")
        // The finally block restores English and reloads the map even when the check fails, so
        // other tests see English labels.
        try {
            GlobalData.reqLangMap()
            Host.settle()
            assertEquals(listOf("Inicio", "Categorías", "Carrito", "Cuenta"), labels(main))
        } finally {
            APPUtils.setLanguageCode("en")
            GlobalData.reqLangMap()
            Host.settle()
        }
    }

    @Test
    fun mainScreenAsksForNotificationsAndOnceForLocation() {
        val app = Host.boot()
        // as on a fresh install: nothing asked yet
        APPUtils.updateRequestLocationPermission(false)
        APPUtils.updateNotificationNextPopTimestamp(0L)
        val main = enterMain(app)
        val asked = shadowOf(main).lastRequestedPermission
        // Both permissions go in one request, with code 1000.
        assertEquals(1000, asked.requestCode)
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())

        // the user declines notifications and allows location
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED))
        // After a denial, the next notification prompt is pushed more than 6*24*3600*1000 =
        // 518,400,000 ms ahead, which is six days.
        assertTrue(APPUtils.getNotificationNextPopTimestamp() > System.currentTimeMillis() + 6 * 24 * 3600 * 1000L)

        // the next start asks for notifications only
        val again = Host.start(app, Intent(app, MainActivity::class.java))
        // Location was already asked and granted, so only notifications are requested again.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(again).lastRequestedPermission.requestedPermissions.toList())
    }
}
