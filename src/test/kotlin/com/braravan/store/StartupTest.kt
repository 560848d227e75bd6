/*
 * Boots the app under the host runner and checks startup against the local backend: the
 * application singleton, the tracking modules and the launch counter; global data fetched from the
 * server; and what happens when an activity returns to the foreground. The second test sets a
 * Spanish site and calls the global-data fetches directly. The third counts `/app-config` requests
 * and tracked launch events across pause and resume. It makes time appear to pass by moving stored
 * timestamps back, not by waiting. Language and fetch time are process-wide, so the tests reset
 * them where they depend on them.
 */
package com.braravan.store

import Host
import HostRunner
import android.app.Application
import backend.LocalBackend
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.MyActivityLifecycleCallbacks
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartupTest {
    @Test
    fun applicationSetsUpTrackingEngineAndGlobalDataAndCountsLaunches() {
        val app = Host.boot()
        assertTrue(app is MyApplication)
        assertTrue(MyApplication.app === app)
        // Each of the three keys must map to a module; isNullOrEmpty fails the test on both null
        // and an empty value.
        listOf("TrackKeySelf", "TrackKeySensors", "TrackKeyS2S").forEach { assertFalse(it, TrackManager.trackModuleForKey(it).isNullOrEmpty()) }
        assertNotNull(GlobalData.languageTranslate.value)
        // A missing counter reads as 0 through the Elvis operator, so the test passes only if boot
        // counted at least one launch.
        assertTrue((SPUtils.getInstance().getInt("APP_LAUNCH_FOR_RATE") ?: 0) >= 1)
    }

    @Test
    fun globalDataComesFromTheServerAndServerTranslationsWinOverResources() {
        Host.boot()
        // a site chosen earlier, in Spanish
        APPUtils.setRegionCode("US"); APPUtils.setCurrencyCode("USD"); APPUtils.setLanguageCode("es")
        // The finally block puts English back even when an assertion fails, because the language
        // code and translation map outlive this test.
        try {
            // As in the third test, zeroing lastFetchTime makes the next app-config fetch count as
            // the first of the process.
            GlobalData.lastFetchTime = 0
            GlobalData.initDataFromNet()
            GlobalData.fetchAppConfig()
            GlobalData.getTitleBarRule_2()
            Host.settle()
            assertEquals("Inicio", StringUtil.getString(R.string.base_navigationbar_home))
            // The server's map covers the home key, which becomes Spanish, but not the skip key,
            // which keeps the resource text.
            assertEquals("Skip", StringUtil.getString(R.string.base_ad_skip)) // not in the server's map
            assertTrue(SPUtils.getInstance().getString(GlobalData.adKey())!!.contains("splash-720x1280.png"))
            assertEquals(listOf("US"), APPUtils.getProMemberPipelines())
            // Whitelist entries are regex patterns, so the backend URL is searched for in
            // Regex.escape's quoted form.
            assertTrue(APPUtils.qrWhitelist().toString(), APPUtils.qrWhitelist().any { it.contains(Regex.escape(LocalBackend.baseUrl)) })
            assertFalse(APPUtils.isAppS2sEnable())
            // single fails if no title-bar rule, or more than one, matches the cart URL.
            assertEquals("Cart", GlobalData.titleBarRule.values.single { Regex(it.regex!!).matches("${LocalBackend.baseUrl}/cart") }.title)
        } finally {
            APPUtils.setLanguageCode("en")
            // Reloading the map after switching back keeps Spanish strings out of later tests.
            GlobalData.reqLangMap()
            Host.settle()
        }
    }

    @Test
    fun foregroundFetchesAppConfigAtMostEveryFiveMinutesAndStartsANewSessionAfterHalfAnHour() {
        val app = Host.boot()
        GlobalData.lastFetchTime = 0 // a new process
        // wall-clock time can't be idled here: the time recorded on going to the background is moved back instead
        val lifecycle = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
            .get(app).let { it as List<*> }.first { it is MyActivityLifecycleCallbacks }!!
        // The callbacks object is taken from Application's private list of registered callbacks,
        // and its background timestamp is read and written by reflection.
        val backgroundSince = MyActivityLifecycleCallbacks::class.java.getDeclaredField("enterBackgroundTimestamp").apply { isAccessible = true }
        fun configFetches() = LocalBackend.requests.count { it.path == "/app-config" }
        var seen = LocalBackend.tracked.size
        // Returns only events tracked since the previous call, then advances seen; with seen = 5
        // and 8 tracked, it inspects the last 3 and seen becomes 8.
        fun launches() = LocalBackend.tracked.drop(seen).also { seen += it.size }.map { it.body }.filter { it.get("event_type")?.asString == "launch" }
        val before = configFetches()

        // setup() creates, starts and resumes the activity, which is the app's first move to the
        // foreground.
        val screen = Robolectric.buildActivity(RegionSelectActivity::class.java).setup()
        Host.settle()
        assertEquals(before + 1, configFetches())
        val cold = launches().first { it.get("launch_type").asString == "cold" }
        val module = cold.get("event_webtrace_id").asString // one tracking module's events
        val session = cold.get("session_id").asString

        // back after a short while: a warm launch in the same session, app-config not fetched again
        screen.pause().stop()
        screen.restart().resume()
        Host.settle()
        assertEquals(before + 1, configFetches())
        // single requires exactly one new launch event from the module found on the cold start.
        val warm = launches().single { it.get("event_webtrace_id").asString == module }
        assertEquals("hot", warm.get("launch_type").asString)
        assertEquals(session, warm.get("session_id").asString)

        // back after 31 minutes: app-config again (over 5 minutes since the last fetch) and a new session
        screen.pause().stop()
        // 31 * 60 * 1000 = 1,860,000 ms, past the half hour that separates sessions.
        backgroundSince.setLong(lifecycle, backgroundSince.getLong(lifecycle) - 31 * 60 * 1000L)
        // This also puts the last fetch more than five minutes back, so the resume triggers a
        // second fetch.
        GlobalData.lastFetchTime -= 31 * 60 * 1000L
        screen.restart().resume()
        Host.settle()
        assertEquals(before + 2, configFetches())
        val later = launches().single { it.get("event_webtrace_id").asString == module }
        assertNotEquals(session, later.get("session_id").asString)
    }
}
