package com.braravan.store.trackPoint

import Host
import HostRunner
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.braravan.app.home.BraravanHomeFragment
import com.zalvedor.spmtrackbase.scm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Exposure events. In a class of its own: with windows marked visible the views are drawn, and the frames
 * Choreographer still holds for them would be drawn by the next test in the same process, on canvases already gone.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ExposureTest {
    private fun posted(channel: String, type: String) = LocalBackend.tracked.filter { it.channel == channel && it.body.get("event_type")?.asString == type }

    @Test
    fun modulesStayingOnScreenAreReportedAsShownWithThePageSpm() {
        // on a device the resumed activity's window is visible; Robolectric marks it so only when asked
        System.setProperty("robolectric.areWindowsMarkedVisible", "true")
        try {
            Host.freshInstall()
            SpmTrackAspect::class.java.getDeclaredField("s_instance").apply { isAccessible = true }.set(null, null)
            val app = Host.boot()
            LocalBackend.tracked.clear()
            val main = Host.enterMain(app)
            Host.settle()   // the page polls every 200 ms; a view counts once it has stayed in sight for 500 ms
            fun shown() = posted("self", "event_show").map { it.body.getAsJsonArray("business_id")[0].asString }
            val page = posted("self", "event_view").last().body.get("page_type").asString
            val show = posted("self", "event_show").first { it.body.getAsJsonArray("business_id")[0].asString == "APP-OBS-MktReg-19_1" }.body
            assertEquals(listOf("曝光事件", "APP-mod-00173", page), listOf("event_name", "business_model", "page_type").map { show.get(it).asString })
            // the second row of category tiles is below the screen until the user scrolls to it
            assertFalse(shown().toString(), "APP-OBS-MktReg-19_2" in shown())
            fun find(v: View): View? = if (v.scm()?.toString()?.contains("MktReg-19_2\"") == true) v else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            val tile = find(main.window.decorView)!!
            val list: RecyclerView = Host.fragment(main, BraravanHomeFragment::class.java)!!.binding.recyclerView
            val at = IntArray(2).also { tile.getLocationInWindow(it) }[1] - IntArray(2).also { list.getLocationInWindow(it) }[1]
            list.scrollBy(0, at)
            Host.settle()
            assertTrue(shown().toString(), "APP-OBS-MktReg-19_2" in shown())
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible")
        }
    }
}
