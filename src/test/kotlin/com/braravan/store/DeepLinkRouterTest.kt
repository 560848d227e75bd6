/*
 * Checks how links reach pages. open routes a URL through RouterManager and reports the navigation
 * host's primary fragment together with the arguments asked for, so each routing rule is one
 * string comparison. The later tests deliver links as a system VIEW intent and as deferred
 * attribution answers on background threads, settling the main looper until those threads end.
 * Only the first deferred link may change the page.
 */
package com.braravan.store

import Host
import HostRunner
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import com.braravan.app.base.BaseSimpleWebViewFragment
import com.braravan.app.base.ContainFlutterFragment
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.cart.PaymentFragment
import com.braravan.app.cart.PaymentResultFragment
import com.braravan.app.cate.fragment.GoodsListByCategoryFragment
import com.braravan.app.cate.fragment.SecondCategoryFragment
import com.braravan.app.home.BraravanHomeFragment
import com.braravan.app.search.BraravanSearchFragment
import com.braravan.app.settings.SettingsFragment
import com.braravan.store.account.AccountFragment
import com.braravan.store.account.LoginFragment
import com.braravan.store.utils.commonUtils.APPUtils
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.net.URLEncoder
import java.util.Base64

@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DeepLinkRouterTest {
    /**
     * The !! fails the test when the navigation host has no current page.
     */
    private fun shown(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Routes [url] as every link of the app is routed; the page then shown, as "Page key=value…" of the keys asked. */
    private fun open(main: MainActivity, url: String, vararg keys: String): String {
        RouterManager.startUrl(url)
        Host.settle()
        val page = shown(main)
        // A missing argument prints as key=null, so the empty searchText of the category-only rule
        // shows as searchText= with nothing after it.
        return (listOf(page.javaClass.simpleName) + keys.map { "$it=${page.arguments?.get(it)}" }).joinToString(" ")
    }

    @Test
    fun ownSiteLinksOpenThePageEachRuleNames() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        val main = Host.enterMain(app)
        val b = LocalBackend.baseUrl
        val web = BaseSimpleWebViewFragment::class.java.simpleName
        val list = GoodsListByCategoryFragment::class.java.simpleName
        // Goods detail is shown inside the Flutter container and is identified by its initRoute.
        val detail = ContainFlutterFragment::class.java.simpleName
        // app_deep_link_type 1-5
        assertEquals("$web extra_url=$b/page?app_deep_link_type=1", open(main, "$b/page?app_deep_link_type=1", "extra_url"))
        assertEquals("$list searchText=drill", open(main, "$b/s/drill?app_deep_link_type=2", "searchText"))
        assertEquals("${SecondCategoryFragment::class.java.simpleName} cate_id=11", open(main, "$b/cat-c_11?app_deep_link_type=3", "cate_id"))
        // The number after -p_ becomes the skuId of the detail route.
        assertEquals("$detail initRoute=/itemdetail?skuId=1001", open(main, "$b/x-p_1001?app_deep_link_type=4", "initRoute"))
        assertEquals(SettingsFragment::class.java.simpleName, open(main, "$b/x?app_deep_link_type=5"))
        // paths with their own screens
        assertEquals("$web extra_url=$b/item/reviews/1001", open(main, "$b/item/reviews/1001", "extra_url"))
        assertEquals("${BraravanCartFragment::class.java.simpleName} redirect_url=$b/cart", open(main, "$b/cart", "redirect_url"))
        assertEquals(AccountFragment::class.java.simpleName, open(main, "$b/user"))
        assertEquals("${LoginFragment::class.java.simpleName} redirect_url=$b/account/login", open(main, "$b/account/login", "redirect_url"))
        assertEquals("${PaymentResultFragment::class.java.simpleName} extra_url=$b/cart/checkout/result?sn=1", open(main, "$b/cart/checkout/result?sn=1", "extra_url"))
        assertEquals(PaymentFragment::class.java.simpleName, open(main, "$b/cart/checkout"))
        assertEquals(BraravanHomeFragment::class.java.simpleName, open(main, "$b/"))
        // goods detail, goods lists by keyword and category; anything else is a web page (UTM kept)
        assertEquals("$detail initRoute=/itemdetail?skuId=1001", open(main, "$b/cordless-drill-p_1001?utm_source=x", "initRoute"))
        // A keyword path followed by a category path fills both searchText and cate_id.
        assertEquals("$list searchText=drill cate_id=11", open(main, "$b/s/drill/tools-c_11", "searchText", "cate_id"))
        assertEquals("$list searchText= cate_id=11", open(main, "$b/tools-c_11", "searchText", "cate_id"))
        assertEquals("$web extra_url=$b/about-us?utm_source=mail", open(main, "$b/about-us?utm_source=mail", "extra_url"))
    }

    @Test
    fun appLinkIntentOpensItsPageAndADeferredLinkIsRoutedOnce() {
        Host.freshInstall()
        val app = Host.boot()
        LocalBackend.tracked.clear()
        Host.enterMain(app)
        // the system delivers the link to MainActivity
        val link = Host.start(app, Intent(Intent.ACTION_VIEW, Uri.parse("braravan-app://app/search?searchText=saw&utm_source=mail"))) as MainActivity
        // The search page gets the link's searchText, and the whole query is kept as the UTM
        // string.
        assertEquals(BraravanSearchFragment::class.java.simpleName + " saw", shown(link).let { it.javaClass.simpleName + " " + it.arguments?.get("searchText") })
        assertEquals("searchText=saw&utm_source=mail", APPUtils.UTM())

        // AppsFlyer hands the attribution of the first launch on its own thread; destUrl is URL-encoded Base64
        fun dest(url: String) = URLEncoder.encode(Base64.getEncoder().encodeToString(url.toByteArray()), "UTF-8")
        val b = LocalBackend.baseUrl
        // Runs the call on its own thread and keeps settling the main looper until the thread
        // ends, so work posted back to the main thread is done before the checks.
        fun onSdkThread(call: () -> Unit) = Thread(call).apply { start() }.also { while (it.isAlive) Host.settle() }
        onSdkThread { DeeplinkProcessor.onConversionDataSuccess(mutableMapOf("af_status" to "Non-organic", "is_first_launch" to "true", "media_source" to "fb", "destUrl" to dest("$b/s/grill"))) }
        // The UTM string joins the conversion entries in insertion order, with destUrl URL-encoded
        // once more on top of dest.
        assertEquals("af_status=Non-organic&is_first_launch=true&media_source=fb&destUrl=" + URLEncoder.encode(dest("$b/s/grill"), "UTF-8"), APPUtils.UTM())
        assertEquals("grill", shown(link).arguments?.get("searchText"))
        // A later open-attribution with another destination leaves the grill results shown,
        // because only the first deferred link is routed.
        onSdkThread { DeeplinkProcessor.onAppOpenAttribution(mutableMapOf("link" to "$b/x?utm_source=af", "destUrl" to dest("$b/s/lamp"))) }
        assertEquals("grill", shown(link).arguments?.get("searchText"))
    }

    @Test
    fun facebookDeferredAppLinkIsRoutedOnce() {
        Host.freshInstall()
        val app = Host.boot()
        // the Facebook SDK runs its work on its executor; its deferred-link lookup (a Graph API call) is held here
        val sdkExecutor = FacebookSdk.getExecutor()
        val lookups = java.util.concurrent.CopyOnWriteArrayList<AppLinkData.CompletionHandler>()
        // The replacement executor keeps the SDK's deferred-link task from running and takes its
        // completion handler by reflection, so the test can answer it; any other task goes to the
        // original executor.
        FacebookSdk.setExecutor { task ->
            if (task.javaClass.name == "com.facebook.applinks.AppLinkData$1") lookups += task.javaClass.getDeclaredField("val\$completionHandler").apply { isAccessible = true }.get(task) as AppLinkData.CompletionHandler
            else sdkExecutor.execute(task)
        }
        // The original executor is restored even if entering main throws.
        val main = try { Host.enterMain(app) } finally { FacebookSdk.setExecutor(sdkExecutor) }
        // Launching asks for a deferred app link exactly once.
        assertEquals(1, lookups.size)

        // the SDK answers on its thread with the ad's link; its destUrl is URL-encoded Base64
        val b = LocalBackend.baseUrl
        fun answer(dest: String) = Thread {
            // The Base64 text is URL-encoded twice, because it travels inside target_url within
            // the link.
            val arg = URLEncoder.encode(URLEncoder.encode(Base64.getEncoder().encodeToString(dest.toByteArray()), "UTF-8"), "UTF-8")
            val target = "braravan-app://app?utm_source=facebook&destUrl=$arg"
            val data = AppLinkData.createFromAlApplinkData(Intent(Intent.ACTION_VIEW, Uri.parse(target)).putExtra("al_applink_data", Bundle().apply { putString("target_url", target) }))
            lookups[0].onDeferredAppLinkDataFetched(data)
        }.apply { start() }.also { while (it.isAlive) Host.settle() }
        answer("$b/s/grill")
        assertEquals("grill", shown(main).arguments?.get("searchText"))
        assertTrue(APPUtils.UTM(), APPUtils.UTM().startsWith("utm_source=facebook&destUrl="))
        // A second answer does not move the page off the grill results.
        answer("$b/s/lamp")
        assertEquals("grill", shown(main).arguments?.get("searchText"))
    }
}
