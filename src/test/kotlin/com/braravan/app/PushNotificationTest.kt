/*
 * Tests push notifications against the local backend: token registration, shown notifications,
 * taps that open and route the app, and the notification switch, OS permission reports and opt-in
 * prompt. The helpers drive the app's messaging service as the platform would: fcmIssuesToken
 * writes a token into FirebaseMessaging's private store and then sends NEW_TOKEN, while deliver
 * sends a RECEIVE intent and returns the one notification it added. enterShop goes through the
 * region screen into MainActivity, where the registration and the open reports are checked. Each
 * test calls freshInstall before boot.
 */
package com.braravan.app

import Host
import HostRunner
import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.remotepush.MyFirebaseMessagingService
import com.braravan.store.remotepush.NotificationPermissionDialog
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.UUID

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PushNotificationTest {
    /**
     * Taps Go Shopping on a new region screen and starts the activity it opens, which the tests
     * use as the shop's main screen.
     */
    private fun enterShop(app: Application): FragmentActivity {
        val region = Host.start(app, Intent(app, RegionSelectActivity::class.java))
        Host.tap(region.window.decorView, "Go Shopping")
        return Host.start(app, Host.nextStartedHere(app)!!) as FragmentActivity
    }

    /** What an FCM registration leaves: the token in FirebaseMessaging's store (sender gcm_defaultSenderId), then NEW_TOKEN to the app's service. */
    private fun fcmIssuesToken(app: Application): String {
        // A random token per call, so the backend's SNS map can be looked up by it without
        // clashing with earlier tests.
        val token = "fcm-" + UUID.randomUUID()
        // getStore and saveToken are private and reached by reflection; if their signatures
        // differ, getDeclaredMethod throws NoSuchMethodException.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(store, "", "000000000000", token, "1")
        // A new service instance is created for each intent and given it through handleIntent, the
        // entry the platform uses.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
        return token
    }

    /** An FCM data message, delivered to the app's messaging service as the system does. */
    private fun deliver(app: Application, vararg data: Pair<String, String>): Notification {
        // A unique message id on each delivery, so no message is treated as a duplicate of
        // another.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", UUID.randomUUID().toString())
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Notifications already shown are set aside, so first picks the new one; if the delivery
        // shows nothing, first throws NoSuchElementException.
        val before = manager.allNotifications.toSet()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().handleIntent(intent)
        return manager.allNotifications.first { it !in before }
    }

    @Test
    fun newFcmTokenIsRegisteredWithTheBackend() {
        Host.freshInstall()
        val app = Host.boot()
        // The app's notification channel must exist right after boot, before any message arrives.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("com.shop.braravan"))
        val token = fcmIssuesToken(app)
        enterShop(app)
        // The endpoint the backend made for this token must be what the last binding sends as
        // thirdDeviceToken, together with channel google, os Android and the device id.
        val arn = LocalBackend.snsEndpoints[token] ?: throw AssertionError("not registered; SNS saw ${LocalBackend.snsEndpoints.keys}")
        val binding = LocalBackend.pushBindings.last()
        assertEquals(listOf(arn, "google", "Android", APPUtils.getDeviceId()),
            listOf("thirdDeviceToken", "channel", "os", "deviceId").map { binding.get(it).asString })
    }

    @Test
    fun dataMessageShowsANotificationWithTitleBodyAndImage() {
        Host.freshInstall()
        val app = Host.boot()
        val shown = deliver(app, "title" to "Spring tool sale", "message" to "Drills 20% off today", "pushId" to "P-1",
            "url" to "${LocalBackend.baseUrl}/drills-c_11", "image" to "${LocalBackend.baseUrl}/img/push-600x300.png")
        assertEquals("com.shop.braravan", shown.channelId)
        assertEquals("Spring tool sale", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Drills 20% off today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The picture is loaded from the image url; a width of 600 shows the downloaded bitmap was
        // attached.
        assertEquals(600, (shown.extras.get(Notification.EXTRA_PICTURE) as android.graphics.Bitmap).width)
        // The tap must open MainActivity with the push id and link as extras.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(listOf("P-1", "${LocalBackend.baseUrl}/drills-c_11"), listOf(tap.getStringExtra("pushId"), tap.getStringExtra("url")))

        // without an image, a moment later: the whole text as a big-text notification, beside the first
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        val plain = deliver(app, "title" to "Hello", "message" to "A long message", "pushId" to "P-2")
        assertEquals("A long message", plain.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // Two notifications means the second was shown beside the first rather than replacing it.
        assertEquals(2, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun tappingANotificationOpensTheAppRoutesItsLinkAndReportsTheOpen() {
        Host.freshInstall()
        val app = Host.boot()
        enterShop(app)
        val link = "${LocalBackend.baseUrl}/drills-c_11"
        // the app's own notification (app in the foreground)
        val tap = shadowOf(deliver(app, "title" to "Sale", "message" to "Drills", "pushId" to "P-10", "url" to link).contentIntent).savedIntent
        // Opening the tap's intent reports P-10 to the backend and routes the link to the category
        // list.
        val opened = Host.start(app, tap) as FragmentActivity
        assertTrue(LocalBackend.openedPushes.contains("P-10"))
        assertNotNull(Host.fragment(opened, GoodsListByCategoryFragment::class.java))

        // the system tray's notification (app in the background): the launcher gets the extras, WelcomeActivity keeps them
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pushId", "P-11").putExtra("url", link)
        // The launcher passes the extras on to the MainActivity intent it starts, which then
        // reports P-11 and routes the link.
        Host.start(app, launcher)
        val next = Host.nextStartedHere(app)!!
        assertEquals(next.toString(), MainActivity::class.java.name, next.component?.className)
        val main = Host.start(app, next) as FragmentActivity
        assertTrue(LocalBackend.openedPushes.contains("P-11"))
        assertNotNull(Host.fragment(main, GoodsListByCategoryFragment::class.java))

        // a push without a link is reported and opens the app on Home
        val bare = shadowOf(deliver(app, "title" to "News", "message" to "Hello", "pushId" to "P-12").contentIntent).savedIntent
        val home = Host.start(app, bare) as FragmentActivity
        assertTrue(LocalBackend.openedPushes.contains("P-12"))
        assertNull(Host.fragment(home, GoodsListByCategoryFragment::class.java))
    }

    @Test
    fun inAppSwitchAndOsPermissionAreReportedAndTheOptInPromptWaitsSevenDays() {
        Host.freshInstall()
        val app = Host.boot()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fcmIssuesToken(app)
        val main = enterShop(app) as MainActivity
        val perm = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        // Request code 1000 with a grant stands for the user's answer to the app's permission
        // request.
        main.onRequestPermissionsResult(1000, perm, intArrayOf(PackageManager.PERMISSION_GRANTED))
        Host.settle()

        // Settings: the switch is on (OS allows, app allows); turning it off asks first
        RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_SETTINGS)
        Host.settle()
        val switch = main.findViewById<CompoundButton>(R.id.notification_switch)!!
        assertTrue(switch.isChecked)
        // The switch is marked pressed before the click, as a touch would leave it.
        switch.isPressed = true
        switch.performClick()
        Host.settle()
        // Only after Turn Off is confirmed in the dialog is the app's switch stored as off.
        Host.tap(Host.fragment(main, com.braravan.app.widget.CommonAlertDialog::class.java)!!.requireView(), "Turn Off")
        assertFalse(APPUtils.appNotificationSwitch())

        // the OS permission is withdrawn: both states go to the server
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.onRequestPermissionsResult(1000, perm, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.settle()
        val report = LocalBackend.pushBindings.last()
        // Both flags are 0: the OS permission is denied and the in-app switch is off.
        assertEquals(listOf(0, 0), listOf(report.get("showNotification").asInt, report.get("showNotificationApp").asInt))

        // opt-in prompt: not now, not within 7 days, once after them, then never again
        val week = APPUtils.getNotificationNextPopTimestamp() - System.currentTimeMillis()
        // The next prompt time is about seven days ahead, give or take the time the test took, so
        // no prompt shows now.
        assertTrue(week in 6 * 86_400_000L..7 * 86_400_000L)
        assertNull(Host.fragment(main, NotificationPermissionDialog::class.java))
        // Moving the stored time into the past makes the next denial show the prompt.
        APPUtils.updateNotificationNextPopTimestamp(System.currentTimeMillis() - 1)
        main.onRequestPermissionsResult(1000, perm, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.settle()
        val prompt = Host.fragment(main, NotificationPermissionDialog::class.java)!!
        // Once shown, the time becomes -1, and the last check expects no prompt after that.
        assertEquals(-1L, APPUtils.getNotificationNextPopTimestamp())
        Host.tap(prompt.requireView(), "Go to Settings")
        // Started intents are drained until one opens the app's details settings; the sequence
        // ends at the first null, so the check fails if none was started.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        main.onRequestPermissionsResult(1000, perm, intArrayOf(PackageManager.PERMISSION_DENIED))
        Host.settle()
        assertNull(Host.fragment(main, NotificationPermissionDialog::class.java))
    }
}
