/*
 * Checks the app's live-chat entry points from start to finish. Two chat pushes sent to the
 * messaging service raise the pendant badge to 2. Tapping the pendant opens a chat session and
 * hides the badge, and a web page's bridge message of type 1013 opens another. Each opening is
 * checked against a baseline of LiveChatAssistant.sessionsOpened, so counts left by earlier tests
 * don't matter.
 */
package com.braravan.app.livechat

import Host
import HostRunner
import android.app.Application
import android.view.View
import android.widget.TextView
import backend.LocalBackend
import com.braravan.app.base.BaseSimpleWebViewFragment
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.remotepush.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LiveChatTest {
    @Test
    fun pendantAndPageOpenTheChatAndTheBadgeCountsChatPushes() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        val main = Host.enterMain(app)
        val badge = main.window.decorView.findViewById<TextView>(R.id.unread_number)!!   // the live chat pendant
        assertEquals(View.GONE, badge.visibility)

        // two chat messages arrive as pushes
        val push = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Both pushes carry identical data, yet the badge is expected to read 2, so it counts each
        // push rather than distinct ids.
        repeat(2) { push.onMessageReceived(RemoteMessage.Builder("chat").addData("pushId", "LiveChat_0x99999").addData("message", "Hello").build()) }
        Host.settle()
        assertEquals(View.VISIBLE to "2", badge.visibility to badge.text.toString())

        val before = LiveChatAssistant.sessionsOpened
        (badge.parent as View).performClick()
        Host.settle()
        assertEquals(before + 1, LiveChatAssistant.sessionsOpened)
        assertEquals(View.GONE, badge.visibility)

        // a web page asks for the chat through the bridge (1013)
        RouterManager.startUrl("${LocalBackend.baseUrl}/pages/contact-us")
        Host.settle()
        val page = Host.fragment(main, BaseSimpleWebViewFragment::class.java)!!
        val web = Host.webViewIn(page.requireView())
        // Sent through the page's onChannelData bridge as the page's script would send it, with
        // only the type set and empty data.
        Host.pageCalls(web, "onChannelData", """{"method":"POST","content":{"type":1013,"data":{}}}""")
        Host.settle()
        assertEquals(before + 2, LiveChatAssistant.sessionsOpened)
    }
}
