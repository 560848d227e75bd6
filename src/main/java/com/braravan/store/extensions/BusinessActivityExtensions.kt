/*
 * Routes navigation by page name to one of four places: the Flutter engine already on screen, a
 * NavController deep link, a few screens handled here by name, or a new NewNavActivity. Every
 * helper below builds an argument map and hands it to Activity.startActivityWithName, which tries
 * those places in order and stops at the first that takes the name. NewNavActivity launches carry
 * the route in the extras under the nav-url key and always set the tab flag to false.
 */
package com.braravan.store.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.braravan.app.apprate.FeedbackBottomSheet
import com.braravan.app.base.ContainFlutterFragment
import com.braravan.app.ext.navDeepLink
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.flutteradapter.NewNavActivity
import com.braravan.store.utils.commonUtils.Constants.DeepLink
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog

/**
 * 按页面名跳转：优先交给已显示的flutter引擎或NavController，否则按页面名启动对应界面
 * @param pageName 页面路由
 * @param arguments 参数
 * @param navigationController 导航控制器（为空时尝试取BaseMVVMActivity的）
 */
fun Activity.startActivityWithName(
    pageName: String?,
    arguments: Map<String, Any?>? = null,
    navigationController: NavController? = null
) {
    // A null or blank name returns quietly, without navigating or logging.
    if (pageName.isNullOrBlank()) {
        return
    }
    var enterAnim: Int? = null
    var exitAnim: Int? = null
    // 登录和支付结果页从底部弹出
    if (pageName == DeepLink.DEEP_LINK_ACCOUNT_LOGIN || pageName == DeepLink.DEEPLINK_PAYMENT_RESULT) {
        // Only the login and payment-result pages get bottom-slide animations; every other page
        // passes null animations to navDeepLink.
        enterAnim = R.anim.anim_bottom_in_dialog
        exitAnim = R.anim.anim_bottom_out_dialog
    }
    var navController = navigationController
    // A controller passed in by the caller wins; only when none is given is the BaseMVVMActivity's
    // own controller used.
    if (navController == null && this is BaseMVVMActivity<*, *>) {
        navController = this.navController
    }
    // 已有flutter引擎在显示时，直接把路由发给当前引擎
    if (pageName == DeepLink.DEEPLINK_FLUTTER_PAGE && FlutterAdapter.currentShowEngineId != null) {
        val initRoute = arguments?.get("initRoute")
        val engineId = arguments?.get("engineId") as String?
        FlutterAdapter.disposeEngine(engineId)
        if (initRoute != null) {
            FlutterAdapter.sendMessage(
                FlutterAdapter.currentShowEngineId!!,
                2,
                hashMapOf("url" to initRoute),
                null
            )
        }
        return
    }
    // navDeepLink reports whether it handled the name; only a true result ends routing here.
    if (navController != null && navController.navDeepLink(pageName, arguments as Map<String, Any>?, enterAnim, exitAnim)) {
        return
    }
    arguments?.let {
        bundleOf(*it.toList().toTypedArray())
    }
    when {
        // Branches are checked in order, so the named pages win over the fallback. An unknown name
        // such as "/x" opens NewNavActivity when there is no controller, but with a controller
        // that could not resolve it, it is only logged.
        pageName == "startMainActivity" -> startMainActivity(0)
        pageName == "/choose_your_address_location" -> startNavActivityWithFlutter("/choose_your_address_location", arguments)
        pageName == "/add_quote" -> startNavActivityWithFlutter("/add_quote", arguments)
        pageName == "/testhome" -> startNavActivityWithFlutter("/testhome")
        pageName == "/protect_purchase" -> startNavActivityWithFlutter("/protect_purchase", arguments)
        pageName == DeepLink.FEEDBACK -> {
            val sheet = FeedbackBottomSheet()
            // The feedback sheet needs a FragmentActivity's fragment manager; for any other
            // Activity this branch does nothing.
            if (this is FragmentActivity) {
                sheet.show(supportFragmentManager, "feedback_sheet")
            }
        }
        navController == null -> startNavActivity(pageName, arguments)
        else -> KLog.e("can't route to $pageName, argument: $arguments")
    }
}

/**
 * 在Fragment中按页面名跳转
 * @param pageName 页面路由
 * @param arguments 参数
 */
fun Fragment.startActivityWithName(pageName: String?, arguments: Map<String, Any?>? = null) {
    // findNavController throws when the fragment is not inside a nav host; the null lets the
    // activity fall back to its own controller or to NewNavActivity.
    val controller = try {
        findNavController()
    } catch (e: Exception) {
        null
    }
    // A detached fragment has no activity, so the call is skipped.
    activity?.startActivityWithName(pageName, arguments, controller)
}

/**
 * 跳转到app的中转界面，用户配置跳转其他flutter界面
 * @param destUrl 目标路由
 * @param domain 域名（h5需要）
 * @param params 参数
 */
fun View.startUrlByRouterManager(destUrl: String?, domain: String = Domain.appH5BaseUrl, params: HashMap<String, Any>? = null) {
    RouterManager.startUrl(destUrl, domain, params)
}

/**
 * 按flutter路由跳转（走startActivityWithName）
 * @param flutterPage flutter路由
 * @param params 参数
 */
fun Activity.startNewFlutterActivity(flutterPage: String, params: HashMap<String, Any>? = null) {
    startActivityWithName(flutterPage, params)
}

/**
 * 启动地址选择flutter
 * @param params 参数
 */
fun Activity.startFlutterActivityLocationSetting(params: HashMap<String, Any>? = null) {
    startNewFlutterActivity("/choose_your_address_location", params)
}

/**
 * 启动NewNavActivity，不带Tab
 * @param deepLink Activity跳转路由
 * @param arguments 参数
 */
fun Activity.startNavActivity(deepLink: String, arguments: Map<String, Any?>? = null) {
    val intent = Intent(this, NewNavActivity::class.java)
    // The nav-url key and tab flag are written after the argument entries, so they overwrite any
    // argument with the same key.
    val bundle = arguments?.toList()?.toTypedArray()?.let { bundleOf(*it) }
        ?: Bundle()
    bundle.putString("braravan-app-schema_deeplink_nav_url_key", deepLink)
    bundle.putBoolean("isActivityHasTab", false)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * 启动NewNavActivity，不带Tab
 * @param initFlutterRoute Activity flutter路由
 * @param params 参数
 */
fun Activity.startNavActivityWithFlutter(initFlutterRoute: String, params: Map<String, Any?>? = null) {
    val intent = Intent(this, NewNavActivity::class.java)
    val bundle = Bundle()
    // Params are appended to the route as a query, and that same string is used both as initRoute
    // and for the engine-id lookup, so the two stay in step.
    val toPageStr: String = DeepLink.uriAppendQuery(initFlutterRoute, params)
    bundle.putString("braravan-app-schema_deeplink_nav_url_key", DeepLink.DEEPLINK_FLUTTER_PAGE)
    bundle.putString("initRoute", toPageStr)
    bundle.putString(
        "engineId",
        FlutterAdapter.engineIdWithRoute(
            this,
            toPageStr,
            false
        )
    )
    bundle.putBoolean("isActivityHasTab", false)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * 跳转第二级分类
 * @param cateId
 * @param params 其他参数
 */
fun Activity.startSecondCate(cateId: String, params: HashMap<String, Any>? = null) {
    // Entries are copied into a map with nullable values because startActivityWithName takes that
    // type.
    val newParams = HashMap<String, Any?>()
    params?.forEach {
        newParams[it.key] = it.value
    }
    // cate_id is set last, so it overwrites a cate_id passed in params.
    newParams["cate_id"] = cateId
    startActivityWithName(DeepLink.DEEPLINK_START_CATE_SECOND, newParams)
}

/**
 * 打开商品详情 flutter页面
 * @param skuId 商品id
 * @param recommendRequestId （可选，推荐位需要传）推荐位的requestId
 */
fun Activity.startFragmentFlutterGoodsDetail(skuId: String?, recommendRequestId: String? = null) {
    val argparams = mutableMapOf("skuId" to skuId)
    // A null or empty request id is left out of the query entirely.
    if(recommendRequestId.isNullOrEmpty()==false){
        argparams.put("recommendRequestId",recommendRequestId)
    }
    val uri = DeepLink.uriAppendQuery("/itemdetail", argparams)
    // The result goes to the Flutter page route, so if an engine is already showing, the detail
    // route is sent to that engine instead of opening a new screen.
    val params = ContainFlutterFragment.buildParamMap(this, uri,this is MainActivity);
    startActivityWithName(DeepLink.DEEPLINK_FLUTTER_PAGE,params)
}

/**
 * 打开分类商品列表
 * @param cateId 分类id
 * @param cateUrl 分类跳转路由
 * @param searchKey 搜索词
 * @param params 其他参数
 */
fun Activity.startGoodsListByCate(cateId: String? = null, cateUrl: String? = null, searchKey: String? = null, params: HashMap<String, Any>? = null) {
    val newParams = HashMap<String, Any?>()
    cateId?.let {
        newParams["cate_id"] = it
    }
    cateUrl?.let {
        newParams["cate_url"] = it
    }
    searchKey?.let {
        newParams["searchText"] = it
    }
    // Caller params are applied last and override the named ones: passing params {"cate_id":"9"}
    // with cateId "3" sends "9".
    params?.forEach {
        newParams[it.key] = it.value
    }
    startActivityWithName(DeepLink.DEEPLINK_START_GOODS_BY_CATE, newParams)
}

/**
 * 启动登陆
 */
fun Activity.startLogin() {
    KLog.i("startLogin")
    // Login passes no arguments and is one of the two pages that slide in from the bottom.
    startActivityWithName(DeepLink.DEEP_LINK_ACCOUNT_LOGIN)
}
