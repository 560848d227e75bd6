package com.braravan.store

import Host
import HostRunner
import backend.LocalBackend
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A signed-in user starts the app again: the launcher's splash opens MainActivity, whose home shows the server's modules. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignedInStartTest {
    @Test
    fun signedInUserStartsTheAppAgain() {
        Host.freshInstall()
        val app = Host.boot()
        // an earlier run: the site was picked and the user signed in on the login page
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Host.start(app, launcher)
        Host.tap(Host.start(app, Host.nextStartedHere(app)!!).window.decorView, "Go Shopping")
        Host.nextStartedHere(app)
        APPUtils.login(LocalBackend.loginJwt("alice@example.com")); Host.settle()

        Host.start(app, launcher)
        val mainIntent = Host.nextStartedHere(app)!!
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)
        val main = Host.start(app, mainIntent)
        val home = Host.texts(main.window.decorView)
        assertTrue(home.toString(), home.containsAll(listOf("Workshop", "Shop by category")))
        // the account's default address from the server became the delivery location
        assertTrue(APPUtils.isLogin())
        assertEquals(1, APPUtils.getDefaultUserAddress().id)
        assertTrue(GlobalData.locationTxt.value.toString(), GlobalData.locationTxt.value!!.contains("New York"))
    }
}
