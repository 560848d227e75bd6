/*
 * Opens the debug screen through the router on a fresh install and checks its controls. It covers
 * the version line and the user-agent spinner filled from the local backend, with the typed agent
 * applied by its button. It also checks that the two test web pages start as activities with their
 * URLs, and that a typed link is routed to the search list.
 */
package com.braravan.app.test

import Host
import HostRunner
import android.app.Application
import android.widget.Spinner
import backend.LocalBackend
import com.braravan.app.base.BaseWebViewActivity
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.store.MainActivity
import com.braravan.store.RouterManager
import com.braravan.store.databinding.FragmentBraravanTestDebugBinding
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TestDebugFragmentTest {
    @Test
    fun debugScreenSetsTheUserAgentOpensLinksAndTestPages() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        val main = Host.enterMain(app)
        // The debug screen is reached by its own app-scheme route rather than from a tab.
        RouterManager.startUrl("braravan-app://app/test/debug")
        Host.settle()
        val screen = Host.fragment(main, TestDebugFragment::class.java)!!
        val b: FragmentBraravanTestDebugBinding = screen.binding
        assertEquals("v2.0.1 build: 10851", b.version.text.toString())

        // the server's user agents fill the spinner; the one typed in is applied and stored
        val spinner: Spinner = b.spinner
        assertEquals(listOf("Local UA 1", "Local UA 2"), (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) })
        b.etUserAgent.setText("Local UA 2")
        b.btnUserAgent.performClick()
        // Applying the typed agent stores it, so APPUtils reads back the same text.
        assertEquals("Local UA 2", APPUtils.getUserAgent())

        // the test web pages
        b.btnTestWebView.performClick()
        // Each pair compares the started activity's class and its extra_url in a single assertion.
        shadowOf(main).nextStartedActivity!!.let { assertEquals(TestWebViewDebugActivity::class.java.name to "https://www.baidu.com/", it.component!!.className to it.getStringExtra("extra_url")) }
        b.btnBaseSimpleWebView.performClick()
        shadowOf(main).nextStartedActivity!!.let { assertEquals(BaseWebViewActivity::class.java.name to "https://app.acme-test.example/", it.component!!.className to it.getStringExtra("extra_url")) }

        // any link, through the router
        b.etLink.setText("${LocalBackend.baseUrl}/s/drill")
        b.btnOpenLink.performClick()
        Host.settle()
        assertTrue(Host.fragment(main, GoodsListByCategoryFragment::class.java)?.arguments?.get("searchText") == "drill")
    }
}
