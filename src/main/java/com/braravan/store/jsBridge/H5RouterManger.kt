/*
 * Routes JSON messages that an H5 page sends through the JS bridge to native actions. Each message
 * carries a "content" object whose integer "type" picks the action: saving a login token,
 * third-party login, logout, sharing, opening a browser, posting events, analytics or wish-state
 * updates. onChannelDataParseJson reads the envelope and first hands the type and content to an
 * optional CallBack. It then runs the matching branch and, for most types, answers the page
 * through CallBackFunction with a string of the form {"result":bool,"data":...} built by
 * successResponse or failResponse. onChannelRouteParseJson handles navigation messages by decoding
 * a URL and passing it to RouterManager.
 */
package com.braravan.store.jsBridge

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.store.GlobalData
import com.braravan.store.RouterManager
import com.braravan.store.account.ThirdLoginSdk
import com.braravan.store.base.BaseActivity
import com.braravan.store.base.BaseEvent
import com.braravan.store.base.BaseViewModel
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.extensions.startBundleActivity
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.foundation.hybrid.bean.OpenBrowser
import com.braravan.store.foundation.hybrid.bean.RefreshPageData
import com.braravan.store.foundation.hybrid.bean.ShareBeanData
import com.braravan.store.foundation.hybrid.bean.ThirdLoginData
import com.braravan.store.foundation.hybrid.jsbridge.CallBackFunction
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.sdkUtils.FaceBookShare
import com.braravan.store.utils.sdkUtils.PinterestShare
import com.braravan.store.utils.sdkUtils.TwitterShare

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.TreeMap

import org.greenrobot.eventbus.EventBus

class H5RouterManger {
    /**
     * Gson set up so that deserializing to TreeMap<String, Any> keeps the keys sorted and turns
     * every JSON primitive into its string form. For example, {"b":1,"a":true} becomes {a="true",
     * b="1"}, while nested objects, arrays and JSON nulls stay as JsonElement values. A root that
     * is not a JSON object makes asJsonObject throw.
     */
    val gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<TreeMap<String, Any>>() {}.type, JsonDeserializer<Any> { json, _, _ ->
            val treeMap = TreeMap<String, Any?>()
            json.asJsonObject.entrySet().forEach {
                val value = it.value
                if (value is JsonPrimitive) {
                    treeMap[it.key] = value.asString
                } else {
                    treeMap[it.key] = value
                }
            }
            treeMap
        })
        .create()
    /**
     * Type matching the one the adapter above is registered for; passing it to gson.fromJson is
     * what selects the custom deserializer.
     */
    val typeToken = object : TypeToken<TreeMap<String, Any>>() {}.type


    companion object {
        /**
         * These values arrive as content.type and select a branch in onChannelDataParseJson.
         * TYPE_KEYBOARD_HEIGHT, TYPE_ORDER_STATUS, TYPE_NEW_REGISTER_COUPON and
         * TYPE_VIEW_PAGE_NAME have no branch there, so they reach the dispatcher but get the
         * failure reply.
         */
        const val TYPE_COMMON_PARAM_JWT = 1000//登录后通知jwt 调用login()

        const val TYPE_START_THIRD_LOGIN = 1001//第三方登录 google facebook

        const val TYPE_START_LOGOUT = 1003//账号登出

        const val TYPE_WEBVIEW_GO_BACK = 1004//h5通知app需要后退

        const val TYPE_WEBVIEW_CLOSE = 1005//h5通知app关闭当前页面

        const val TYPE_WEBVIEW_TITLE_SHOW = 1006//控制webview title show or hide

        const val TYPE_WEBVIEW_REFRESH_PAGE = 1007//webview上一个面数据更新

        const val TYPE_WEBVIEW_SHARE = 1008//share事件 分发中 facebook twitter pinterest

        const val TYPE_UPDATE_USER_INFO = 1009//更新用户信息

        const val TYPE_OPEN_SYS_BROWNER = 1010//用系统浏览器打开url

        /*  键盘高度，单位px。注意：不弹键盘则为 0 */
        const val TYPE_KEYBOARD_HEIGHT = 1011//键盘高度

        const val TYPE_CART_NUMBER_CHANGED = 1012//购物车数量变化

        const val TYPE_LIVE_CHAT = 1013//启动在线联系客服

        const val TYPE_UI_CONFIG = 1014//UI配置

        const val TYPE_CONVERSION = 1015//埋点

        const val TYPE_ORDER_STATUS = 1016//订单

        const val TYPE_NEW_REGISTER_COUPON = 1017//新用户弹窗

        const val TYPE_GOODS_STATE_CHANGED = 1018 //商品收藏-取消收藏状态 同步到客户端

        const val TYPE_VIEW_PAGE_NAME = 1019 //当前页面名称
    }


    //h5  获取jwt  登出 登录 可以处理
    @Throws(UnsupportedEncodingException::class)
    fun onChannelDataParseJson(
        json: String?,
        fragment: Fragment? = null,
        h5Reply: CallBackFunction?,
        dispatcher: CallBack?,

        ) {
        // Logs the raw message before any parsing, so malformed input still shows up in the log.
        KLog.i("onChannelDataParseJson", json)
        // The cast yields null when "content" is absent. It throws ClassCastException when
        // "content" is present but is not an object, such as a string or JSON null.
        val contentJson = GsonUtil.stringToObj(json, JsonObject::class.java)["content"] as JsonObject?
        if (contentJson == null) h5Reply?.onCallBack(failResponse("no 'content' property"))
        // A missing content has already been answered with a failure, and the let skips all
        // further work in that case.
        contentJson?.let {
            val type = it.asJsonObject.get("type")
            // A message without a type is answered once and returns, so the dispatcher never sees
            // it. A non-numeric type makes asInt throw.
            if (type == null) {
                h5Reply?.onCallBack(failResponse("no 'type' property"))
                return
            }
            val messageType = type.asInt
            // The dispatcher sees every typed message, including unknown ones, before the built-in
            // handling below. It gets the same JsonObject the branches read, so any change it
            // makes to that object is visible to them.
            dispatcher?.callBack(messageType, it)

            when (messageType) {
                TYPE_COMMON_PARAM_JWT -> {
                    // saveJwt replies to the page before the address check is requested.
                    saveJwt(contentJson, h5Reply)
                    GlobalData.reqCheckAddress()
                }
                TYPE_START_THIRD_LOGIN -> {
                    startThirdLogin(contentJson, h5Reply)
                }
                //登出
                TYPE_START_LOGOUT -> {
                    // Logs out with the jwt taken from content.data, then replies success.
                    APPUtils.logout(
                        GsonUtil.jsonObjectToObj(
                            contentJson.getAsJsonObject("data"),
                            JWTData::class.java
                        ).jwt
                    )
                    h5Reply?.onCallBack(successResponse())
                }
                // Back and close have no native action here and send no reply; any reaction has to
                // come from the dispatcher.
                TYPE_WEBVIEW_GO_BACK -> {
                }
                TYPE_WEBVIEW_CLOSE -> {
                }
                //H5通知App将标题隐藏
                TYPE_WEBVIEW_TITLE_SHOW -> {
                    // Only acknowledges the message; no native UI change is made in this class.
                    h5Reply?.onCallBack(successResponse())
                }
                //h5更新i上一层页面数据
                TYPE_WEBVIEW_REFRESH_PAGE -> {
                    val refreshPageData = GsonUtil.jsonObjectToObj(
                        contentJson.getAsJsonObject("data"),
                        RefreshPageData::class.java
                    )
                    // Stores the refresh flag under the page key, so later readers of
                    // GlobalData.refreshPage see the latest value for that key. A repeated key
                    // overwrites the earlier flag.
                    GlobalData.refreshPage[refreshPageData.refreshPage] = refreshPageData.refresh
                    h5Reply?.onCallBack(successResponse())
                }
                //h5点击按钮 facebook分享 twitter分享 pinterest分享
                TYPE_WEBVIEW_SHARE -> {
                    val shareData = GsonUtil.jsonObjectToObj(
                        contentJson.getAsJsonObject("data"),
                        ShareBeanData::class.java
                    )

                    // Builds the share helper on the current top activity. An unknown shareType
                    // shares nothing but still gets the success reply below. Pinterest receives ""
                    // when desc is null.
                    when (shareData.shareType) {
                        ShareBeanData.TYPE_SHARE_TWITTER -> {
                            TwitterShare(ActivityManager.instance.topActivity())
                                .shareLink(shareData.shareUrl, shareData.desc)
                        }
                        ShareBeanData.TYPE_SHARE_FACEBOOK -> {
                            FaceBookShare(ActivityManager.instance.topActivity())
                                .shareLink(shareData.shareUrl)
                        }
                        ShareBeanData.TYPE_SHARE_PINTEREST -> {
                            PinterestShare(ActivityManager.instance.topActivity())
                                .share(shareData.shareUrl,
                                    shareData.mediaUrl,
                                    shareData.desc ?: "")
                        }
                    }
                    h5Reply?.onCallBack(successResponse())
                }
                //更新用户信息
                TYPE_UPDATE_USER_INFO -> {
                    // The success reply is sent as soon as this call returns.
                    GlobalData.updateUserInfoFromNet()
                    h5Reply?.onCallBack(successResponse())
                }
                //打开浏览器
                TYPE_OPEN_SYS_BROWNER -> {
                    val openBrowser = GsonUtil.jsonObjectToObj(
                        contentJson.getAsJsonObject("data"),
                        OpenBrowser::class.java
                    )
                    // Only a non-null openUrl is opened, after UTF-8 percent-decoding; for example
                    // "%2Fcart%3Fid%3D5" becomes "/cart?id=5". The !! throws when there is no top
                    // activity. Success is replied even when openUrl is null.
                    openBrowser.openUrl?.let {
                        RouterManager.openWithSystemBrowser(
                            ActivityManager.instance.topActivity()!!,
                            URLDecoder.decode(it, "UTF-8")
                        )
                    }
                    h5Reply?.onCallBack(successResponse())
                }
                //购物车数量监听
                TYPE_CART_NUMBER_CHANGED -> {
                    // Posts a "refreshBottomCartNum" event on the default EventBus for its
                    // subscribers; no reply is sent to the page.
                    EventBus.getDefault()
                        .post(BaseEvent("refreshBottomCartNum", null))
                }
                //传参打开客户端在线聊天
                TYPE_LIVE_CHAT -> {
                    // Opens the chat only while the fragment has a context. With no fragment
                    // nothing happens, and no reply is sent in either case.
                    fragment?.let {
                        if (it.context != null) {
                            LiveChatAssistant.openChatSession()
                        }
                    }
                }
                //UI设置
                TYPE_UI_CONFIG -> {
                    h5Reply?.onCallBack(successResponse())
                }

                //安卓埋点
                TYPE_CONVERSION -> {
                    // json is non-null here because content was parsed from it. Any failure is
                    // only printed and no reply is sent, including a missing data object or an
                    // eventName that is absent or not a string (the as String cast throws).
                    json?.run {
                        try {

                            val dataMap = GsonUtil.jsonObjectToObj(
                                contentJson.getAsJsonObject("data"),
                                Map::class.java
                            ) as Map<String, Any>

                            ConversionUtils.customEvent(
                                APPUtils.getContext(),
                                dataMap["eventName"] as String,
                                dataMap
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                //商品收藏状态变化
                TYPE_GOODS_STATE_CHANGED -> {
                    // Each goodsSn element is read as a string. A missing data, goodsSn or
                    // wishState throws out of this method uncaught.
                    val goodsSnArray =
                        contentJson.getAsJsonObject("data").getAsJsonArray("goodsSn")
                    val goodsSnList = mutableListOf<String>()
                    goodsSnArray.forEach {
                        goodsSnList.add(it.asString)
                    }
                    val isWishState =
                        contentJson.getAsJsonObject("data").getAsJsonPrimitive("wishState").asInt
                    // A wishState of 1 marks the goods as wished; any other integer marks them as
                    // not wished.
                    APPUtils.updateGoodsWishState(goodsSnList, isWishState == 1)
                    h5Reply?.onCallBack(successResponse())
                }
                else -> {
                    // Echoes the unhandled value, e.g. type 1011 gives
                    // {"result":false,"data":"type = 1011 is not support js bridge"}.
                    h5Reply?.onCallBack(failResponse("type = $messageType is not support js bridge"))
                }
            }

        }
    }

    //h5路由跳转
    fun onChannelRouteParseJson(
        json: String?,
        fragment: Fragment?,
        function: CallBackFunction?,
        vm: BaseViewModel<*>
    ) {
        // Same envelope check as onChannelDataParseJson: a missing content gets a failure reply
        // and stops here.
        val contentJson = GsonUtil.stringToObj(json, JsonObject::class.java)["content"] as JsonObject?
        if (contentJson == null) {
            function?.onCallBack(failResponse("no 'content' property"))
            return
        }
        // content.url must be a string primitive, which is decoded as UTF-8 before routing. A
        // malformed escape such as "%zz" makes URLDecoder throw.
        val url = URLDecoder.decode(
            contentJson.getAsJsonPrimitive("url").asString,
            "UTF-8"
        )
        KLog.e("chromium onChannelRouteParseJson from h5 url-->: $url")
        // Routing sends no reply; the callback is used only for the failure case above.
        RouterManager.startUrl(url)
    }

    /**
     * 启动第三方登录回调
     */
    private fun startThirdLogin(contentJson: JsonObject, function: CallBackFunction?) {
        // The reply is deferred: it is sent from the SDK callback with loginType, the token from
        // the SDK and the request's jid echoed back unchanged. An unlisted loginType starts
        // nothing and never replies.
        val loginData = GsonUtil.jsonObjectToObj(
            contentJson.getAsJsonObject("data"),
            ThirdLoginData::class.java
        )
        when (loginData.loginType) {
            ThirdLoginData.TYPE_GOOGLE_TYPE -> {
                KLog.i("chromium", "ThirdLoginSdk.googleLogin")
                ThirdLoginSdk.googleLogin {
                    val data = JsonObject()
                    data.addProperty("loginType", loginData.loginType)
                    data.addProperty("token", it)
                    data.addProperty("jid", loginData.jid)
                    function?.onCallBack(successResponse(data))
                    KLog.i(
                        "chromium",
                        "google successResponse: ${successResponse(data)}"
                    )
                }
            }
            ThirdLoginData.TYPE_FACEBOOK_TYPE -> {

                // Same reply shape as the Google branch, with the Facebook token.
                ThirdLoginSdk.facebookLogin {
                    KLog.i("chromium", "ThirdLoginSdk.facebookLogin")
                    val data = JsonObject()
                    data.addProperty("loginType", loginData.loginType)
                    data.addProperty("token", it)
                    data.addProperty("jid", loginData.jid)
                    function?.onCallBack(successResponse(data))
                    KLog.i(
                        "chromium",
                        "facebook successResponse: ${
                            successResponse(
                                data
                            )
                        }"
                    )
                }
            }
        }
    }


    /**
     * 保存jwt
     */
    private fun saveJwt(contentJson: JsonObject, function: CallBackFunction?) {
        // A blank or missing jwt falls back to the app's stored jwt, so login() is always called.
        // The reply carries the request's jid as a string, or omits "data" when jid is null,
        // giving {"result":true}.
        val jwtData = GsonUtil.jsonObjectToObj(
            contentJson.getAsJsonObject("data"),
            JWTData::class.java
        )
        if (jwtData.jwt.isNullOrBlank()) {
            APPUtils.login(APPUtils.getUserJwt())
        } else {
            APPUtils.login(jwtData.jwt!!)
        }
        function?.onCallBack(successResponse(jwtData.jid))
    }

    /**
     * Produces a failure reply such as {"result":false,"data":"no 'content' property"}; a null msg
     * gives {"result":false}.
     */
    private fun failResponse(msg: String?): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("result", false)
        msg?.let {
            jsonObject.addProperty("data", it)
        }
        return jsonObject.toString()
    }

    /**
     * With the default null this produces {"result":true}. A call with no argument resolves here,
     * because the JsonObject overload has no default.
     */
    private fun successResponse(msg: String? = null): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("result", true)
        msg?.let {
            jsonObject.addProperty("data", it)
        }
        return jsonObject.toString()
    }

    /**
     * Nests the object itself, so data arrives as a JSON object rather than an escaped string,
     * e.g. {"result":true,"data":{"loginType":...,"token":...,"jid":...}}.
     */
    fun successResponse(msg: JsonObject?): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("result", true)
        msg?.let {
            jsonObject.add("data", it) // 直接返回 JsonObject
        }
        return jsonObject.toString()
    }

    /**
     * Forwards to startBundleActivity on the given activity; needLogin is false unless passed.
     */
    private fun startActivity(
        bundle: Bundle,
        activity: BaseActivity,
        mClass: Class<*>,
        needLogin: Boolean = false
    ) {
        activity.startBundleActivity(mClass, bundle, needLogin)
    }

    //还没有处理
    fun onChannelRouteParseJson(
        json: String?,
        activity: BaseActivity,
        function: CallBackFunction?,
    ) {
    }

    /**
     * Receives every message that has a type, with the content object, before the built-in
     * branches run.
     */
    interface CallBack {
        fun callBack(messageType: Int, content: JsonObject)
    }
}
