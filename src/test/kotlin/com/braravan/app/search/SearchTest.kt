package com.braravan.app.search

import Host
import HostRunner
import android.app.Application
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Search from the home bar with history, trending words and suggestions, then the server's results. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchTest {
    @Test
    fun homeBarOpensSearchWithTrendsAndSuggestionsAndATappedSuggestionShowsTheResults() {
        val app = Host.boot()
        val main = openShop(app)
        APPUtils.setSearchKeyList(arrayListOf())
        val search = openSearchFrom(main)
        assertTrue(Host.texts(search.requireView()).containsAll(listOf("Trending", "drill", "grill", "lamp")))

        type(search, "dri")
        val suggestions = Host.texts(search.requireView())
        assertTrue(suggestions.toString(), suggestions.containsAll(listOf("drill", "drip", "cordless drill 20v")) && "grill" !in suggestions)
        assertEquals("dri", LocalBackend.requests.last { it.path.endsWith("/search-sug") }.query["prefix"])

        // typed in another case the input is not found in the words: each row shows its word as it is
        type(search, "Dri")
        val otherCase = Host.texts(search.requireView())
        assertEquals("Dri", LocalBackend.requests.last { it.path.endsWith("/search-sug") }.query["prefix"])
        assertTrue(otherCase.toString(), otherCase.containsAll(listOf("drill", "drip", "cordless drill 20v")))

        tap(search.requireView(), "drill")
        val list = page(main)
        assertTrue(list is GoodsListByCategoryFragment)
        val shown = Host.texts(list.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("4 Results", "Cordless Drill 20V")))
        assertEquals("drill", LocalBackend.requests.last { it.path.endsWith("/search-result") }.query["query"])
        assertEquals(listOf("drill"), APPUtils.getSearchKeyList())
    }

    @Test
    fun historyKeepsNewestFirstWithoutDuplicatesUpToEightAndCanBeCleared() {
        val app = Host.boot()
        val main = openShop(app)
        val old = (1..8).map { "w$it" }
        APPUtils.setSearchKeyList(ArrayList(old))
        var search = openSearchFrom(main)
        assertTrue(Host.texts(search.requireView()).containsAll(listOf("Search History") + old))

        // an empty query does nothing: the page stays, the history is unchanged
        submit(search, "  ")
        assertTrue(page(main) is BraravanSearchFragment)
        assertEquals(old, APPUtils.getSearchKeyList())

        // a stored word moves to the front, once
        submit(search, "w3")
        assertTrue(page(main) is GoodsListByCategoryFragment)
        assertEquals(listOf("w3", "w1", "w2", "w4", "w5", "w6", "w7", "w8"), APPUtils.getSearchKeyList())

        // a new word goes first and the oldest one drops out beyond eight
        search = openSearchFrom(main)
        submit(search, "grill")
        assertEquals(listOf("grill", "w3", "w1", "w2", "w4", "w5", "w6", "w7"), APPUtils.getSearchKeyList())
        assertTrue(Host.texts(page(main).requireView()).contains("Charcoal Grill Kettle"))

        // opened from the results the box holds the keyword and shows its suggestions; emptied, it shows the history again
        search = openSearchFrom(main)
        type(search, "")
        tap(search.requireView(), "Clear All")
        assertEquals(emptyList<String>(), APPUtils.getSearchKeyList())
        assertFalse(Host.texts(search.requireView()).contains("Search History"))
    }

    private fun openShop(app: Application): MainActivity {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        repeat(5) {
            val a = Host.start(app, intent)
            if (a is MainActivity && APPUtils.isRegionSetting()) return a
            Host.viewWithText(a.window.decorView, "Go Shopping")?.let { it.performClick(); Host.settle() }
            intent = Host.nextStarted(app) ?: throw AssertionError("nothing started from $a")
        }
        throw AssertionError("the shop did not open")
    }

    private fun page(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Taps the search box of the page's top bar. */
    private fun openSearchFrom(main: MainActivity): Fragment {
        page(main).requireView().findViewById<View>(R.id.tv_intercept_click)!!.performClick()
        Host.settle()
        return page(main).also { assertTrue(it.toString(), it is BraravanSearchFragment) }
    }

    /** Taps the view showing [text] as a finger would: it or the nearest parent that takes clicks. */
    private fun tap(root: View, text: String) {
        var v: View = Host.viewWithText(root, text) ?: throw AssertionError("no '$text' in ${Host.texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        Host.settle()
    }

    private fun type(search: Fragment, text: String) {
        search.requireView().findViewById<EditText>(R.id.etSearch)!!.setText(text)
        Host.settle()
    }

    private fun submit(search: Fragment, text: String) {
        type(search, text)
        search.requireView().findViewById<EditText>(R.id.etSearch)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Host.settle()
    }
}
