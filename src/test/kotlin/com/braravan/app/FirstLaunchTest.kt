/*
 * Runs a fresh install's first launch through region selection against the local backend, then
 * checks what the app stored and what Home asked the server for. Host starts each activity and
 * reports the intent it started, so each next screen is built from that intent, and taps go by the
 * text a view shows. Requests made during boot are counted first, so only the calls from this
 * launch on are checked. The second test makes the backend unreachable only while the region
 * screen is created, then taps retry with the server back.
 */
package com.braravan.app

import Host
import HostRunner
import backend.LocalBackend
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FirstLaunchTest {
    @Test
    fun firstLaunchPicksASiteThenHomeShowsTheServersModules() {
        // Called before boot; the assertion below expects the launcher to start
        // RegionSelectActivity, as on a device with nothing stored.
        Host.freshInstall()
        val app = Host.boot()
        // Requests already made while booting; the drop below skips them, so only calls from this
        // launch on are checked.
        val seen = LocalBackend.requests.size
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val regionIntent = Host.nextStartedHere(app)!!
        assertEquals(RegionSelectActivity::class.java.name, regionIntent.component!!.className)

        // Built with a controller, not Host.start, so the test can pause and resume this same
        // screen when each picker returns.
        val regionScreen = Robolectric.buildActivity(RegionSelectActivity::class.java, regionIntent).setup()
        Host.settle()
        val region = regionScreen.get().window.decorView
        assertTrue(Host.texts(region).contains("United States"))
        // the country list is the server's sites; the language list then follows the chosen site
        Host.tap(region, "United States")
        val countries = Host.start(app, Host.nextStartedHere(app)!!)
        assertTrue(Host.texts(countries.window.decorView).containsAll(listOf("United States", "Deutschland", "United Kingdom")))
        Host.tap(countries.window.decorView, "Deutschland")
        // Pause and resume is how the screen sees the return from the picker; the site's language
        // and currency must then show.
        regionScreen.pause().resume()
        assertTrue(Host.texts(region).toString(), Host.texts(region).containsAll(listOf("Deutschland", "Deutsch", "EUR €")))
        Host.tap(region, "Deutsch")
        val langs = Host.start(app, Host.nextStartedHere(app)!!)
        val langTexts = Host.texts(langs.window.decorView)
        // Only the chosen site's languages are listed, so Español must be absent.
        assertTrue(langTexts.toString(), langTexts.containsAll(listOf("Deutsch", "English")) && "Español" !in langTexts)
        Host.tap(langs.window.decorView, "English")
        regionScreen.pause().resume()

        Host.tap(region, "Go Shopping")
        val mainIntent = Host.nextStartedHere(app)!!
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        // a visitor session was fetched; the choice is stored and the delivery country comes from the site's ship list
        val calls = LocalBackend.requests.drop(seen)
        assertTrue(calls.any { it.path == "/app/get-session-id" } && calls.any { it.path == "/app/get-pipline-list" && it.query["appInit"] == "1" })
        assertTrue(APPUtils.isVisitor() && APPUtils.getUserJwt().isNotEmpty())
        assertEquals(listOf("DE", "en", "EUR"), listOf(APPUtils.getRegionCode(), APPUtils.getLanguageCode(), APPUtils.getCurrencyCode()))
        assertEquals("Deutschland", GlobalData.locationTxt.value)

        val home = Host.texts(Host.start(app, mainIntent).window.decorView)
        assertTrue(home.toString(), home.containsAll(listOf("Workshop", "Shop by category", "Spring tool sale")))
        // The last /app/index request is the one this Home made; its pipeline, lang and currency
        // headers must carry the stored choice.
        val index = LocalBackend.requests.last { it.path == "/app/index" }
        assertEquals(listOf("DE", "en", "EUR"), listOf(index.header("pipeline"), index.header("lang"), index.header("currency")))

        // next start: the stored region is restored and the selection is skipped
        GlobalData.selectedPipeCountry.value = null
        GlobalData.initData(app)
        assertEquals("DE", GlobalData.selectedPipeCountry.value?.pipelineName)
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertEquals(MainActivity::class.java.name, Host.nextStartedHere(app)!!.component!!.className)
    }

    @Test
    fun unreachableServerShowsTheErrorViewAndRetryLoadsTheSites() {
        Host.freshInstall()
        val app = Host.boot()
        // The flag is reset in finally, so a start that throws cannot leave the backend
        // unreachable for the rest of the test.
        LocalBackend.unreachable = true
        val region = try {
            Host.start(app, android.content.Intent(app, RegionSelectActivity::class.java)).window.decorView
        } finally {
            LocalBackend.unreachable = false
        }
        assertTrue(Host.texts(region).toString(), Host.texts(region).contains("Try Again"))
        Host.tap(region, "Try Again")
        // After retry the error view is gone and the site list holds the server's three sites in
        // its order.
        assertFalse(Host.texts(region).contains("Try Again"))
        assertEquals(listOf("US", "DE", "GB"), GlobalData.pipeLineList.value?.map { it.pipelineName })
    }
}
