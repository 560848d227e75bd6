/*
 * Keeps the app's small pieces of persistent state in one singleton. Most functions read or write
 * a single key in the SPUtils store, often turning beans into JSON with Gson, and return a default
 * when the key is missing or cannot be parsed. Session handling links several of them: putUserJwt
 * and resetUserJwt keep the JWT and the visitor flag in step, login and logout wrap them and
 * publish the new token state through GlobalData, and isLogin, isVipPro and hasLoginGift all
 * depend on that flag. Region, language and currency setters also push the value to analytics
 * sinks. A pending deeplink, the wish-state cache, the visitor goods list and a coroutine scope
 * live only in memory.
 */
package com.braravan.store.utils.commonUtils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.braravan.app.api.bean.Currency
import com.braravan.app.api.bean.DeliverAddress
import com.braravan.app.api.bean.GoodsRecord
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.api.bean.UserAddress
import com.braravan.app.api.bean.UserInfo
import com.braravan.app.api.bean.WishCacheItem
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.store.GlobalData
import com.braravan.store.base.BaseApplication
import com.braravan.store.base.BaseEvent
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.remotepush.RemoteNotificationManager
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.ErrorReport

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.greenrobot.eventbus.EventBus

object APPUtils {

    @JvmStatic
    fun getContext(): Context {
        // BaseApplication must have set mContext before any helper that calls getContext runs.
        return BaseApplication.mContext
    }

    @JvmStatic
    fun getVersion(): String {
        // Returns the empty string when the package lookup throws or versionName is null.
        var version = ""
        val manager: PackageManager = getContext().getPackageManager()
        try {
            val info = manager.getPackageInfo(getContext().getPackageName(), 0)
            version = info.versionName ?: ""
            if (version == null) {
                version = ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * getScreenWidth
     */
    fun getScreenWidth(context: Context?): Int {
        // A null context yields 0 rather than throwing, so callers must handle a zero size.
        if (context == null) return 0
        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // Fills dm with the default display's metrics; widthPixels and heightPixels are raw
        // pixels, not dp.
        mWindowManager.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }

    fun getScreenHeight(context: Context?): Int {
        if (context == null) return 0
        val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        mWindowManager.defaultDisplay.getMetrics(dm)
        return dm.heightPixels
    }

    /**
     * On the JVM this is renamed to timeZoneOf, because the property below already compiles to a
     * getter named getTimeZone; Kotlin callers see both.
     */
    @JvmName("timeZoneOf") fun getTimeZone() = timeZone
    val timeZone: String
        get() {
            val tz = TimeZone.getDefault()
            val cal = Calendar.getInstance()
            // The offset is taken at the current instant, so daylight saving time is included.
            val offsetInMillis = tz.getOffset(cal.timeInMillis)
            // Integer division truncates toward zero and drops the minutes: +5:30 (19800000 ms)
            // gives 5, and -3:30 gives -3.
            val hours = offsetInMillis / (1000 * 60 * 60)
            var offset = hours.toString()
            // Negative hours already carry their minus sign, so only non-negative values get a
            // plus: 5 gives GMT+5, 0 gives GMT+0, -3 gives GMT-3.
            offset = if (hours >= 0) "GMT+$offset" else "GMT$offset"
            return offset
        }

    fun getNetworkType(context: Context): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when there is no default network; both null checks return the same
        // label.
        val network: Network? = connectivityManager.activeNetwork
        if (network == null) {
            return "No Network"
        }
        val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities == null) {
            return "No Network"
        }
        // The checks run in this order, so a network that reports both Wi-Fi and cellular
        // transports is labelled WIFI.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            else -> "UNKNOWN"
        }
    }

    @JvmStatic
    fun getDeviceId() : String {
        // The ID is resolved in this order: the system ANDROID_ID, then an ID saved earlier under
        // DEVICE_ID, then a new random UUID. The UUID is saved so later calls return the same
        // value.
        var deviceId: String? = Settings.Secure.getString(getContext().contentResolver, Settings.Secure.ANDROID_ID)
        if (deviceId!!.isEmpty()){
            deviceId = SPUtils.getInstance().getString("DEVICE_ID")
        }
        if (deviceId!!.isEmpty()){
            deviceId = UUID.randomUUID().toString()
            SPUtils.getInstance().putString("DEVICE_ID",deviceId)
        }
        return deviceId
    }

    @JvmStatic
    fun isAraLanguage(): Boolean {
        // Only exact matches of the stored language code with ar or he count, so a value such as
        // ar-SA returns false.
        return SPUtils.getInstance().getString("language").equals("ar") ||
                SPUtils.getInstance().getString("language").equals("he")
    }

    fun isLogin(): Boolean {
        // Being logged in is defined only as not being a visitor.
        return !APPUtils.isVisitor()
    }

    fun isVisitor(): Boolean {
        // When no JWT_VISITOR key has ever been written, the user counts as a visitor, and isLogin
        // returns false.
        return if (SPUtils.getInstance().contains("JWT_VISITOR")) {
            SPUtils.getInstance().getBoolean("JWT_VISITOR")
        } else {
            true
        }
    }

    @JvmStatic
    fun setUserAgent(userAgent: String) {
        // getUserAgent reads the same key, so the two must stay in step.
        SPUtils.getInstance().putString("uesr_agent_setting", userAgent)
    }

    @JvmStatic
    fun getUserAgent(): String? {
        return SPUtils.getInstance().getString("uesr_agent_setting")
    }

    @JvmStatic
    fun getUserJwt(): String {
        // Returns an empty string, never null, when no token has been saved.
        return if (SPUtils.getInstance().contains("JWT")) {
            SPUtils.getInstance().getString("JWT") ?: ""
        } else {
            ""
        }
    }

    /**
     * 匿名登陆jwt= visitorJwt 登陆jwt = userJwt
     */
    @JvmStatic
    fun putUserJwt(jwt: String, isVisitor: Boolean) {
        // Does nothing when both the token and the visitor flag are unchanged, so repeated saves
        // trigger no notification refresh and no cart event.
        if (jwt == getUserJwt() && isVisitor == APPUtils.isVisitor()) return
        // Runs before the new token and flag are written.
        RemoteNotificationManager.getInstance().refreshNotificationInfo()
        SPUtils.getInstance().putString("JWT", jwt)
        SPUtils.getInstance().putBoolean("JWT_VISITOR", isVisitor)
        // Posted after both keys are written, so subscribers that call getUserJwt or isVisitor see
        // the new values.
        EventBus.getDefault().post(BaseEvent("refreshBottomCartNum", null))
    }

    private fun resetUserJwt(visitorJwt:String? = null) {
        // Always switches to visitor. When no non-empty visitor token is passed, the JWT key keeps
        // whatever token it held before.
        SPUtils.getInstance().putBoolean("JWT_VISITOR", true)
        if (visitorJwt != null && visitorJwt.isNotEmpty()) {
            SPUtils.getInstance().putString("JWT", visitorJwt)
        }
        // Clears the stored pro flag; isVipPro would already return false once the visitor flag is
        // set.
        setVipPro(false)
        RemoteNotificationManager.getInstance().refreshNotificationInfo()
        EventBus.getDefault().post(BaseEvent("refreshBottomCartNum", null))
    }

    @JvmStatic
    fun setUserInfo(userInfo: UserInfo?) {
        // The whole bean is stored as JSON, and getUserInfo parses it back.
        SPUtils.getInstance().putString("user_info_from_server", GsonUtil.objToString(userInfo))

        // Tracking receives an empty user_id when userInfo or its userId is null. ConversionUtils
        // and Crashlytics are only updated for a non-empty id.
        val userId = userInfo?.userId ?: ""
        TrackManager.registerUserProperties("TrackKeyAll", mapOf("user_id" to userId))
        if (userInfo != null) {
            userInfo.userId?.let {
                if (it.isNotEmpty()) {
                    ConversionUtils.setUserId(it)
                    FirebaseCrashlytics.getInstance().setUserId(it)
                }
            }
        }
    }

    @JvmStatic
    fun getUserInfo(): UserInfo? {
        // Any exception while reading or parsing the stored JSON yields null instead.
        return try {
            val stringToObj = GsonUtil.stringToObj<UserInfo>(
                SPUtils.getInstance().getString("user_info_from_server"), UserInfo::class.java
            )
            stringToObj
        } catch (e: Exception) {
            null
        }
    }

    private fun removeUserInfo() {
        if (SPUtils.getInstance().contains("user_info_from_server")) {
            SPUtils.getInstance().remove("user_info_from_server")
        }
    }

    @JvmStatic
    fun login(jwt:String) {
        // putUserJwt runs before the LiveData update, so observers that read getUserJwt already
        // see the new token. The goods record is sent and the device is marked as having logged in
        // afterwards.
        val jwtData = JWTData(jwt = jwt, isVisitor = false)
        putUserJwt(jwt, false)
        GlobalData.loginJwtLiveData.value = jwtData
        GlobalData.sendUserGoodsRecord()
        setDeviceLoginHistory(true)
    }

    @JvmStatic
    fun logout(jwtVisitor:String? = null) {
        // logoutUserInfo sets the visitor flag and removes stored user info before JWTData is
        // built, so JWTData reflects the reset state.
        logoutUserInfo(jwtVisitor)
        val jwtData = JWTData(jwt = getUserJwt(), isVisitor = isVisitor())
        GlobalData.loginJwtLiveData.value = jwtData
        // Sets the login gift flag again; hasLoginGift still returns false until the next login,
        // because it also requires isLogin.
        APPUtils.setHasLoginGift(true)
        // After clearing, goodsWishState returns null for every item until updateGoodsWishState
        // fills the cache again.
        wishStateCache.clear()
    }

    @JvmStatic
    private fun logoutUserInfo(visitorJwt:String? = null) {
        resetUserJwt(visitorJwt)
        removeUserInfo()
    }

    @JvmStatic
    fun getCurrencySymbol(): String? {
        // Delegates to getCurrencySymbolNew, which always returns a non-null string.
        return APPUtils.getCurrencySymbolNew()
    }

    @JvmStatic
    fun getLanguage(): String? {
        return SPUtils.getInstance().getString("language")
    }

    //获取手机品牌 三星 Samsung 小米 Xiaomi 华为 HUAWEI
    val mobileBrand: String
        get() = Build.MANUFACTURER

    @JvmStatic
    fun isInstalled(packageName: String): Boolean {

        var process: Process? = null
        try {
            // The -3 flag limits the list to third-party packages. pm prints each one as a line of
            // the form package:name.
            process = Runtime.getRuntime().exec("pm list packages -3")
            // 获得命令执行后在控制台的输出信息
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            var str = bufferedReader.readLine()
            var packages: String
            while (str != null) {
                // Drops the first eight characters, the package: prefix, so the bare name can be
                // compared with packageName.
                packages = str.substring(8, str.length)
                if (packageName == packages) {
                    return true
                }
                str = bufferedReader.readLine()
            }

        } catch (e: IOException) {

        } finally {
            // Runs in finally, so the process is destroyed on the early return as well. An
            // IOException falls through to false.
            process?.destroy()
        }

        return false

    }

    /**
     * 判断是否安装了对应包名的app
     * @param appName String
     * @return Boolean
     */
    @JvmStatic
    fun isAppInstall(appName: String?): Boolean {
        // Asks PackageManager directly; NameNotFoundException is treated as not installed.
        var packageInfo: PackageInfo?
        try {
            val packageManager = BaseApplication.mContext.packageManager
            packageInfo = packageManager.getPackageInfo(appName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            packageInfo = null
        }
        return packageInfo != null
    }

    @JvmStatic
    fun setVipPro(isPro: Boolean) {
        SPUtils.getInstance().putBoolean("braravan_is_pro", isPro)
    }

    @JvmStatic
    fun isVipPro(): Boolean {
        // The stored pro flag only counts while logged in; visitors always get false.
        if (APPUtils.isLogin()) {
            return SPUtils.getInstance().getBoolean("braravan_is_pro")
        }
        return false
    }

    @JvmStatic
    fun setDeliverLocation(json: DeliverAddress) {
        SPUtils.getInstance().putString("braravan_deliver_location", GsonUtil.objToString(json))
        // countryCode 为空时，国家信息默认美国
        val conversionSuperProperties = HashMap<String, String?>()
        // A null countryCode sends US as the country super property.
        json.countryCode?.let {
            conversionSuperProperties["country"] = it
        } ?: run {
            conversionSuperProperties["country"] = "US"
        }
        ConversionUtils.setSuperProperties(conversionSuperProperties as Map<String, Any>)
    }

    @JvmStatic
    fun getDeliverLocationDeliverAddress(): DeliverAddress {
        try {
            val json = SPUtils.getInstance().getString("braravan_deliver_location")
            // With no stored location this returns an empty DeliverAddress rather than null. Parse
            // errors are reported and return the same default.
            if (TextUtils.isEmpty(json)) {
                return DeliverAddress()
            }
            return GsonUtil.stringToObj(json, DeliverAddress::class.java)
        } catch (e: Exception) {
            ErrorReport.report(e)
            return DeliverAddress()
        }
    }

    @JvmStatic
    fun getBraravanShip(): String {
        // Builds a compact JSON object of the delivery address with nulls sent as empty strings,
        // e.g. {"countryCode":"US","zipcode":"","provinceCode":"","cityName":""} when only the
        // country is known.
        val shipJson = JsonObject()
        val deliverAddress = getDeliverLocationDeliverAddress()
        shipJson.add("countryCode", JsonPrimitive(deliverAddress.countryCode ?: ""))
        shipJson.add("zipcode", JsonPrimitive(deliverAddress.zipCode ?: ""))
        shipJson.add("provinceCode", JsonPrimitive(deliverAddress.provinceCode ?: ""))
        shipJson.add("cityName", JsonPrimitive(deliverAddress.city ?: ""))
        return shipJson.toString()
    }

    fun isRegionSetting(): Boolean {
        return SPUtils.getInstance().getBoolean("braravan_is_set_region")
    }

    @JvmStatic
    fun setRegionSetting(setting: Boolean) {
        SPUtils.getInstance().putBoolean("braravan_is_set_region", setting)
    }

    @JvmStatic
    fun setRegionCode(code: String?) {
        // A null code is stored and reported to all three sinks as US, so getRegionCode then
        // returns US as well.
        SPUtils.getInstance().putString("regionCode", code ?: "US")
        TrackManager.registerSuperProperties("TrackKeyAll", mapOf("website_code" to (code ?: "US")))
        FirebaseCrashlytics.getInstance().setCustomKey("pipeline_code", code ?: "US")
        ConversionUtils.setSuperProperties(
            hashMapOf(
                "region" to (code ?: "US")
            )
        )
    }

    /**
     * 区域 us  de fr
     */
    @JvmStatic
    fun getRegionCode(): String {
        // Returns US when nothing is stored.
        return SPUtils.getInstance().getString("regionCode") ?: "US"
    }

    @JvmStatic
    fun isEmptyRegionCode(): Boolean {
        // True when the stored region is missing or empty. getRegionCode reports the same case as
        // US, so this is the only way to tell them apart.
        return TextUtils.isEmpty(SPUtils.getInstance().getString("regionCode") ?: "")
    }

    @JvmStatic
    fun setLanguageCode(code: String?) {
        // Same pattern as setRegionCode, with en as the fallback for null.
        SPUtils.getInstance().putString("language", code ?: "en")
        TrackManager.registerSuperProperties("TrackKeyAll", mapOf("website_lang" to (code ?: "en")))
        FirebaseCrashlytics.getInstance().setCustomKey("language", code ?: "en")
        ConversionUtils.setSuperProperties(hashMapOf("language" to (code ?: "en")))
    }

    /**
     * 语言默认英文en  法语fr 德语de
     */
    @JvmStatic
    fun getLanguageCode(): String {
        return SPUtils.getInstance().getString("language") ?: "en"
    }

    /**
     * 货币符号 $  €
     */
    @JvmStatic
    fun setCurrencySymbol(code: String?) {
        // A null symbol is stored as $.
        SPUtils.getInstance().putString("currency_symbol", code?:"$")
    }

    @JvmStatic
    fun getCurrencySymbolNew(): String {
        return SPUtils.getInstance().getString("currency_symbol") ?: "$"
    }


    /**
     * 价格符号位置 0前面
     */
    @JvmStatic
    fun setCurrencySymbolPosition(pos: Int) {
        // Kept as a string; isStartCurrencySymbolPosition compares it with "0".
        SPUtils.getInstance().putString("currency_symbol_position",pos.toString())
    }

    @JvmStatic
    fun getCurrencySymbolPosition():String? {
        // Defaults to "0", so without a stored value the symbol goes before the price.
        return SPUtils.getInstance().getString("currency_symbol_position", "0")
    }

    fun isCurrencySymbolSpace() : Boolean {
        // Read from the cached Currency bean, not from the symbol keys above. Any value other than
        // 1 means no space.
        return getCurrencyBean().currencySignSpace == 1
    }

    @JvmStatic
    fun isStartCurrencySymbolPosition() : Boolean {
        return "0" == getCurrencySymbolPosition()
    }

    /**
     * 货币 USD EUR
     */
    @JvmStatic
    fun setCurrencyCode(code: String?) {
        // Stored and pushed only to ConversionUtils, whereas region and language also go to
        // tracking and Crashlytics.
        SPUtils.getInstance().putString("currency", code ?: "USD")
        ConversionUtils.setSuperProperties(hashMapOf("currency" to (code ?: "USD")))
    }

    @JvmStatic
    fun getCurrencyCode(): String {
        return SPUtils.getInstance().getString("currency") ?: "USD"
    }

    /**
     * Shared Gson instance for the list and map helpers below; some other helpers use GsonUtil
     * instead.
     */
    var gson: Gson = Gson()

    @JvmStatic
    fun setSearchKeyList(list : ArrayList<String>) {
        val json = gson.toJson(list)
        SPUtils.getInstance().putString("braravan_search_key_list", json)
    }

    @JvmStatic
    fun setPipeList(list : List<Pipeline>?) {
        val json = gson.toJson(list)
        SPUtils.getInstance().putString("braravan_pipeline_list", json)
    }

    @JvmStatic
    fun getPipeList() : List<Pipeline> {
        // A missing, empty or unparsable value yields an empty ArrayList; parse errors are
        // reported.
        try {
            val json = SPUtils.getInstance().getString("braravan_pipeline_list")
            json?.let {
                if (it.isNotEmpty()) {
                    // The anonymous TypeToken keeps the generic element type, so Gson builds
                    // Pipeline objects rather than generic maps.
                    return gson.fromJson(it, object : TypeToken<List<Pipeline>>() {}.type)
                }
            }
        } catch ( e : Exception ) {
            ErrorReport.report(e)
        }
        return ArrayList()
    }

    @JvmStatic
    fun setDeliverAddressHashMap(hashMap : HashMap<String, DeliverAddress>?) {
        val json = gson.toJson(hashMap)
        SPUtils.getInstance().putString("braravan_deliver_map", json)
    }

    @JvmStatic
    fun getDeliverAddressHashMap() : HashMap<String, DeliverAddress> {
        // Follows the same fallback rules as getPipeList, returning an empty HashMap.
        try {
            val json = SPUtils.getInstance().getString("braravan_deliver_map")
            json?.let {
                if (it.isNotEmpty()) {
                    return gson.fromJson(it, object : TypeToken<HashMap<String, DeliverAddress>>() {}.type)
                }
            }
        } catch ( e : Exception ) {
            ErrorReport.report(e)
        }
        return HashMap()
    }

    @JvmStatic
    fun getSearchKeyList() : List<String> {
        try {
            // Follows the same fallback rules as getPipeList for the saved search keys.
            val json = SPUtils.getInstance().getString("braravan_search_key_list")
            json?.let {
                if (it.isNotEmpty()) {
                    return gson.fromJson(it, object : TypeToken<List<String>>() {}.type)
                }
            }
        } catch ( e : Exception ) {
            ErrorReport.report(e)
        }
        return ArrayList()
    }

    /**
     * 缓存选择货币
     */
    @JvmStatic
    fun setCurrency(selectedCurrency: Currency?) {
        SPUtils.getInstance().putString("braravan_currency_bean", gson.toJson(selectedCurrency))
    }

    /**
     * 获取缓存后的货币
     */
    @JvmStatic
    fun getCurrencyBean(): Currency {
        try {
            val json = SPUtils.getInstance().getString("braravan_currency_bean")
            if (TextUtils.isEmpty(json)) {
                // A missing value or a parse failure falls back to Currency.createCurrency();
                // failures are reported.
                return Currency.createCurrency()
            }
            return GsonUtil.stringToObj(json, Currency::class.java)
        } catch (e: Exception) {
            ErrorReport.report(e)
            return Currency.createCurrency()
        }
    }


    @JvmStatic
    fun setLanguageTranslateMap(langMap : HashMap<String, String>) {
        val json = gson.toJson(langMap)
        // The key ends with the current language, so each language keeps its own map; with
        // language fr the key ends in _fr. Calling this after setLanguageCode stores the map under
        // the new language.
        SPUtils.getInstance().putString("braravan_translate_map_" + getLanguage(), json)
    }

    @JvmStatic
    fun getLanguageTranslateMap() : HashMap<String, String> {
        try {
            // Reads the map for the language that is current now, so maps saved under other
            // languages are not returned until the language is switched back.
            val json = SPUtils.getInstance().getString("braravan_translate_map_" + getLanguage())
            if(TextUtils.isEmpty(json)) {
                return HashMap()
            }
            return gson.fromJson(json, object : TypeToken<HashMap<String, String>>(){}.type)
        } catch (e : Exception) {
            ErrorReport.report(e)
            return HashMap()
        }
    }


    @JvmStatic
    fun setShowTranKey(show:Boolean) {
        SPUtils.getInstance().putBoolean("braravan_show_trans_key",show)
    }

    @JvmStatic
    fun isShowTranKey() : Boolean{
        return SPUtils.getInstance().getBoolean("braravan_show_trans_key",false)
    }

    @JvmStatic
    fun setDefaultUserAddress(address : UserAddress) {
        val json = gson.toJson(address)
        SPUtils.getInstance().putString(getDefaultUserAddressKey(), json)
    }

    @JvmStatic
    fun getDefaultUserAddress() : UserAddress {
        try {
            // Passes an empty string as the default when nothing is stored. Any exception while
            // parsing returns a new UserAddress instead.
            val json = SPUtils.getInstance().getString(getDefaultUserAddressKey(), "")
            return GsonUtil.stringToObj(json, UserAddress::class.java)
        } catch (e : Exception) {
            ErrorReport.report(e)
            return UserAddress()
        }
    }

    fun getDefaultUserAddressKey() : String {
        // The key is scoped by user id. With no stored user info, the id part becomes the text
        // null, and every such case shares that one key.
        return "braravan_user_default_address_" + APPUtils.getUserInfo()?.userId + "_v3"
    }

    @JvmStatic
    fun getForterId() : String? {
        return SPUtils.getInstance().getString("braravan_forter_id")
    }
    @JvmStatic
    fun setForterId(forterId : String) {
        SPUtils.getInstance().putString("braravan_forter_id", forterId)
    }

    @JvmStatic
    fun putProMemberPipelines(list: List<String>?) {
        val json = gson.toJson(list)
        SPUtils.getInstance().putString("put_pro_member_pipelines", json)
    }

    @JvmStatic
    fun getProMemberPipelines() : List<String>? {
        try {
            // A missing key parses as an empty list; only a parse exception returns null.
            val json = SPUtils.getInstance().getString("put_pro_member_pipelines", "[]")
            return gson.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        } catch (e : Exception) {
            return null
        }
    }

    // 已是vip用户，且当前区域无vip商品
    @JvmStatic
    fun isProUserNotInCurrentPipelines() : Boolean {
        return if (APPUtils.isVipPro()) {
            // A pro user whose pipelines are [US, DE] gets true in region FR and false in US. If
            // the list cannot be parsed, any pro user gets true.
            val pipelineCodeList = getProMemberPipelines()
            !(pipelineCodeList?.contains(getRegionCode()) ?: false)
        } else {
            false
        }
    }

    @JvmStatic
    fun isPipelineSupportPro() : Boolean {
        val pipelineCodeList = getProMemberPipelines()
        // A null list counts as not supported.
        return pipelineCodeList?.contains(getRegionCode()) ?: false
    }

    @JvmStatic
    fun hasLoginGift() : Boolean {
        // The stored flag defaults to true, but it is only reported while logged in.
        return SPUtils.getInstance().getBoolean("HAS_LOGIN_GIFT", true) && APPUtils.isLogin()
    }

    fun setHasLoginGift(result: Boolean) {
        SPUtils.getInstance().putBoolean("HAS_LOGIN_GIFT", result)
    }

    fun putLiveChatChannel(config: Map<String,String>) {
        SPUtils.getInstance().putString("LIVE_CHAT_CHANNEL", GsonUtil.objToString(config))
    }

    fun liveChatChannel(): Map<String,String>?  {
        val result = SPUtils.getInstance().getString("LIVE_CHAT_CHANNEL")
        val type = object : TypeToken<Map<String, String>>() {}.type
        // Gson returns null for a null input string, so a channel map that was never saved comes
        // back as null.
        val config = GsonUtil.gson.fromJson<Map<String,String>>(result,type)
        return config
    }

    /**
     * Pending deeplink held only in memory, so it is lost when the process ends. putCacheDeeplink
     * sets it and removeCacheLink clears it.
     */
    private var cacheDeeplink: String? = null
    var forceSwitchInfo: Map<String, String>? = null
    fun putCacheDeeplink(url: String, forceInfo: Map<String, String>? = null) {
        this.cacheDeeplink = url
        // Overwrites the force info too, so a call that passes only a URL clears any earlier map.
        this.forceSwitchInfo = forceInfo
    }

    fun cacheDeeplink(): String? {
        return cacheDeeplink
    }

    fun removeCacheLink() {
        cacheDeeplink = null
        forceSwitchInfo = null
    }

    fun updateUTM(utm: String) {
        SPUtils.getInstance().putString("APP_UTM_KEY", utm)
        // The time the UTM value was set is stored with it; UTM() uses that time to expire the
        // value.
        SPUtils.getInstance().putLong("APP_UTM_LAST_TIME_KEY", System.currentTimeMillis())
    }

    fun UTM(): String {
        val lastSetTime = SPUtils.getInstance().getLong("APP_UTM_LAST_TIME_KEY")
        val lastSetTimeLong = lastSetTime ?: 0L
        val currentMills = System.currentTimeMillis()
        val intervalTime = currentMills - lastSetTimeLong
        // Thirty days in milliseconds, 2,592,000,000; multiplying by 1000L makes the product a
        // Long.
        val limit = 30 * 24 * 60 * 60 * 1000L
        // A time that was never stored reads as 0, so the interval equals the current epoch time
        // and the UTM counts as expired.
        if (intervalTime > limit) {
            return ""
        } else {
            return SPUtils.getInstance().getString("APP_UTM_KEY") ?: ""
        }
    }

    fun setOaid(oaid: String) {
        SPUtils.getInstance().putString("oaid", oaid)
    }

    fun oaid(): String? {
        return SPUtils.getInstance().getString("oaid")
    }

    /**
     *  获取激活码
     *  激活码产生规则：为空赋值UUID，有值从未改变
     */
    fun getActivationCode(): String {
        var activationCode = SPUtils.getInstance().getString("ACTIVATION_CODE")
        // A code is generated only when the stored value reads as null. Once saved, the same code
        // is returned on every later call.
        if (activationCode == null) {
            activationCode = UUID.randomUUID().toString()
            SPUtils.getInstance().putString("ACTIVATION_CODE", activationCode)
        }
        return activationCode
    }

    /**
     * 获取通知权限弹窗下次弹出时间戳
     */
    fun getNotificationNextPopTimestamp(): Long {
        // Returns 0 when no time has been stored.
        return SPUtils.getInstance().getLong("PERMISSION_NOTIFICATION_NEXT_POP_TIMESTAMP") ?: 0L
    }

    /**
     * 更新通知权限弹窗下次弹出时间戳
     */
    fun updateNotificationNextPopTimestamp(nextTime: Long) {
        SPUtils.getInstance().putLong("PERMISSION_NOTIFICATION_NEXT_POP_TIMESTAMP", nextTime)
    }


    /**
     * The notification switch defaults to on.
     */
    fun appNotificationSwitch() = SPUtils.getInstance().getBoolean("APP_NOTIFICATION_SWITCH", true)

    fun updateAppNotificationSwitch(newStatus: Boolean) {
        SPUtils.getInstance().putBoolean("APP_NOTIFICATION_SWITCH", newStatus)
    }

    /**
     * In-memory copy of the visitor's goods records, loaded from storage on the first append.
     * visitorGoodsRecord reads storage directly and does not use this copy.
     */
    var _visitorGoodsRecord: ArrayList<GoodsRecord>? = null
    fun appendVisitorGoodsRecord(record: GoodsRecord) {
        // Logged-in users are not recorded here.
        if (isLogin()) return
        if (this._visitorGoodsRecord == null) {
            val recordJson = SPUtils.getInstance().getString("VISITOR_GOODS_RECORD")
            this._visitorGoodsRecord = if (recordJson != null) {
                gson.fromJson(recordJson, object : TypeToken<ArrayList<GoodsRecord>>() {}.type)
            } else {
                ArrayList()
            }
        }
        // 记录已经存在
        if (this._visitorGoodsRecord?.any { it.goodSn == record.goodSn } == true) {
            return
        }

        // A record whose goodSn is already present returns above, so each goodSn appears at most
        // once; new records go to the end.
        this._visitorGoodsRecord?.add(record)
        // 只保留最近20条记录
        if ((this._visitorGoodsRecord?.size ?: 0) > 20) {
            // Removing index 0 drops the oldest entry and keeps at most 20, so the 21st distinct
            // append evicts the first record.
            this._visitorGoodsRecord?.removeAt(0)
        }
        // The whole list is rewritten to storage on every append.
        SPUtils.getInstance().putString("VISITOR_GOODS_RECORD", gson.toJson(this._visitorGoodsRecord))
    }

    fun clearVisitorGoodsRecord() {
        // Clears both the memory copy and the stored key, so the next append starts from an empty
        // list.
        _visitorGoodsRecord?.clear()
        SPUtils.getInstance().remove("VISITOR_GOODS_RECORD")
    }

    fun visitorGoodsRecord(): List<GoodsRecord>? {
        val recordJson = SPUtils.getInstance().getString("VISITOR_GOODS_RECORD")
        if (recordJson != null) {
            // Returns null, not an empty list, when nothing is stored.
            return gson.fromJson(recordJson, object : TypeToken<List<GoodsRecord>>() {}.type)
        } else {
            return null
        }
    }

    fun putPrivacyConfig(config: PrivacyConfig) {
        SPUtils.getInstance().putObj("PRIVACY_CONFIG", config)
    }

    fun getPrivacyConfig(): PrivacyConfig? {
        return SPUtils.getInstance().getObj<PrivacyConfig>("PRIVACY_CONFIG", PrivacyConfig::class.java)
    }

    fun appCacheVersion(): String? {
        return SPUtils.getInstance().getString("APP_CACHE_VERSION")
    }

    fun updateCacheVersion (version: String) {
        SPUtils.getInstance().putString("APP_CACHE_VERSION", version)
    }

    fun updateAppLaunchTimesForRate() {
        // Once auto rate is set, the launch counter stops growing.
        if (APPUtils.isAutoAppRate()) {
            return
        }

        val oldTimes = SPUtils.getInstance().getInt("APP_LAUNCH_FOR_RATE") ?: 0
        SPUtils.getInstance().putInt("APP_LAUNCH_FOR_RATE", oldTimes + 1)
    }

    fun shouldShowAppRateWithLaunch() : Boolean {
        val isAutoRate = APPUtils.isAutoAppRate()
        if (isAutoRate) {
            return false
        }
        val launchTimes = SPUtils.getInstance().getInt("APP_LAUNCH_FOR_RATE") ?: 0
        // True from the seventh counted launch on: after six launches the count is 6 and this
        // returns false.
        return launchTimes >= 7
    }

    fun isAutoAppRate() = SPUtils.getInstance().getBoolean("IS_AUTO_APP_RATE", false)
    fun setAutoAppRate() = SPUtils.getInstance().putBoolean("IS_AUTO_APP_RATE", true)

    @JvmStatic
    fun isUserSelectAddress() = SPUtils.getInstance().getBoolean("IS_USER_SELECT_ADDRESS",false )

    fun setUserSelectAddress(isSelect : Boolean){
        SPUtils.getInstance().putBoolean("IS_USER_SELECT_ADDRESS",isSelect)
    }

    // 商品详情或者商品列表的wish状态同步,key: goodSn, value state
    val wishStateCache = mutableMapOf<String,WishCacheItem> ()
    /**
     * Writes each goodSn into wishStateCache with the new state and the current time, then sends
     * the whole batch to the Flutter side in one call. An empty list does nothing.
     */
    fun updateGoodsWishState(goodsSnList: List<String>, newState: Boolean) {
        if (goodsSnList.isEmpty()) return
        val goodsList = mutableListOf<WishCacheItem>()
        goodsSnList.forEach {
            val item = WishCacheItem(it,newState,System.currentTimeMillis())
            wishStateCache[it] = item
            goodsList.add(item)
        }
        FlutterAdapter.syncWishState(goodsList)
    }

    fun goodsWishState(goodsSn: String?): WishCacheItem? {
        // A null or empty goodSn returns null without reading the cache.
        return if (!goodsSn.isNullOrEmpty()) wishStateCache[goodsSn] else null
    }

    /**
     * Because of the SupervisorJob, one failing child coroutine does not cancel its siblings; work
     * runs on Dispatchers.Default.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun hasRequestLocationPermission() : Boolean {
        return SPUtils.getInstance().getBoolean("HAS_REQUEST_LOCATION_PERMISSION",false)
    }

    fun updateRequestLocationPermission(value: Boolean) {
        SPUtils.getInstance().putBoolean("HAS_REQUEST_LOCATION_PERMISSION",value)
    }

    fun saveQrWhitelist(list: List<String>) {
        SPUtils.getInstance().putString("QR_WHITE_LIST",GsonUtil.objToString(list))
    }

    fun qrWhitelist(): List<String> {
        return try {
            // Defaults to "[]" when the key is missing; any parse exception yields an empty list.
            GsonUtil.stringToObj(SPUtils.getInstance().getString("QR_WHITE_LIST", "[]"),object : com.google.gson.reflect.TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun appendScanGoods(region: String, skuId: String?) {
        // Null or blank ids are ignored.
        if (skuId.isNullOrBlank()) return
        val map = mutableMapOf<String, String>()
        // Copies the stored map into a mutable one, since only the entry for this region changes.
        map.putAll(scanGoodsRecent())
        val skus = map[region]
        if (skus == null) {
            // The first id stored for a region is kept on its own, without a comma.
            map[region] = skuId
        } else {
            val skuList = mutableListOf<String>()
            // Removes any earlier copy of skuId and puts it in front: stored a,b,c plus b gives
            // b,a,c.
            skuList.addAll(skus.split(",").filter { it != skuId })
            skuList.add(0, skuId)
            // Caps the list at 20 ids by dropping the last one, which is the oldest.
            if (skuList.size > 20) {
                skuList.removeAt(skuList.size - 1)
            }
            map[region] = skuList.joinToString(",")
        }
        SPUtils.getInstance().putString("SCAN_GOODS_LIST",GsonUtil.objToString(map))
    }

    fun scanGoodsRecent(): Map<String, String> {
        // The stored map goes from region to a comma-joined list of sku ids, newest first; it
        // defaults to {} when the key is missing.
        return GsonUtil.stringToObj(SPUtils.getInstance().getString("SCAN_GOODS_LIST", "{}"),object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}.type)
    }

    fun saveCategoryShowType(map: Map<String,Int>) {
        SPUtils.getInstance().putString("CATEGORY_SHOW_TYPE", GsonUtil.objToString(map))
    }

    fun categoryShowType(): Int {
       return try {
        val data = GsonUtil.stringToObj<Map<String, Int>>(SPUtils.getInstance().getString("CATEGORY_SHOW_TYPE", "{}"), object : com.google.gson.reflect.TypeToken<Map<String, Int>>() {}.type)
            // Looks up the current region; a missing region or any exception gives 0.
            data[getRegionCode()] ?: 0
        } catch (e: Exception) {
            0
        }
    }

    @JvmStatic
    fun isDeviceLoginHistory() = SPUtils.getInstance().getBoolean("IS_DEVICE_LOGIN_HISTORY",false)

    /**
     * Set to true by login and not reset by logout.
     */
    fun setDeviceLoginHistory(result: Boolean) = SPUtils.getInstance().putBoolean("IS_DEVICE_LOGIN_HISTORY",result)

    fun setAppS2sEnable(enable: Boolean) = SPUtils.getInstance().putBoolean("APP_S2S_ENABLE",enable)

    /**
     * Defaults to enabled when never set.
     */
    fun isAppS2sEnable(): Boolean = SPUtils.getInstance().getBoolean("APP_S2S_ENABLE", true)
}
