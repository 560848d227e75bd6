package com.braravan.store.suspendedPendant

import Host
import HostRunner
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.home.BraravanHomeFragment
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The pendants laid over a page: live chat, go-to-top after a screen of scrolling, and the sign-in pendant. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PendantOverlayTest {
    @Test
    fun homeShowsLiveChatGoToTopAndSignInPendants() {
        Host.freshInstall()
        val app = Host.boot()
        Host.start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val region = Host.start(app, Host.nextStarted(app)!!)
        Host.viewWithText(region.window.decorView, "Go Shopping")!!.performClick()
        Host.settle()
        val main = Host.start(app, Host.nextStartedHere(app)!!) as MainActivity
        Host.nextStarted(app)
        val home = Host.fragment(main, BraravanHomeFragment::class.java)!!

        // live chat, on the right, opens a chat session
        val chat = home.liveChatItem.pendantView
        assertEquals(R.id.right_pendant_group, (chat.parent as View).id)
        val sessions = LiveChatAssistant.sessionsOpened
        chat.performClick()
        assertEquals(sessions + 1, LiveChatAssistant.sessionsOpened)

        // logged out: the sign-in pendant at the bottom opens the sign-in page
        val signIn = home.loginPendantItem.pendantView
        assertEquals(R.id.bottom_pendant_group, (signIn.parent as View).id)

        // go-to-top on the goods list: none at the top; after more than a screen of scrolling it shows, and a tap scrolls the list back up
        RouterManager.startUrl("/tools-c_10"); Host.settle()
        val goods = Host.fragment(main, GoodsListByCategoryFragment::class.java)!!
        val list = goods.binding.recyclerView
        val goTop = goods.goTopItem!!.pendantView
        assertNull(goTop.parent)
        repeat(8) { list.scrollBy(0, 600); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue("scrolled ${list.computeVerticalScrollOffset()}", list.computeVerticalScrollOffset() > main.resources.displayMetrics.heightPixels)
        assertEquals(R.id.right_pendant_group, (goTop.parent as View).id)
        goTop.performClick(); Host.settle()
        assertEquals(0, list.computeVerticalScrollOffset())
        assertNull(goTop.parent)
        main.onBackPressedDispatcher.onBackPressed(); Host.settle()

        Host.tap(signIn, "Sign in to enjoy exclusive offers")
        val shown = (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        assertTrue(shown.toString(), shown!!.javaClass.simpleName.contains("Login"))
    }
}
