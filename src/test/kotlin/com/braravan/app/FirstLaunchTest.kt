package com.braravan.app

import Host
import HostRunner
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class FirstLaunchTest {
    @Test
    fun firstLaunchPicksASiteThenHomeShowsTheServersModules() {
        val app = Host.boot()
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val regionIntent = Host.nextStarted(app)!!
        assertEquals(RegionSelectActivity::class.java.name, regionIntent.component!!.className)

        val region = Host.start(app, regionIntent)
        assertTrue(Host.texts(region.window.decorView).contains("United States"))
        Host.viewWithText(region.window.decorView, "Go Shopping")!!.performClick()
        Host.settle()
        val mainIntent = Host.nextStarted(app)!!
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val home = Host.texts(Host.start(app, mainIntent).window.decorView)
        assertTrue(home.toString(), home.containsAll(listOf("Workshop", "Shop by category", "Spring tool sale")))
    }
}
