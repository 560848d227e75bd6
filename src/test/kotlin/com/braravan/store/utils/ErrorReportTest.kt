package com.braravan.store.utils

import Host
import HostRunner
import backend.LocalBackend
import com.braravan.app.home.BraravanHomeFragment
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ErrorReportTest {
    @Test
    fun aFailedHomeRequestIsLoggedToCrashlytics() {
        Host.freshInstall()
        val app = Host.boot()
        // this device sends nothing to Crashlytics (its servers are out of reach; a crash report would wait for their settings and hold back later logs)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        val main = Host.enterMain(app)
        LocalBackend.unreachable = true
        try {
            Host.fragment(main, BraravanHomeFragment::class.java)!!.binding.srlRefresh.autoRefresh()   // pull to refresh
            Host.settle()
        } finally {
            LocalBackend.unreachable = false
        }
        // the session's log file that Crashlytics sends with its next report
        val log = FirebaseApp.getInstance().applicationContext.filesDir.resolve(".crashlytics.v3").walk().filter { it.name == "userlog" }.joinToString { String(it.readBytes()) }
        assertTrue(log, log.contains("unexpected end of stream on ${LocalBackend.baseUrl}/"))
    }
}
