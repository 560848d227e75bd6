/*
 * Exercises event tracking end to end against the local backend. Each test does a fresh install
 * and boot, clears LocalBackend.tracked, drives the app, then filters what reached the tracking
 * endpoints by channel and event_type. The first test checks a page view, the push launch event
 * and a category-tile click with its keys. The second takes the tracking server down, checks that
 * events are queued in the database, then checks that they reach all three channels once it
 * answers. The third attaches an scm to a view in TestActivity and checks that its click is
 * posted.
 */
package com.braravan.store.trackPoint

import Host
import HostRunner
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import backend.LocalBackend
import android.view.View
import com.braravan.store.MainActivity
import com.braravan.store.test.TestActivity
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.zalvedor.spmtrackbase.scm
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The qualifiers lay out the screen at 411 by 891 dp, xxhdpi, as in the other app tests.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TrackingTest {
    /**
     * Keeps records whose channel matches and whose body has this event_type; a body without
     * event_type yields null and is dropped. It returns a new list each call, so call it again
     * after more settling.
     */
    private fun posted(channel: String, type: String) = LocalBackend.tracked.filter { it.channel == channel && it.body.get("event_type")?.asString == type }

    @Test
    fun tappedModuleAndPageViewsReachTheTrackingServerAsJson() {
        Host.freshInstall()
        // a new process starts the SPM hooks again (on this run's application)
        SpmTrackAspect::class.java.getDeclaredField("s_instance").apply { isAccessible = true }.set(null, null)
        // Boot comes after the s_instance reset so that the hooks attach to this application;
        // clearing tracked right after leaves only what is posted from here on.
        val app = Host.boot()
        LocalBackend.tracked.clear()
        val main = Host.enterMain(app)
        Host.settle()
        // last() throws if no page view was posted, which fails the test.
        val view = posted("self", "event_view").last().body
        assertTrue(view.toString(), view.get("page_type").asString.isNotEmpty())
        assertTrue(posted("push", "launch").isNotEmpty())

        Host.tap(main.window.decorView, "Tools")   // the first "Shop by category" tile
        Host.settle()
        val click = posted("self", "event_click").last().body
        // event_timestamp first, then the keys in order; the tile's scm, the page's spm and the super properties
        assertEquals("event_timestamp", click.keySet().first())
        assertEquals(listOf("APP-OBS-MktReg-19_1"), click.getAsJsonArray("business_id").map { it.asString })
        assertEquals("APP-mod-00173", click.get("business_model").asString)
        // The click carries the page_type of the page view, which ties it to the page it happened
        // on.
        assertEquals(view.get("page_type").asString, click.get("page_type").asString)
        assertEquals("点击事件", click.get("event_name").asString)
        assertEquals("APP", click.get("website_type").asString)
        assertEquals(0, click.get("event_duration_time").asInt)
        // clicks don't go to the push or S2S servers
        assertEquals(0, posted("push", "event_click").size + posted("s2s", "event_click").size)
        // Only prints the show events; nothing is asserted on them.
        println("== shows " + posted("self", "event_show").map { it.body.get("business_id") })
    }

    @Test
    fun eventsPostedWhileTheServerIsDownAreQueuedInRoomAndSentOnceItAnswers() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        Host.enterMain(app)
        // While set, the backend fails tracking posts.
        LocalBackend.trackDown = true
        // more than the in-memory queue holds (100): the rest waits in the Room table
        repeat(102) { TrackManager.trackEvent("qrScanOpen", mapOf("ext" to mapOf("business_item" to "SN$it"))) }
        Host.settle()
        // Opens Room's file read-only, beside the app's own connection.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("Braravan-track").path, null, SQLiteDatabase.OPEN_READONLY)
        // Each call queries again; rows are Base64 text decoded back to JSON, and the sequence
        // ends when the cursor runs out.
        fun queued() = db.rawQuery("SELECT trackString FROM track_records", null).use { c -> generateSequence { if (c.moveToNext()) String(java.util.Base64.getDecoder().decode(c.getString(0))) else null }.toList() }
        // Only checks that the rows are present and are the scanned events, not how many there
        // are.
        assertTrue(queued().size.toString(), queued().isNotEmpty() && queued().all { it.contains("\"qrScanOpen\"") })
        assertEquals(0, posted("self", "qrScanOpen").size)

        LocalBackend.trackDown = false
        repeat(3) { Host.settle() }   // the failed post is retried after 5 s, then the queue drains one post at a time
        // A set, so an event delivered twice by a retry still matches.
        fun items(channel: String) = posted(channel, "qrScanOpen").map { it.body.getAsJsonObject("ext").get("business_item").asString }.toSet()
        // All 102 items, SN0 to SN101, have arrived, including those that waited in the table.
        assertEquals((0 until 102).map { "SN$it" }.toSet(), items("self"))
        assertEquals(items("self"), items("push"))
        assertEquals(items("self"), items("s2s"))
        // The table is empty once everything is sent.
        assertEquals(listOf<String>(), queued())
        db.close()
    }

    @Test
    fun testActivityReportsItsClicks() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        // Started directly, without going through the main activity.
        val activity = Host.start(app, Intent(app, TestActivity::class.java))
        val text = Host.viewWithText(activity.window.decorView, "Braravan")!!
        // The Business attached here is what the click report carries as business_id and
        // business_model.
        text.setSCM(Business(businessId = listOf("test-click"), businessModel = "APP-mod-test"))
        text.performClick()
        repeat(3) { Host.settle() }   // events wait for the launch event (at most 3 s)
        // any(), since other clicks may also be posted; ids are compared as a list.
        assertTrue(posted("self", "event_click").any { it.body.getAsJsonArray("business_id").map { id -> id.asString } == listOf("test-click") })
    }
}
