/*
 * Tests the rate-the-app sheet and the feedback form by driving the real screens under Robolectric
 * and reading back what they left behind. Each test calls boot first, which sets the app field,
 * resets the launch counter and auto-rate flag, removes the visitor token and empties
 * LocalBackend's feedback list. MainActivity is then started either by a settings deep link or by
 * an explicit launch intent, and taps find views by their visible text. Results are checked in
 * stored preferences, the intents the app started, fragments looked up by tag and the feedback
 * LocalBackend recorded.
 */
package com.braravan.app.apprate

import Host
import HostRunner
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.fragment.app.DialogFragment
import backend.LocalBackend
import com.braravan.store.MainActivity
import com.braravan.store.account.LoginFragment
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Rate the app, give feedback. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppRateTest {
    /**
     * Set only by boot, so a test that reads it before calling boot fails with an
     * uninitialized-property error.
     */
    private lateinit var app: Application
    /**
     * A getter rather than a stored value, so each use asks SPUtils for its instance again.
     */
    private val sp get() = SPUtils.getInstance()

    @Test
    fun rateFromSettingsFallsBackToTheMarketLinkWithoutPlayReview() {
        boot(launches = 1)
        // this device has no Play Store (so no in-app review); another app store takes market: links
        val store = ComponentName("com.example.appstore", "com.example.appstore.DetailsActivity")
        // Registering a market-scheme VIEW filter on this activity gives the package manager
        // something to resolve market: links to, so the fallback start has a target.
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        // setPackage limits resolving the deep link to this app's own activities.
        val settings = Host.start(app, Intent(Intent.ACTION_VIEW, Uri.parse("braravan-app://app/settings")).setPackage(app.packageName)) as MainActivity
        Host.tap(settings.window.decorView, "Rate the app")
        // The sheet opened from settings carries the tag "AppRate", while the sheet shown at
        // launch is tagged "appRate"; tag lookup is case-sensitive.
        val sheet = settings.supportFragmentManager.findFragmentByTag("AppRate") as AppRatingBottomSheetFragment
        // boot stored false, so it is showing the sheet that turned the flag on.
        assertTrue(APPUtils.isAutoAppRate())
        Host.tap(sheet.requireView(), "Rate us")
        // the last activity started (the review service is missing, so the market link follows)
        assertEquals("market://details?id=${app.packageName}", shadowOf(app).nextStartedActivity?.dataString)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun rateSheetShowsOnceFromTheSeventhLaunch() {
        // boot stores 5, and each update call below adds one launch: 6, then 7, then 8.
        boot(launches = 5)
        APPUtils.updateAppLaunchTimesForRate() // what MyApplication does on each start: the 6th
        // An explicit MainActivity intent, as a normal start; at the sixth launch no sheet is
        // tagged.
        assertNull(Host.start(app, Intent(app, MainActivity::class.java)).let { (it as MainActivity).supportFragmentManager.findFragmentByTag("appRate") })
        APPUtils.updateAppLaunchTimesForRate() // 7th
        val seventh = Host.start(app, Intent(app, MainActivity::class.java)) as MainActivity
        val sheet = seventh.supportFragmentManager.findFragmentByTag("appRate") as AppRatingBottomSheetFragment
        Host.tap(sheet.requireView(), "Not now")
        assertFalse(sheet.isAdded)
        APPUtils.updateAppLaunchTimesForRate() // 8th
        // After the eighth update the stored count is still 7: once the sheet has shown at 7, the
        // counter goes no further.
        assertEquals(7, sp.getInt("APP_LAUNCH_FOR_RATE"))
        // The eighth start shows no sheet, so it appears only once.
        assertNull((Host.start(app, Intent(app, MainActivity::class.java)) as MainActivity).supportFragmentManager.findFragmentByTag("appRate"))
    }

    @Test
    fun feedbackAsksToLogInFirstThenSendsTheCheckedForm() {
        boot(launches = 1)
        val main = Host.start(app, Intent(Intent.ACTION_VIEW, Uri.parse("braravan-app://app/settings")).setPackage(app.packageName)) as MainActivity
        Host.tap(main.window.decorView, "Rate the app")
        // boot removed the visitor token, so asking for feedback leads to the login page first.
        Host.tap(main.supportFragmentManager.findFragmentByTag("AppRate")!!.requireView(), "Send feedback")
        val login = Host.fragment(main, LoginFragment::class.java) ?: throw AssertionError("no login page")
        val page = Host.webViewIn(login.requireView())
        // what the login page's script posts once the server accepted the password
        val jwt = LocalBackend.loginJwt("alice@example.com")
        // Type 1000 carries the new token to the app; after settling, the feedback sheet opens
        // without a second tap.
        Host.pageCalls(page, "onChannelData", """{"method":"POST","content":{"type":1000,"data":{"jwt":"$jwt","jid":"1","isNCRegister":0}}}""")
        Host.settle()

        val sheet = main.supportFragmentManager.findFragmentByTag("feedback_sheet") as FeedbackBottomSheet
        // This first Submit has an empty form and must post nothing.
        Host.tap(sheet.requireView(), "Submit")
        sheet.binding.etContent.setText("Scan page")
        sheet.binding.etEmail.setText("alice@example")
        // The content is filled but no topic is picked and the email has no domain, so both errors
        // below must show.
        Host.tap(sheet.requireView(), "Submit")
        val errors = Host.texts(sheet.requireView())
        assertTrue(errors.toString(), errors.containsAll(listOf("Please select a topic", "Please enter a valid email address")))
        assertTrue(LocalBackend.feedback.isEmpty())

        sheet.binding.etType.performClick()
        Host.settle()
        // Tapping the topic field opens a popup menu with exactly these two entries, in this
        // order.
        assertEquals(listOf("Bug", "Suggestion"), Host.texts(sheet.menuPopupWindow!!.contentView))
        Host.tap(sheet.menuPopupWindow!!.contentView, "Bug")
        assertFalse(sheet.menuPopupWindow!!.isShowing)
        sheet.binding.etContent.setText("The scan page does not open the camera")
        sheet.binding.etEmail.setText("alice@example.com")
        Host.tap(sheet.requireView(), "Submit")

        // single() fails if the earlier rejected submits posted anything, or if this one did not
        // post.
        val sent = LocalBackend.feedback.single()
        assertEquals("Bug", sent.get("question_type2").asString)
        assertEquals(7, sent.get("mapping_relation_two").asInt)
        assertEquals("App feedback", sent.get("question_type").asString)
        assertEquals("The scan page does not open the camera", sent.get("message").asString)
        assertEquals("alice@example.com", sent.get("email").asString)
        // The thank-you dialog is found by the tag "feedbackResult", and the feedback sheet itself
        // is gone.
        val result = main.supportFragmentManager.findFragmentByTag("feedbackResult") as DialogFragment
        assertTrue(Host.texts(result.requireView()).contains("Thank you for your feedback!"))
        assertFalse(sheet.isAdded)
    }

    /** This device has started the app [launches] times so far and never showed the rate sheet; no one is logged in. */
    private fun boot(launches: Int) {
        app = Host.boot()
        sp.putBoolean("IS_AUTO_APP_RATE", false)
        sp.putInt("APP_LAUNCH_FOR_RATE", launches)
        sp.remove("JWT_VISITOR")
        // The feedback list lives on for the whole run, so it is emptied here to keep the single()
        // check above about this test alone.
        LocalBackend.feedback.clear()
    }
}
