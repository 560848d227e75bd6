/*
 * Routes URLs and deep links to native screens, the main tabs, an in-app web view or external
 * apps, and switches the site (pipeline) when a URL belongs to another one. startUrl is the entry
 * point. "braravan-app:" links go straight to startActivityWithName. Other URLs go through
 * processHttp, which either obeys app_deep_link_type for own-site hosts or tries web-view-only
 * paths, H5 pages mapped to native screens, then native goods/category/home pages, and finally
 * falls back to the web view. switchPipeline persists the region, language and currency, refreshes
 * global data, caches the target URL as a deep link and relaunches the app. Every launch goes
 * through AppLifeManager.currentActivity, so nothing opens when no activity is current, yet most
 * routes still report true.
 */
package com.braravan.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.cart.PaymentFragment
import com.braravan.app.cart.PaymentResultFragment
import com.braravan.app.cart.BraravanCartFragment
import com.braravan.app.dialog.SwitchSiteDialog
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.account.AccountFragment
import com.braravan.store.account.LoginFragment
import com.braravan.store.extensions.startBundleActivity
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.extensions.startFragmentFlutterGoodsDetail
import com.braravan.store.extensions.startSecondCate
import com.braravan.store.extensions.startGoodsListByCate
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseCacheManager
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import java.util.Locale

object RouterManager {
    /**
     * These values are compared with the app_deep_link_type query parameter in processHttp;
     * isWebviewPath and isNativePage also check the literal "1" directly.
     */
    const val DEST_TYPE_WEBVIEW = "1"
    const val DEST_TYPE_CATE_FILTER_RESULT = "2" //分类
    const val DEST_TYPE_CATE_SECOND_LIST = "3" //分类二级页
    const val DEST_TYPE_GOODS_DETAIL = "4" //商品详情
    const val DEST_TYPE_START_CHANGE_PIPELINE = "5" //切站
    /**
     * The last path segment is split on this, and exactly two parts mean a goods page, e.g.
     * "drill-p_123" gives ["drill", "123"] and goods id "123".
     */
    const val GOODS_DETAIL_SPLIT = "-p_" //商品Id 分隔符
    /**
     * canStartCateSecond splits the last path segment on this the same way, e.g. "tools-c_8" gives
     * category id "8".
     */
    const val CATE_SPLIT = "-c_" //分隔符


    /**
     * 直接走WebView的路径段
     */
    val webViewPath = arrayListOf(
        //商品评分
        "reviews"
    )


    //有以下page都 不显示 底部的 tab bar
    val hideTabPath = arrayListOf(
        "/cart/checkout",
        "/cart/checkout/pay",
        "/checkout/address/save",
        "/checkout/address",
        "/user/addressbook",
        "/user/addressbook/edit",
        "^/pages/\\S*"
    )

    /**
     * Each entry is a regex matched against the whole host with Regex.matches, so the \S* on both
     * sides hides the tab bar for any host containing "paypal".
     */
    val hideTabHost = arrayListOf(
        //paypal相关的 一律隐藏tab
        "\\S*paypal\\S*",
    )

    //支付相关页面
    val paymentPages = arrayListOf(
        "^/cart/checkout/?$",
        "^/cart/checkout/pay/?$",
        "^/checkout/address/save/?$",
        "^/checkout/address/?$",
    )


    /**
     * The cart tab goes through the cart deep link so params reach it. A current MainActivity just
     * switches tab. Otherwise MainActivity is started with params plus the tab index under
     * "deeplink_main_tab_position".
     */
    fun startMainTabPos(tabPos: Int, params: HashMap<String, Any>? = null) {
        if (tabPos == MainActivity.INDEX_CART) {
            //购物车通过deeplink跳转
            startUrl(Constants.DeepLink.DEEP_LINK_CART, params = params)
            return
        }
        val activity = AppLifeManager.currentActivity.get() as? Activity
        if (activity is MainActivity) {
            activity.setIndex(tabPos, true)
        } else {
            // bundleOf copies each map entry into the Bundle and throws IllegalArgumentException
            // for a value type it does not support.
            val bundle = params?.let { bundleOf(*it.toList().toTypedArray()) } ?: Bundle()
            bundle.putInt("deeplink_main_tab_position", tabPos)
            activity?.startBundleActivity(MainActivity::class.java, bundle)
        }
    }

    /**
     * Reloads global data, clears the shown Flutter engine id, then relaunches the launcher
     * activity with NEW_TASK|CLEAR_TASK so the existing task stack is cleared.
     */
    fun startKillAppAndRestartMainActivity(context: Context, navController: NavController? = null) {
        GlobalData.initDataFromNet(true)
        FlutterAdapter.currentShowEngineId = null

        // 启动应用的主 Activity
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(launchIntent)
    }

    /**
     * Sends an ACTION_VIEW intent for the URL to another app, and any exception, such as no
     * matching activity, is only logged.
     */
    fun openWithSystemBrowser(activity: Activity, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse(url)
            if ("file" == uri.scheme) {
                val type = if ("content" == uri.scheme) {
                    activity.contentResolver.getType(uri)
                } else {
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
                }
                intent.setDataAndType(uri, type)
            } else {
                intent.data = uri
            }
            // This is the browser application-id extra, which lets a browser reuse one tab for
            // links from the same app.
            intent.putExtra("com.android.browser.application_id", activity.packageName)
            openExternalExcludeCurrentApp(activity, intent)
        } catch (e: Exception) {
            Log.d("LOG_TAG", "$url cannot be opened: $e")
        }
    }

    // 用当前应用以外的应用打开，当前应用也能处理时改为选择器
    fun openExternalExcludeCurrentApp(activity: Activity, intent: Intent) {
        // Apps other than this one get a copy of the intent pinned to their package, and
        // hasCurrentApp records whether this app is also a handler.
        val packageName = activity.packageName
        val resolveInfos = activity.packageManager.queryIntentActivities(intent, 0)
        val targetIntents = ArrayList<Intent>()
        var hasCurrentApp = false
        for (info in resolveInfos) {
            if (packageName != info.activityInfo.packageName) {
                val targetIntent = intent.clone() as Intent
                targetIntent.setPackage(info.activityInfo.packageName)
                targetIntents.add(targetIntent)
                continue
            }
            hasCurrentApp = true
        }
        // Only when this app can handle the intent and others can too: one other app is started
        // directly, while several get a chooser built from the last one with the rest as initial
        // intents. For example, this app plus browsers A, B and C gives chooser base C with extras
        // A and B. In any other case the original intent goes to the system unchanged.
        if (hasCurrentApp && targetIntents.size != 0) {
            if (targetIntents.size == 1) {
                activity.startActivity(targetIntents[0])
            } else if (targetIntents.size > 0) {
                val chooser = Intent.createChooser(targetIntents.removeAt(targetIntents.size - 1), null)
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toTypedArray<Parcelable>())
                activity.startActivity(chooser)
            }
        } else {
            activity.startActivity(intent)
        }
    }

    /**
     * The last pipeline whose domain equals the host wins. The result is true when no pipeline
     * owns the host or the owning pipeline's name equals the current region code.
     */
    fun isUrlMatchCurrentPipeline(url: Uri): Boolean {
        var urlPipeline: Pipeline? = null
        for (pipeline in APPUtils.getPipeList()) {
            if (pipeline.domain == url.host) {
                urlPipeline = pipeline
            }
        }
        return urlPipeline == null || urlPipeline.pipelineName == APPUtils.getRegionCode()
    }

    /**
     * Finds the target pipeline by host and the current one by region code; in both loops the last
     * match wins. Returns false when no pipeline owns the host or both are the same. Otherwise it
     * either switches at once or shows SwitchSiteDialog, and returns true even if no top activity
     * exists.
     */
    fun switchPipelineIfNeeded(url: Uri, isForce: Boolean): Boolean {
        var fromPipeline: Pipeline? = null
        var targetPipeline: Pipeline? = null
        for (pipeline in APPUtils.getPipeList()) {
            if (pipeline.domain == url.host) {
                targetPipeline = pipeline
            }
            if (pipeline.pipelineName == APPUtils.getRegionCode()) {
                fromPipeline = pipeline
            }
        }

        // 如果是当前站点就走原来的逻辑
        // 如果没有找到来自哪个站点就走原来的逻辑
        if (targetPipeline == null || fromPipeline?.pipelineName == targetPipeline.pipelineName) {
            return false
        }
        // 检测跳转站点的语言和货币
        var newSelectLang: String? = null
        var newSelectCurrency: String? = null
        // getQueryParameter throws UnsupportedOperationException for opaque URIs such as
        // "mailto:x"; the error is reported and both values stay null.
        try {
            newSelectLang = url.getQueryParameter("lang")
            newSelectCurrency = url.getQueryParameter("currency")

        } catch (e: Exception) {
            ErrorReport.report(e)
        }

        if (isForce) {
            switchPipeline(fromPipeline, targetPipeline,
                newSelectLang, newSelectCurrency, url.toString(), true)
        } else {
            ActivityManager.getInstance().topActivity()?.showFrgmtDlg(
                SwitchSiteDialog(url, targetPipeline, fromPipeline,newSelectLang, newSelectCurrency)
            )
        }
        return true
    }

    /**
     * Order matters: set the pipeline, reset language and currency to the target's defaults, apply
     * the requested ones, persist, log out if needed, refresh remote data and the web cache, cache
     * the redirect, and only then restart.
     */
    fun switchPipeline(
        fromPipeline: Pipeline?, targetPipeline: Pipeline,
        language: String?, currency: String?,
        redirectUrl: String? = null,
        isForce: Boolean = false
    ) {
        // 处理站点、语言和货币等用户保存信息
        RegionSelectActivity.changePipeline(targetPipeline)
        RegionSelectActivity.changeLang(targetPipeline)
        RegionSelectActivity.changeCurrency(targetPipeline)

        // firstOrNull takes the first language with that code; an unknown code keeps the default
        // chosen by changeLang.
        if (language != null && targetPipeline.availableLangsNameList != null) {
            targetPipeline.availableLangsNameList!!.firstOrNull { it.langCode == language }?.let {
                RegionSelectActivity.selectLang = it
            }
        }

        if (currency != null && targetPipeline.currencyList != null) {
            // Every matching currency is assigned, so the last match wins, and null entries never
            // match.
            targetPipeline.currencyList!!.forEach {
                if (it?.currencyCode == currency) {
                    RegionSelectActivity.selectCurrency = it
                }
            }
        }

        //将站点、语言和货币写入本地缓存
        RegionSelectActivity.updateToLocalCache()
        if (APPUtils.isProUserNotInCurrentPipelines()) {
            // 切站前将用户退出
            APPUtils.logout("")
        }
        ///当切换站点之后，重新拉取运输目的地信息
        GlobalData.refreshShipCountry(GlobalData.selectedPipeCountry.value?.cdnCountryCode!!, GlobalData.selectedPipeCountry.value?.deliveryToCountryCode)
        GlobalData.reqLangMap()
        GlobalData.getTitleBarRule()

        //刷新webresponse cache
        WebResourceResponseCacheManager.getInstance().refreshWebRespCache()
        if (redirectUrl != null) {
            // Only a forced switch stores the from and target pipeline names with the redirect
            // URL, with "" for a null name; a dialog-driven switch caches the URL with null.
            val fromParams = if (isForce) {
                mapOf("FROM_PIPELINE" to (fromPipeline?.pipelineName
                    ?: ""), "TARGET_PIPELINE" to (targetPipeline.pipelineName
                    ?: ""))
            } else null
            APPUtils.putCacheDeeplink(redirectUrl, fromParams)
        }
        // The restart uses the context from APPUtils; this works outside an activity because the
        // launch intent carries FLAG_ACTIVITY_NEW_TASK.
        startKillAppAndRestartMainActivity(APPUtils.getContext())
    }

    /**
     * Returns false for null or empty input. With forceSwitchSite, a started site switch ends
     * routing at once. Without it, the URL is routed first and the switch dialog is offered
     * afterwards, and the returned value reflects only the routing.
     */
    fun startUrl(
        destUrl: String?,
        domain: String = GlobalData.homeDomain,
        params: HashMap<String, Any>? = null,
        forceSwitchSite: Boolean = false
    ): Boolean {
        if (TextUtils.isEmpty(destUrl)) return false

        val url = Uri.parse(destUrl)
        if (forceSwitchSite){
            if (switchPipelineIfNeeded(url, true)){
                return true
            }
            // Custom-scheme links count as handled even when no activity is current to start them.
            if (destUrl?.startsWith("braravan-app:")==true) {
                (AppLifeManager.currentActivity.get() as? Activity)?.apply {
                    startActivityWithName(destUrl, params)
                }
                return true
            }
            // An empty domain falls back to Domain.appH5BaseUrl when resolving relative URLs.
            return processHttp(url, destUrl,
                if (TextUtils.isEmpty(domain)) Domain.appH5BaseUrl else domain,
                params)
        } else {
            if (destUrl?.startsWith("braravan-app:")==true) {
                (AppLifeManager.currentActivity.get() as? Activity)?.apply {
                    startActivityWithName(destUrl, params)
                }
                return true
            }
            var isStartNative = processHttp(url, destUrl,
                if (TextUtils.isEmpty(domain)) Domain.appH5BaseUrl else domain,
                params)
            switchPipelineIfNeeded(url, false)
            return isStartNative
        }
    }

    /**
     * Returns true once something has been launched; skipUrl is non-null here because startUrl
     * rejects empty input.
     */
    private fun processHttp(url: Uri, skipUrl: String?, domain: String,
                            extraParam: HashMap<String, Any>?): Boolean {
        var deepLinkType: String? = null
        try {
            // A failed read, such as on an opaque URI, leaves the type null, so the URL takes the
            // second branch.
            deepLinkType = url.getQueryParameter("app_deep_link_type")
        } catch (ignored: Exception) {
        }
        // app_deep_link_type is honoured only for isBraravanHost URLs. Unknown type values fall
        // through to the web view.
        if (deepLinkType != null && isBraravanHost(url)) {
            // Vevor的网站
            when (deepLinkType) {
                DEST_TYPE_WEBVIEW -> {
                    return startWebview(skipUrl, domain)
                }
                // These native cases return true even when they fall back to the web view.
                DEST_TYPE_CATE_FILTER_RESULT -> {
                    //图文商品瀑布流
                    if (!canNativeCateFilterResult(skipUrl!!, extraParam)) {
                        startWebview(skipUrl, domain)
                    }
                    return true
                }
                DEST_TYPE_CATE_SECOND_LIST -> {
                    //分类二级页
                    if (!canStartCateSecond(skipUrl!!)) {
                        startWebview(skipUrl, domain)
                    }
                    return true
                }
                DEST_TYPE_GOODS_DETAIL -> {
                    //商品详情
                    if (!canStartGoodsDetail(skipUrl!!)) {
                        startWebview(skipUrl, domain)
                    }
                    return true
                }
                // Goes back through startUrl with the default home domain and no params.
                DEST_TYPE_START_CHANGE_PIPELINE -> {
                    //切站，跳转到设置页
                    startUrl(Constants.DeepLink.DEEP_LINK_SETTINGS)
                    return true
                }
                else -> {}
            }
            return startWebview(skipUrl, domain)
        } else {
            // Each check returns true only after launching something, so the first match wins:
            // web-view-only paths, then H5 pages mapped to native screens, then goods, category
            // and home pages, and last the web view.
            if (isWebviewPath(skipUrl, domain)) return true
            if (canStartFilterH5Page(skipUrl!!, extraParam)) return true
            if (isNativePage(skipUrl, extraParam)) return true
            return startWebview(skipUrl, domain)
        }
    }

    /**
     * Relative URLs are resolved against domain first. For an own-site host, any path segment
     * listed in webViewPath opens the web view, e.g. "/p/reviews/12" has segment "reviews".
     * beforeRouter runs just before the launch.
     */
    fun isWebviewPath(destUrl: String?, domain: String = GlobalData.homeDomain, beforeRouter:(()->Unit)? = null): Boolean {
        val url = fullUri(destUrl, domain)
        if (isBraravanHost(url)) {
            val segments = url.pathSegments
            segments?.forEach {
                if (webViewPath.contains(it)) {
                    beforeRouter?.invoke()
                    return startWebview(destUrl, domain)
                }
            }
            if ("1" == url.getQueryParameter("app_deep_link_type")) {
                beforeRouter?.invoke()
                return startWebview(destUrl, domain)
            }

        }
        return false
    }

    /**
     * Type "1" means web view only and returns false. A failed query read becomes "-1" so the
     * native checks still run. The checks run in order: category filter, goods detail, then home
     * root.
     */
    fun isNativePage(skipUrl: String?, params: HashMap<String, Any>? = null, beforeRouter:(()->Unit)? = null): Boolean {
        if (TextUtils.isEmpty(skipUrl)) return false
        val uri = Uri.parse(skipUrl)
        var deepLinkType: String? = null
        try {
            deepLinkType = uri?.getQueryParameter("app_deep_link_type")
        } catch (e: Exception) {
            KLog.d(e)
            deepLinkType = "-1"
        }
        if ("1" == deepLinkType) {
            return false
        }
        if (canNativeCateFilterResult(skipUrl!!, params, beforeRouter) ||
            canStartGoodsDetail(skipUrl, beforeRouter) ||
            canStartIndexPath(skipUrl, beforeRouter)
        ) {
            return true
        }
        return false
    }

    fun canStartIndexPath(url: String?, beforeRouter:(()->Unit)? = null): Boolean {
        val uri = Uri.parse(url)
        val path = uri.path
        // 首页根路径跳转原生首页
        if (isBraravanHost(uri) && path=="/") {
            beforeRouter?.invoke()
            startMainTabPos(MainActivity.INDEX_HOME)
            return true
        }
        return false
    }

    /**
     * Paths are compared exactly, so a trailing slash or extra segment does not match.
     * reDirectToUrl is the absolute form handed to the native screens.
     */
    fun canStartFilterH5Page(url: String?, extraParam: HashMap<String, Any>? = null, beforeRouter:(()->Unit)? = null): Boolean {
        val uri = Uri.parse(url)
        val path = uri.path
        if (!isBraravanHost(uri)){
            return false
        }
        val reDirectToUrl = fullUri(url, GlobalData.homeDomain)

        // 首页根路径跳转原生首页
        if (path=="/") {
            beforeRouter?.invoke()
            startMainTabPos(MainActivity.INDEX_HOME)
            return true
        }

        //login
        if (path == LoginFragment.PAGE_LOGIN_URL ||
            path == LoginFragment.PAGE_LANDING_URL ||
            path == LoginFragment.PAGE_REGISTER_URL ||
            path == LoginFragment.PAGE_REGISTER_URL2 ||
            path == LoginFragment.PAGE_PRO_REGISTER
        ) {
            beforeRouter?.invoke()
            // A logged-in user is sent to the Me tab instead of the login screen.
            if (APPUtils.isLogin()) {
                startMainTabPos(MainActivity.INDEX_ME)
                return true
            }

            // 登录后需跳转回登录之前的页面
            var loginSuccessTo: String? = null
            try {
                // A non-blank "ref" becomes login_success_to. extraParam is added last, so its
                // keys override redirect_url and login_success_to.
                loginSuccessTo = uri.getQueryParameter("ref")
            }catch (e:Exception){

            }

            val reDirectFrom = hashMapOf<String, Any>("redirect_url" to reDirectToUrl.toString())
            if (!loginSuccessTo.isNullOrBlank()){
                reDirectFrom["login_success_to"] = loginSuccessTo
            }

            if (extraParam != null) {
                reDirectFrom.putAll(extraParam)
            }
            startUrl(Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN, params = reDirectFrom)
            return true
        }

        //cart
        if (path == BraravanCartFragment.PAGE_CART_URL) {
            beforeRouter?.invoke()
            // 登录后需跳转回当前页面
            val reDirectFrom = hashMapOf<String, Any>("redirect_url" to reDirectToUrl.toString())
            // redirect_url reaches the cart through the cart deep link that startMainTabPos uses.
            startMainTabPos(MainActivity.INDEX_CART, reDirectFrom)
            return true
        }

        //Account
        if (path == AccountFragment.ACCOUNT_PATH2 ||
            path == AccountFragment.ACCOUNT_PATH
        ) {
            beforeRouter?.invoke()
            startMainTabPos(MainActivity.INDEX_ME)
            return true
        }
        //payment result
        if (path == PaymentResultFragment.PAGE_PAYMENT_RESULT_URL) {
            beforeRouter?.invoke()
            // extraParam is merged after extra_url, so a caller's extra_url replaces the computed
            // one.
            val map = hashMapOf<String, Any>(
                "extra_url" to reDirectToUrl.toString()
            )
            if (extraParam != null) {
                map.putAll(extraParam)
            }
            startUrl(Constants.DeepLink.DEEPLINK_PAYMENT_RESULT, params = map)
            return true
        }

        //payment
        if (path == PaymentFragment.PAGE_CHECKOUT ||
            path == PaymentFragment.PAGE_PAYMENT_URL
        ) {
            beforeRouter?.invoke()
            val map = hashMapOf<String, Any>(
                "extra_url" to reDirectToUrl.toString()
            )
            if (extraParam != null) {
                map.putAll(extraParam)
            }
            startUrl(Constants.DeepLink.DEEPLINK_PAYMENT, params = map)
            return true
        }

        return false
    }

    /**
     * hideTabPath entries are regexes matched against the whole path, so "/cart/checkout" matches
     * only that exact path while "^/pages/\S*" covers everything under /pages/. Paths are checked
     * only for own-site hosts, and hosts for any URL.
     */
    fun isMatchHideTabUrl(webviewUrl: String): Boolean {
        // 先检测路径是否满足
        hideTabPath.forEach {
            if (isMatchPath(webviewUrl, it)) {
                return true
            }
        }
        // 检测host是否满足
        val destUrl = Uri.parse(webviewUrl)
        hideTabHost.forEach { host ->
            if (destUrl.host!=null && host.toRegex().matches(destUrl.host.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * False for foreign hosts or a null path; otherwise the regex must match the entire path.
     */
    fun isMatchPath(webviewPath: String?, localConfigPath: String): Boolean {
        val destUrl = Uri.parse(webviewPath)
        val unmatchedPath = destUrl.path
        if (isBraravanHost(destUrl)) {
            if (unmatchedPath!=null && localConfigPath.toRegex().matches(unmatchedPath)) {
                return true
            }
        }
        return false

    }

    /**
     * A URL with no host counts as own-site. Otherwise the host must equal, as an exact string,
     * the host of the home domain, one of the three H5 base URLs, or any pipeline domain.
     */
    fun isBraravanHost(uri: Uri): Boolean {
        // 没有host或host属于Vevor站点
        if (TextUtils.isEmpty(uri.host) || Uri.parse(GlobalData.homeDomain).host == uri.host || Uri.parse(Domain.appH5BaseUrl).host==uri.host || Uri.parse(Domain.mH5BaseUrl).host==uri.host || Uri.parse(Domain.pcH5BaseUrl).host==uri.host) {
            return true
        } else {
            APPUtils.getPipeList().forEach {
                if (it.domain == uri.host) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The last segment must contain "-p_" exactly once, e.g. "cordless-drill-p_10086" gives id
     * "10086", while "a-p_1-p_2" splits into three parts and is rejected.
     */
    fun canStartGoodsDetail(url: String, beforeRouter:(()->Unit)? = null): Boolean {
        val destUrl = Uri.parse(url)
        if (!isBraravanHost(destUrl)) {
            return false
        }
        val paths = destUrl.lastPathSegment?.split(GOODS_DETAIL_SPLIT)
        var requestId: String? = null
        try {
            // requestId is optional, and a read failure is reported and null is passed on.
            requestId = destUrl.getQueryParameter("requestId")
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
        if (paths != null && paths.size == 2) {
            beforeRouter?.invoke()
            (AppLifeManager.currentActivity.get() as? Activity)?.startFragmentFlutterGoodsDetail(paths[1], requestId)
            return true
        }
        return false
    }

    /**
     * A non-empty b_id query takes precedence over a "-c_" id in the last path segment.
     */
    fun canStartCateSecond(url: String, params: HashMap<String, Any>? = null): Boolean {
        val destUrl = Uri.parse(url)
        if (!isBraravanHost(destUrl)) {
            return false
        }
        if (jumpCateSecondFromQueryId(destUrl, params)) {
            return true
        }
        val paths = destUrl.lastPathSegment?.split(CATE_SPLIT)
        if (paths != null && paths.size == 2) {
            (AppLifeManager.currentActivity.get() as? Activity)?.startSecondCate(paths[1], params)
            return true
        }
        return false
    }

    private fun jumpCateSecondFromQueryId(destUrl: Uri?, params: HashMap<String, Any>?): Boolean {
        val categoryId = destUrl?.getQueryParameter("b_id")
        if (!TextUtils.isEmpty(categoryId)) {
            (AppLifeManager.currentActivity.get() as? Activity)?.startSecondCate(categoryId!!, params)
            return true
        }
        return false
    }

    /**
     * 原生分类筛选 图文商品瀑布流 页面
     */
    fun canNativeCateFilterResult(url: String, params: HashMap<String, Any>? = null
                                   , beforeRouter:(()->Unit)? = null): Boolean {
        val destUrl = Uri.parse(url)

        if (!isBraravanHost(destUrl)) {
            return false
        }
        // A URL with no path segments, like the site root, is never treated as a category page.
        if (destUrl.pathSegments.size == 0) return false

        // s matches "/s/<keyword>", optionally followed by a segment ending "-c_<digits>"; e.g.
        // "/s/drill/tools-c_12" gives s1 "drill" and s2 "12". m matches a first segment ending
        // "-c_<digits>", e.g. "/power-tools-c_34" gives s2 "34". Both lookaheads reject any path
        // containing "-p_" plus digits, leaving goods pages to canStartGoodsDetail. find allows
        // trailing segments.
        val s = "^(?!.*-p_\\d+)/s/([^/]+)(?:/[^/]*-c_(\\d+))?"
        val m = "^(?!.*-p_\\d+)/[^/]*-c_(\\d+)"

        val unmatchedPath = destUrl.path
        var s1 = ""
        var s2 = ""
        var one = s.toRegex().find(unmatchedPath?:"")

        if (one!=null) {
            s1 = one.groups[1]?.value?:""
            one.groups[2]?.value?.let {
                s2 = it
            }
        } else {
            one = m.toRegex().find(destUrl.path?:"")

            one?.let {
                s2 = it.groups[1]?.value?:""
            }

        }

        // A keyword alone launches a search-style list with an empty category id; the original URL
        // is passed along too.
        if (s1.length > 0 || s2.length > 0) {
            beforeRouter?.invoke()
            (AppLifeManager.currentActivity.get() as? Activity)?.startGoodsListByCate(s2, url, s1, params)
            return true
        }

        return false
    }

    /**
     * An own-site root or empty path goes to the home tab instead; any other URL opens the simple
     * web view with the absolute Uri as extra_url. Returns true even when no activity is current.
     */
    private fun startWebview(skipUrl: String?, domain: String): Boolean {
        val fullUrl = fullUri(skipUrl, domain)
        KLog.i("skipUrl fullUrl: $fullUrl")
        val path = fullUrl.path
        if (isBraravanHost(fullUrl) && ("/" == path || TextUtils.isEmpty(path))) {
            startMainTabPos(MainActivity.INDEX_HOME)
            return true
        }
        val params = HashMap<String, Any>()
        params["extra_url"] = fullUrl
        (AppLifeManager.currentActivity.get() as? Activity)?.startActivityWithName(Constants.DeepLink.DEEPLINK_SIMPLE_WEB_VIEW, params)
        return true
    }

    private fun fullUri(skipUrl: String?, domain: String): Uri {
        var url = Uri.parse(skipUrl)
        if (TextUtils.isEmpty(url.host)) {
            val baseUri = Uri.parse(domain)
            val scheme = baseUri.scheme
            val host = baseUri.encodedAuthority
            url = Uri.Builder()
                .scheme(scheme)
                .encodedAuthority(host)
                .path(url.path)
                .fragment(url.fragment)
                .encodedQuery(url.encodedQuery)
                .build()
        }
        return url
    }

    /**
     * Own-site hosts only, with an exact path match, so "/cart/checkout/result/" does not count.
     */
    fun isCheckoutResultPage(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val uri = Uri.parse(url)
        if (!isBraravanHost(uri)) {
            return false
        }
        return "/cart/checkout/result" == uri.path
    }

    /**
     * Matches only the order list and order detail paths exactly, on own-site hosts.
     */
    fun isOrderPage(url: String?): Boolean {
        if (url == null) {
            return false
        }
        val uri = Uri.parse(url)
        if (!isBraravanHost(uri)) {
            return false
        }
        return "/user/myorder" == uri.path || "/user/myorder/detail" == uri.path
    }

    /**
     * The paymentPages patterns are anchored and allow one optional trailing slash, e.g.
     * "/cart/checkout/" matches but "/cart/checkout/x" does not.
     */
    fun isPaymentPages(url: String?): Boolean {
        if (url == null) { return false }
        val uri = Uri.parse(url)
        if (!isBraravanHost(uri)) { return false }
        paymentPages.forEach {
            if (isMatchPath(url, it)) {
                return true
            }
        }
        return false
    }
}
