/*
 * Checks that a change of the shop's site (region, language and currency) is stored, restarts the
 * app and reaches the server, whether it is made in the settings preferences, by a link to another
 * site's domain or by a forced switch. A fourth test changes only the delivery location. Each test
 * starts from a fresh install, passes the region screen with enterShop, and inspects the requests
 * that LocalBackend recorded. The helpers follow a chain of launches: each one starts the intent
 * the previous screen started, so they must be called in the order the app opens its screens.
 */
package com.braravan.app

import Host
import HostRunner
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.dialog.ForceSwitchSiteDialog
import com.braravan.app.dialog.SwitchSiteDialog
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.jsBridge.CookiesManger
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RegionSwitchTest {
    /** First launch with the default site (Go Shopping), then MainActivity. */
    private fun enterShop(app: Application): FragmentActivity {
        val region = Host.start(app, Intent(app, RegionSelectActivity::class.java))
        Host.tap(region.window.decorView, "Go Shopping")
        // Tapping "Go Shopping" starts the next screen, and this line starts it; the !! fails the
        // test if no screen was started.
        return Host.start(app, Host.nextStartedHere(app)!!) as FragmentActivity
    }

    /** The app relaunches itself (CLEAR_TASK); the launcher screen then opens MainActivity. */
    private fun relaunch(app: Application): FragmentActivity {
        val launch = Host.nextStartedHere(app)!!
        // The relaunch has to clear the task; if it does not, the failure message shows the
        // intent.
        assertTrue(launch.toString(), launch.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        Host.start(app, launch)
        // The launcher screen starts MainActivity, and that second intent is the one returned
        // here.
        return Host.start(app, Host.nextStartedHere(app)!!) as FragmentActivity
    }

    /**
     * Takes the latest recorded request to /app/index and returns the named headers in the order
     * asked, so ("pipeline", "lang", "currency") after a switch to Germany gives ["DE", "de",
     * "EUR"]; last throws if no home request was made.
     */
    private fun homeRequestHeaders(vararg headers: String) = LocalBackend.requests.last { it.path == "/app/index" }.let { c -> headers.map { c.header(it) } }

    @Test
    fun settingsPreferencesChangeTheSiteAndRestartWithItsHeaders() {
        Host.freshInstall()
        val app = Host.boot()
        val main = enterShop(app)
        // a Pro member (Pro is offered on US only) is signed in
        APPUtils.putUserJwt(LocalBackend.loginJwt("pro@example.com"), false)
        APPUtils.setVipPro(true)

        RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_SETTINGS)
        Host.settle()
        val screen = main.window.decorView
        // Taps the current preferences row, then the region row, then the new region.
        Host.tap(screen, "US / English / USD $")
        Host.tap(screen, "United States")
        Host.tap(screen, "Deutschland")
        val prefs = Host.texts(screen)
        // Choosing Deutschland by itself also brings in its language and currency.
        assertTrue(prefs.toString(), prefs.containsAll(listOf("Deutschland", "Deutsch", "EUR €")))
        Host.tap(screen, "Done")

        assertEquals(listOf("DE", "de", "EUR"), listOf(APPUtils.getRegionCode(), APPUtils.getLanguageCode(), APPUtils.getCurrencyCode()))
        assertFalse("the Pro member is signed out on a site without Pro", APPUtils.isLogin())
        relaunch(app)
        // After the relaunch, the home request carries the new site in its pipeline, lang and
        // currency headers.
        assertEquals(listOf("DE", "de", "EUR"), homeRequestHeaders("pipeline", "lang", "currency"))
    }

    @Test
    fun linkToAnotherSitesDomainOffersTheSwitchAndReplaysTheLink() {
        Host.freshInstall()
        val app = Host.boot()
        val main = enterShop(app)
        val link = "http://de.localhost/drills-c_11?lang=en"
        RouterManager.startUrl(link)
        Host.settle()
        val dialog = Host.fragment(main, SwitchSiteDialog::class.java)!!
        assertEquals("You are visiting the DE site. Switch from the US site?", dialog.binding.message.text.toString())
        dialog.binding.tvOk.performClick()
        Host.settle()
        // The language comes from the link's lang=en and not from the site's own de, as in the
        // settings test, while the region and currency follow the DE domain.
        assertEquals(listOf("DE", "en", "EUR"), listOf(APPUtils.getRegionCode(), APPUtils.getLanguageCode(), APPUtils.getCurrencyCode()))

        // after the restart, home (once the privacy sheet is answered) opens the link on the new site
        val main2 = relaunch(app)
        Host.fragment(main2, PrivacySheetFragment::class.java)!!.requireView().findViewById<android.view.View>(R.id.tv_accept_all)!!.performClick()
        Host.settle()
        assertNotNull(Host.fragment(main2, GoodsListByCategoryFragment::class.java))
        assertNull(Host.fragment(main2, SwitchSiteDialog::class.java))
        assertEquals("DE", LocalBackend.requests.last { it.path == "/app/search-result" }.header("pipeline"))

        // forced (an internal QR code): switched at once, told after the restart
        RouterManager.startUrl("http://gb.localhost/saws-c_12", forceSwitchSite = true)
        Host.settle()
        // The forced switch is stored before any relaunch, and ForceSwitchSiteDialog appears only
        // on the new MainActivity.
        assertEquals("GB", APPUtils.getRegionCode())
        val main3 = relaunch(app)
        val told = Host.fragment(main3, ForceSwitchSiteDialog::class.java)!!
        assertEquals("This QR code belongs to the GB site. You have been switched from the DE site.", told.binding.message.text.toString())

        // With GB current, a URL on the GB domain matches and one on another site's domain does
        // not; a host that belongs to no site also counts as matching.
        assertTrue(RouterManager.isUrlMatchCurrentPipeline(Uri.parse("http://gb.localhost/x")))
        assertFalse(RouterManager.isUrlMatchCurrentPipeline(Uri.parse("http://de.localhost/x")))
        assertTrue(RouterManager.isUrlMatchCurrentPipeline(Uri.parse("http://elsewhere.example/x")))
    }

    @Test
    fun newDeliveryLocationChangesCookiesAndSearchAndReloadsTheListFromPageOne() {
        Host.freshInstall()
        val app = Host.boot()
        val main = enterShop(app)
        RouterManager.startUrl("${LocalBackend.baseUrl}/drills-c_11")
        Host.settle()
        assertNotNull(Host.fragment(main, GoodsListByCategoryFragment::class.java))
        // Before any change, the search is sent with the default US as its countryCode.
        assertEquals("US", LocalBackend.requests.last { it.path == "/app/search-result" }.query["countryCode"])
        // Counts the requests made so far, so the reload below is looked for only among later
        // ones.
        val seen = LocalBackend.requests.size

        GlobalData.updateDeliverLocation("Canada", "CA")
        Host.settle()
        assertEquals("Canada", GlobalData.locationTxt.value)
        val reload = LocalBackend.requests.drop(seen).last { it.path == "/app/search-result" }
        assertEquals(listOf("CA", "1"), listOf(reload.query["countryCode"], reload.query["page"]))
        var cookies = ""
        // The cookie string is passed to the callback, and a null string becomes empty.
        CookiesManger.synCookies(LocalBackend.baseUrl) { cookies = it.orEmpty() }
        // The country has to appear both as its own cookie and, URL-encoded, as a field of a JSON
        // value.
        assertTrue(cookies, cookies.contains("braravan_app_countryCode=CA") && cookies.contains(Uri.encode("\"countryCode\":\"CA\"")))
    }
}
