package com.braravan.app

import Host
import HostRunner
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.LocalBackend
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.flutteradapter.NewNavActivity
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.SPUtils
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SplashTest {
    /** The user picks the default site (Go Shopping), which also fetches the site's open-screen ad. */
    private fun pickSite(app: Application) {
        val region = Host.start(app, Intent(app, RegionSelectActivity::class.java))
        Host.viewWithText(region.window.decorView, "Go Shopping")!!.performClick()
        Host.settle()
        Host.nextStarted(app)
    }

    /** A launch from the icon in a new process (the splash shows its ad only on the first start of a process). */
    private fun coldStart(app: Application): WelcomeActivity {
        WelcomeActivity::class.java.getDeclaredField("firstInit").apply { isAccessible = true }.setBoolean(null, true)
        return Robolectric.buildActivity(WelcomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    /** Lets real time pass for the network in small steps of screen time. */
    private fun idleUntil(ms: Long, done: () -> Boolean) {
        var left = ms
        while (!done() && left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50); left -= 50
        }
    }

    private fun startedMain(app: Application) = assertEquals(MainActivity::class.java.name, Host.nextStarted(app)!!.component!!.className)

    @Test
    fun openScreenAdShowsWithSkipCountdownTapOpensItsLinkSkipOrCountdownEndMovesOn() {
        val app = Host.boot()
        pickSite(app)

        // the server's ad (stay 3) with "Skip(n)" counting down
        val splash = coldStart(app)
        val skip = splash.findViewById<TextView>(R.id.tv_skip)!!
        idleUntil(8000) { skip.visibility == View.VISIBLE }
        assertEquals("Skip(3)", skip.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("Skip(2)", skip.text.toString())
        assertFalse(splash.isFinishing)
        // a tap on the ad opens its jumpUrl through the router
        splash.findViewById<View>(R.id.iv_welcome)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val opened = Host.nextStarted(app)!!
        assertEquals(NewNavActivity::class.java.name, opened.component!!.className)
        assertEquals(Constants.DeepLink.DEEPLINK_SIMPLE_WEB_VIEW, opened.getStringExtra("braravan-app-schema_deeplink_nav_url_key"))
        assertEquals("/deals", Uri.parse(opened.extras!!.get("extra_url").toString()).path)
        // Skip moves on to the main screen
        skip.performClick()
        assertTrue(splash.isFinishing)
        startedMain(app)

        // the countdown's end moves on by itself
        val counted = coldStart(app)
        idleUntil(8000) { counted.findViewById<View>(R.id.tv_skip)!!.visibility == View.VISIBLE }
        assertFalse(counted.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertTrue(counted.isFinishing)
        startedMain(app)
    }

    @Test
    fun noAdMovesOnAtOnceAndAnAdImageThatFailsCountsDownWithoutSkip() {
        val app = Host.boot()
        pickSite(app)
        // nothing stored for this site: the splash moves on at once
        SPUtils.getInstance().remove(GlobalData.adKey())
        assertTrue(coldStart(app).isFinishing)
        startedMain(app)

        // the ad is stored but its image can't be had (new process: no image in memory)
        GlobalData.initDataFromNet()
        Host.settle()
        Glide.tearDown()
        LocalBackend.unreachable = true
        try {
            val splash = coldStart(app)
            val skip = splash.findViewById<View>(R.id.tv_skip)!!
            idleUntil(3000) { false }
            assertFalse(splash.isFinishing)
            idleUntil(8000) { splash.isFinishing }
            assertTrue(splash.isFinishing)
            assertTrue(skip.visibility != View.VISIBLE)
            startedMain(app)
        } finally {
            LocalBackend.unreachable = false
        }
    }
}
