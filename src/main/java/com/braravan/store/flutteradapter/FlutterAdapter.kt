/*
 * Manages several Flutter engines spawned from one shared FlutterEngineGroup and routes calls and
 * messages from Dart to the app. Each engine is keyed by a random UUID string that is stored both
 * in FlutterEngineCache and in a list of live ids. setup must run first: it registers this object
 * with the plugin, creates the main-looper handler that disposeEngine needs, and builds the group
 * that later engines are spawned from. Method names and message types listed here are served
 * directly, and anything else goes to the FlutterHandler objects registered under the engineId in
 * the payload. Every engine starts with one JSON string of user, locale and UI state as its only
 * entrypoint argument.
 */
package com.braravan.store.flutteradapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.brivivik.plugins.communite_plugin.CommunitePlugin
import com.brivivik.plugins.communite_plugin.CommunitePluginHandler
import com.brivivik.plugins.communite_plugin.HandlerResult
import com.braravan.app.api.bean.DeliverAddress
import com.braravan.app.api.bean.GoodsRecord
import com.braravan.app.api.bean.ShareInfo
import com.braravan.app.api.bean.UserAddress
import com.braravan.app.api.bean.WishCacheItem
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.store.GlobalData
import com.braravan.store.base.BaseApplication
import com.braravan.store.base.BaseEvent
import com.braravan.store.suspendedPendant.hms.HmsEvent
import com.braravan.store.suspendedPendant.hms.HmsManager
import com.braravan.store.thirdpart.alioss.AliOSSUtil
import com.braravan.store.trackPoint.SpmTrackAspect
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.PermissionUtils
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.utils.sdkUtils.FaceBookShare
import com.braravan.store.utils.sdkUtils.PinterestShare
import com.braravan.store.utils.sdkUtils.TwitterShare
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.plugin.common.MethodCall
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Because this is a singleton, every engine and the one registered plugin handler share the same
 * id list and handler map.
 */
object FlutterAdapter : CommunitePluginHandler {

    /**
     * Stays null until setup runs, and creation calls go through ?. on it, so no engine is created
     * before then.
     */
    private var engineGroup: FlutterEngineGroup? = null

    /**
     * Holds the live ids. sendMessageToAll iterates this list, engineAddHandler and
     * engineRemoveHandler need an id to be in it, and the delayed destroy in disposeEngine checks
     * it.
     */
    private val engineIdList = mutableListOf<String>()

    /**
     * This is a lateinit property assigned in setup, so calling disposeEngine before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var destroyHandler: Handler

    var currentShowEngineId: String? = null

    /**
     * Maps an engine id to the handlers that are asked, in insertion order, about calls and
     * messages not served here. engineAddHandler creates an entry on first use, and disposeEngine
     * drops the whole entry.
     */
    private val handlerMap = mutableMapOf<String, MutableList<FlutterHandler>>()

    private var proxy: String? = null

    /**
     * Returns the system HTTP proxy as "host:port", or null if none is set.
     */
    private fun getProxy(): String? {
        val hostname = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")
        if (hostname.isNullOrBlank() || port.isNullOrBlank()) {
            return null
        } else {
            return "$hostname:$port"
        }
    }

    /**
     * The call order matters: the plugin registration, the destroy handler and the engine group
     * must exist before any other method is used. This method also starts a first engine with no
     * initial route and no tab inset. Its id is kept only in the live list and the cache and is
     * not returned, so it is reached only through broadcasts.
     */
    fun setup(context: Context) {
        CommunitePlugin.registerHandler(this)
        destroyHandler = Handler(Looper.getMainLooper())
        engineGroup = FlutterEngineGroup(context)

        val engineId = UUID.randomUUID().toString()
        engineIdList.add(engineId)
        val options = FlutterEngineGroup.Options(context).apply {
            dartEntrypointArgs = createEntryPointArgs(engineId, false)
        }
        val engine = engineGroup?.createAndRunEngine(options)
        FlutterEngineCache.getInstance().put(engineId, engine)
    }

    /**
     * Starts a new engine at route, caches it under a fresh UUID and returns that id. The caller
     * uses the id to look the engine up in FlutterEngineCache and later passes it to
     * disposeEngine.
     */
    fun engineIdWithRoute(context: Context, route: String?, isActivityHasTab: Boolean): String {
        val engineId = UUID.randomUUID().toString()
        engineIdList.add(engineId)
        val options = FlutterEngineGroup.Options(context).apply {
            dartEntrypointArgs = createEntryPointArgs(engineId, isActivityHasTab)
            initialRoute = route
        }
        val engine = engineGroup?.createAndRunEngine(options)
        FlutterEngineCache.getInstance().put(engineId, engine)
        return engineId
    }

    /**
     * A null id is ignored. The handler list is dropped at once, and
     * resumeEngineIdWithRouteIfNeeded does not restore it, so a resumed engine needs its handlers
     * added again.
     */
    fun disposeEngine(engineId: String?) {
        if (engineId == null) return
        engineIdList.remove(engineId)
        handlerMap.remove(engineId)
        // The id leaves the live list and the handler map at once, so broadcasts and new handlers
        // skip it, but the engine stays cached and is destroyed only 5000 ms later on the main
        // looper, unless the id has been resumed and is live again by then.
        destroyHandler.postDelayed({
            if (engineIdList.contains(engineId).not()) {
                val engine = FlutterEngineCache.getInstance().get(engineId)
                engine?.destroy()
                // After destruction the id is also removed from the cache, so a later resume with
                // that id builds a fresh engine instead of reviving this one.
                FlutterEngineCache.getInstance().remove(engineId)
            }
        }, 5000)
    }

    /**
     * If the id is still cached, for example within the 5000 ms after disposeEngine, the running
     * engine and its Dart state are kept and made live again, and route and isActivityHasTab are
     * ignored. Otherwise a new engine is built under the same id, so Dart receives that same
     * engineId in its arguments.
     */
    fun resumeEngineIdWithRouteIfNeeded(
        context: Context,
        engineId: String,
        route: String?,
        isActivityHasTab: Boolean
    ) {
        val cacheEngine = FlutterEngineCache.getInstance().contains(engineId)
        if (cacheEngine) {
            // The guard keeps a revived id from appearing twice in the list, which would make
            // sendMessageToAll send to it twice.
            if (engineIdList.contains(engineId).not()) engineIdList.add(engineId)
            return
        }
        val options = FlutterEngineGroup.Options(context).apply {
            dartEntrypointArgs = createEntryPointArgs(engineId, isActivityHasTab)
            initialRoute = route
        }
        val engine = engineGroup?.createAndRunEngine(options)
        FlutterEngineCache.getInstance().put(engineId, engine)
        engineIdList.add(engineId)
    }

    /**
     * A handler is accepted only for a live id; for a null, disposed or unknown id it is silently
     * discarded. Adding the same handler twice stores it twice.
     */
    fun engineAddHandler(engineId: String?, handler: FlutterHandler) {
        if (engineId == null || engineIdList.contains(engineId).not()) {
            return
        }
        // add returns a non-null Boolean, so the run block executes only when no list exists yet
        // for this id.
        handlerMap[engineId]?.add(handler) ?: run {
            handlerMap[engineId] = mutableListOf(handler)
        }
    }

    /**
     * MutableList.remove drops only the first matching occurrence. For ids that are no longer live
     * the call does nothing, since disposeEngine has already dropped their list.
     */
    fun engineRemoveHandler(engineId: String?, handler: FlutterHandler) {
        if (engineId == null || engineIdList.contains(engineId).not()) {
            return
        }
        if (handlerMap.contains(engineId)) {
            handlerMap[engineId]?.remove(handler)
        }
    }

    /**
     * Returns true for every message, so all filtering happens by type inside onFlutterMessage.
     */
    override fun isResponseFlutterMessage(message: JSONObject): Boolean {
        return true
    }

    override fun isResponseFlutterMethod(call: MethodCall): Boolean {
        return true
    }

    /**
     * call.arguments must be a map. Payloads are read from its "data" key, and for methods not
     * listed below also from "engineId". Each listed method is served from app-wide services and
     * returns before handler dispatch.
     */
    override fun onFlutterMethodCall(call: MethodCall, result: HandlerResult) {
        val arguments = call.arguments as Map<*, *>
        when (call.method) {
            "logout" -> {
                APPUtils.logout()
                return
            }
            "refreshCartNum" -> {
                EventBus.getDefault().post(BaseEvent("refreshBottomCartNum", null))
                return
            }
            "utmResource" -> {
                result.result(APPUtils.UTM())
                return
            }
            "isDeviceLoginHistory" -> {
                result.result(APPUtils.isDeviceLoginHistory())
                return
            }
            "hmsEventNextShowTime" -> {
                // The untyped channel map is turned into a JSON string and parsed back to build an
                // HmsEvent bean.
                val event = GsonUtil.stringToObj(GsonUtil.objToString(arguments["data"] as Map<*, *>), HmsEvent::class.java)
                result.result(HmsManager.eventNextTime(event))
                return
            }
            "updateHmsEventNextShowTime" -> {
                val event = GsonUtil.stringToObj(GsonUtil.objToString(arguments["data"] as Map<*, *>), HmsEvent::class.java)
                HmsManager.updateEventNextTime(event)
                result.result(null)
                return
            }
            "checkHmsEventFatigueAvailable" -> {
                val event = GsonUtil.stringToObj(GsonUtil.objToString(arguments["data"] as Map<*, *>), HmsEvent::class.java)
                result.result(HmsManager.isEventFatigueAvailable(event))
                return
            }
            "hmsNotDisturbTime" -> {
                result.result(HmsManager.notDisturbLastTime)
                return
            }
            "updateHmsNotDisturbTime" -> {
                val event = GsonUtil.stringToObj(GsonUtil.objToString(arguments["data"] as Map<*, *>), HmsEvent::class.java)
                if (event != null && event.undisturbEnabled == 1) {
                    // Only an event with undisturbEnabled == 1 moves the mute deadline. For
                    // example, 3600 seconds gives now + 3,600,000 ms, and the 1000L keeps the
                    // product in Long.
                    HmsManager.notDisturbLastTime = System.currentTimeMillis() + event.notDisturbInSecond() * 1000L
                }
                result.result(null)
                return
            }
            "openAppSettings" -> {
                // The value is compared by equality with the Int 0. Only 0 opens the notification
                // settings screen; any other or missing value just replies null.
                if (arguments["data"] == 0) {
                    PermissionUtils.toAppNotification(BaseApplication.mContext)
                }
                result.result(null)
                return
            }
            "systemSwitchStatus" -> {
                // Only data == 0 reports the notification permission status; any other value
                // replies null.
                val status = if (arguments["data"] == 0) {
                    PermissionUtils.notificationPermissionStatus(BaseApplication.mContext)
                } else {
                    null
                }
                result.result(status)
                return
            }
            "uploadImage" -> {
                // The reply is sent later from the upload callback. The success flag is not read,
                // and objectName is passed back as given.
                AliOSSUtil.uploadImageToOSS(arguments["data"] as ByteArray) { success, objectName ->
                    result.result(objectName)
                }
                return
            }
            "SpInvokeGet" -> {
                getSPCache(arguments["data"] as Map<*, *>, result)
                return
            }
            "SpInvokeSet" -> {
                setSPCache(arguments["data"] as Map<*, *>, result)
                return
            }
        }
        // 多实例 engineId
        val engineId = arguments["engineId"] as String
        // Each handler whose isResponseFlutterMethod returns true receives the method name and the
        // "data" value and replies through complete. When no handler accepts the call, null is
        // sent so the caller still gets an answer.
        val handlers = handlerMap[engineId]
        // completed marks that a handler accepted the call, not that it replied, so an accepting
        // handler must call complete itself.
        var completed = false
        handlers?.forEach {
            if (it.isResponseFlutterMethod(call.method, arguments["data"])) {
                it.onFlutterMethodCall(call.method, arguments["data"], object : FlutterResult {
                    override fun complete(value: Any?) {
                        result.result(value)
                    }
                })
                completed = true
            }
        }
        if (completed.not()) result.result(null)
    }

    override fun onFlutterMessage(message: JSONObject, result: HandlerResult) {
        KLog.i("message.getInt: ${message.getInt("type")}")
        // Each known type is handled here; any other type is forwarded to the handlers of the
        // engine named in the message.
        when (message.getInt("type")) {
            // Update wish state of goods
            22 -> {
                val dataJson = message.getJSONObject("data")
                val goodsIds = mutableListOf<String>()
                val goods = dataJson.getJSONArray("list")
                val wishState = dataJson.getBoolean("newState")
                for (j in 0 until goods.length()) {
                    val goodsId = goods.getString(j)
                    goodsIds.add(goodsId)
                }
                APPUtils.updateGoodsWishState(goodsIds, wishState)
            }
            // Track event
            3 -> {
                // eventData is parsed into a HashMap. The name "event_view" goes to page-view
                // tracking, and every other name goes to the generic event tracker.
                val dataJson = message.getJSONObject("data")
                val eventName = dataJson.getString("eventName")
                @Suppress("UNCHECKED_CAST")
                val eventData = GsonUtil.stringToObj(dataJson.getJSONObject("eventData").toString(),
                    HashMap::class.java) as Map<String, Any>
                if (eventName == "event_view") {
                    SpmTrackAspect.doTrackViewPage(eventData)
                } else {
                    TrackManager.trackEvent(eventName, eventData)
                }
                result.result(null)
            }
            // Share goods detail
            13 -> {
                // For this type "data" is read as a JSON string, not as a nested object as in the
                // other types.
                val data = message.getString("data")
                val shareInfo = GsonUtil.stringToObj(data, ShareInfo::class.java)
                KLog.i("ShareGoodsDetail: $message")
                KLog.i("ShareGoodsDetail: shareInfo: $shareInfo")
                shareGoodsDetail(shareInfo)
            }
            // Update delivery location
            11 -> {
                KLog.i("DeliveryLocationMessage: $message")
                val dataJson = message.getJSONObject("data")
                val addressId = dataJson.getString("addressId")
                val jsonString = dataJson.toString()
                val shipping = GsonUtil.stringToObj(jsonString, DeliverAddress::class.java)
                // The addressId value overrides whatever id Gson parsed into the bean. The same
                // address then becomes the global delivery location and, once converted, the
                // default user address.
                shipping.id = addressId
                APPUtils.setUserSelectAddress(true)
                GlobalData.updateDeliverLocation(shipping)
                val selectAddressBean = UserAddress().convertAddress(shipping)
                APPUtils.setDefaultUserAddress(selectAddressBean)
            }
            // Open URL
            8 -> {
                val url = message.getString("data")
                // The activity is started from the application context rather than an activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(url)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                BaseApplication.mContext.startActivity(intent)
                result.result(null)
            }
            // Append visited goods record
            19 -> {
                val dataJson = message.getJSONObject("data")
                val record = GsonUtil.stringToObj(dataJson.toString(), GoodsRecord::class.java)
                APPUtils.appendVisitorGoodsRecord(record)
            }
            else -> {
                // 多实例 engineId
                val engineId = message.getString("engineId")
                val handlers = handlerMap[engineId]
                var completed = false
                handlers?.forEach {
                    if (it.isResponseFlutterMessage(message)) {
                        it.onFlutterMessage(message, object : FlutterResult {
                        override fun complete(value: Any?) {
                            result.result(value)
                        }
                    })
                        completed = true
                    }
                }
                if (completed.not()) result.result(null)
            }
        }
    }
    /**
     * The three checks are independent, so a ShareInfo flagged for several targets opens each
     * share in turn on the current top activity. A null shareInfo does nothing.
     */
    private fun shareGoodsDetail(shareInfo: ShareInfo?) {
        if (shareInfo?.isFB() == true) {
            FaceBookShare(ActivityManager.getInstance().topActivity()).shareLink(
                shareInfo.shareUrl)
        }
        if (shareInfo?.isTw() == true) {
            TwitterShare(ActivityManager.getInstance().topActivity()).shareLink(
                shareInfo.shareUrl, shareInfo.description)
        }
        if (shareInfo?.isPin() == true) {
            PinterestShare(ActivityManager.getInstance().topActivity()).share(
                shareInfo.shareUrl, shareInfo.mediaUrl, shareInfo.description)
        }
    }

    /**
     * An id that is not cached is silently ignored. An engine in the 5000 ms grace after
     * disposeEngine is still cached, so a direct send reaches it while broadcasts do not.
     */
    fun sendMessage(engineId: String, type: Int, data: Any, reply: CommunitePlugin.MessageReply?) {
        val engine = FlutterEngineCache.getInstance().get(engineId)
        if (engine != null) {
            sendMessage(engine, type, data, reply)
        }
    }

    /**
     * The same reply object goes to every live engine, so it may be invoked once per engine.
     */
    fun sendMessageToAll(type: Int, data: Any, reply: CommunitePlugin.MessageReply?) {
        for (engineId in engineIdList) {
            sendMessage(engineId, type, data, reply)
        }
    }

    /**
     * A fresh MainScope runs the send on the main dispatcher, so callers may use this method from
     * any thread.
     */
    fun sendMessage(engine: FlutterEngine, type: Int, data: Any, reply: CommunitePlugin.MessageReply?) {
        MainScope().launch {
            val messenger = engine.dartExecutor.binaryMessenger
            CommunitePlugin.sendMessage(messenger, type, data, reply)
        }
    }

    /**
     * All values are packed into one JSON string that becomes the engine's only Dart entrypoint
     * argument.
     */
    private fun createEntryPointArgs(engineId: String, isActivityHasTab: Boolean): MutableList<String> {
        // An empty tab-bar height LiveData counts as 0.
        val tabBarHeight = UiUtil.tabBarHeight.value ?: 0
        val entryPointArgs = mutableListOf<String>()
        val entryPointArgsDic = mutableMapOf<String, Any?>()

        entryPointArgsDic["baseUrl"] = Domain.URL
        entryPointArgsDic["mallUrl"] = Domain.URL
        entryPointArgsDic["H5BaseUrl"] = Domain.appH5BaseUrl
        entryPointArgsDic["localInfo"] = fetchLocalInfo()
        entryPointArgsDic["userInfo"] = fetchUserInfo()
        // Only the values of the wish-state cache are sent, not its keys.
        entryPointArgsDic["wishCache"] = APPUtils.wishStateCache.values
        // 多实例 engineId
        entryPointArgsDic["engineId"] = engineId
        // With a tab, the tab-bar height in pixels is converted to dip through pixel2Dip; without
        // a tab the inset is 0.
        entryPointArgsDic["bottomSafeArea"] = if (isActivityHasTab) UiUtil.pixel2Dip(tabBarHeight) else 0
        entryPointArgsDic["isRelease"] = true
        // Pass the user agent only in the debug environment
        if (ReleaseSwitch.getEnvironment() == "debug" && !GlobalData.userAgent.isNullOrEmpty()) {
            entryPointArgsDic["userAgent"] = GlobalData.userAgent ?: ""
        }
        entryPointArgsDic["prePageInfo"] = SpmTrackAspect.currentPageInfo

        val isOpenLiveChat = LiveChatAssistant.isOpenLiveData().value ?: false
        entryPointArgsDic["isLiveChatOpen"] = isOpenLiveChat
        val liveChatUnreadNumber = LiveChatAssistant.getUnreadNumberLiveData().value ?: 0
        entryPointArgsDic["liveChatUnreadNumber"] = liveChatUnreadNumber

        val jsonString = GsonUtil.objToString(entryPointArgsDic)
        // The !! throws if the serializer returns null, so a failed build stops engine creation
        // instead of passing no arguments.
        entryPointArgs.add(jsonString!!)
        return entryPointArgs
    }

    fun syncUserInfo() {
        // Type 0 carries the same user map that new engines get at start, so running and new
        // engines see matching data.
        sendMessageToAll(0, fetchUserInfo(), null)
    }

    fun syncLocalInfo() {
        // Type 1 carries the locale map built by fetchLocalInfo, the same one used for new
        // engines.
        sendMessageToAll(1, fetchLocalInfo(), null)
    }

    fun syncWishState(items: List<WishCacheItem>) {
        // Outgoing type 22 uses the same code as the incoming wish-state message that
        // onFlutterMessage handles.
        sendMessageToAll(22, items, null)
    }

    /**
     * isVisitor is the inverse of the login state. proLevel is added, as an Int, only when the pro
     * membership chain is present, so Dart must treat the key as optional.
     */
    private fun fetchUserInfo(): MutableMap<String, Any?> {
        val userInfoDic = mutableMapOf<String, Any?>()
        userInfoDic["jwt"] = APPUtils.getUserJwt()
        userInfoDic["isVisitor"] = APPUtils.isLogin().not()

        val userInfo = APPUtils.getUserInfo()
        val proLevel = userInfo?.proMemInfo?.data?.memProLevel
        proLevel?.let { userInfoDic["proLevel"] = it.toInt() }
        return userInfoDic
    }

    /**
     * When the currency bean leaves a field null, defaults apply: "." as decimal sign, "," as
     * thousands sign, 1 as rate and 2 as exponent. A null symbol position becomes "0".
     */
    private fun fetchLocalInfo(): MutableMap<String, Any?> {
        val localInfoDic = mutableMapOf<String, Any?>()
        localInfoDic["appversion"] = "v2.0.1"
        localInfoDic["deviceid"] = APPUtils.getDeviceId()
        localInfoDic["language"] = APPUtils.getLanguageCode()
        localInfoDic["currencyCode"] = APPUtils.getCurrencyCode()
        localInfoDic["currencySymbol"] = APPUtils.getCurrencySymbol()
        localInfoDic["currencyPosition"] = APPUtils.getCurrencySymbolPosition() ?: "0"
        localInfoDic["regionCode"] = APPUtils.getRegionCode()
        localInfoDic["delivery"] = APPUtils.getDeliverLocationDeliverAddress()
        localInfoDic["currency"] = APPUtils.getCurrencyBean()
        localInfoDic["decimalSign"] = APPUtils.getCurrencyBean().decimalSign ?: "."
        localInfoDic["thousandSign"] = APPUtils.getCurrencyBean().thousandSign ?: ","
        localInfoDic["currencyRate"] = APPUtils.getCurrencyBean().currencyRate ?: 1
        localInfoDic["currencySignSpace"] = APPUtils.getCurrencyBean().currencySignSpace
        localInfoDic["exponent"] = APPUtils.getCurrencyBean().exponent ?: 2
        localInfoDic["isPipelineSupportPro"] = APPUtils.isPipelineSupportPro()
        localInfoDic["localLanguage"] = GlobalData.getLanguageTranslateMap()
        localInfoDic["isUserSpecifyDeliveryAddress"] = APPUtils.isUserSelectAddress()
        return localInfoDic
    }

    /**
     * Recognised types are "int", "long" and "bool". Any other type replies null, and "bool" also
     * requires a Boolean "defaultValue".
     */
    private fun getSPCache(arguments: Map<*, *>, handler: HandlerResult) {
        val type = arguments["type"]
        var result: Any? = null
        when (type) {
            "int" -> result = SPUtils.getInstance().getInt(arguments["key"] as String)
            "long" -> result = SPUtils.getInstance().getLong(arguments["key"] as String)
            "bool" -> result = SPUtils.getInstance()
                .getBoolean(arguments["key"] as String, arguments["defaultValue"] as Boolean)
        }
        handler.result(result)
    }

    /**
     * The reply is true only after a recognised type has been written; an unknown type writes
     * nothing and replies false.
     */
    private fun setSPCache(arguments: Map<*, *>, handler: HandlerResult) {
        val type = arguments["type"]
        var result = false
        when (type) {
            "int" -> {
                SPUtils.getInstance().putInt(arguments["key"] as String, arguments["value"] as Int)
                result = true
            }
            "long" -> {
                SPUtils.getInstance().putLong(arguments["key"] as String, arguments["value"] as Long)
                result = true
            }
            "bool" -> {
                SPUtils.getInstance()
                    .putBoolean(arguments["key"] as String, arguments["value"] as Boolean)
                result = true
            }
        }
        handler.result(result)
    }

    fun configNetworkProxy() {
    }

    fun isFlutterPage(url: String): Boolean {
        return false
    }

}
