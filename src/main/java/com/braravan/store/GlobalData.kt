/*
 * Holds process-wide app state as one singleton: the logged-in user, pipeline list, translations,
 * the selected country, language and currency, and cached delivery addresses, mostly as LiveData.
 * initData loads this state from local storage through APPUtils and SPUtils. The req*, fetch* and
 * update* methods launch coroutines on the shared main scope to refresh it from the network.
 * initPipelineList matches the stored region, language and currency codes against the pipeline
 * list and persists what it selects. Any method that assigns a LiveData value must run on the main
 * thread, so initData and the init helpers need to be called there.
 */
package com.braravan.store

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.braravan.app.api.bean.AvailableLangsName
import com.braravan.app.api.bean.Currency
import com.braravan.app.api.bean.DeliverAddress
import com.braravan.app.api.bean.Pipeline
import com.braravan.app.api.bean.TitleBarRule
import com.braravan.app.api.bean.UserInfo
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.base.GlobalRepository
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.SPUtils
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object GlobalData {

    /**
     * Set by initData; it stays null until the Application has called initData.
     */
    var app: Application? = null
    var userAgent: String? = null

    var TAG: String = "GlobalData"

    var homeDomain: String = Domain.appH5BaseUrl
    var rep: GlobalRepository = GlobalRepository()
    /**
     * MainScope runs each launched block on the main dispatcher, which allows those blocks to
     * assign LiveData values directly; nothing here cancels this scope.
     */
    var scope: CoroutineScope = MainScope()
    var loginJwtLiveData: MutableLiveData<JWTData> = MutableLiveData()//登录后的key
    // 用户信息
    var userInfoData: MutableLiveData<UserInfo> = MutableLiveData()
    // 管线列表
    var pipeLineList: MutableLiveData<List<Pipeline>> = MutableLiveData()
    // 翻译数据
    var languageTranslate: MutableLiveData<HashMap<String, String>> = MutableLiveData()

    /**
     * Text shown as the delivery location; it is filled from the address's location, or from its
     * country name when location is null.
     */
    var locationTxt: MutableLiveData<String> = MutableLiveData()


    // 当前国家CDN
    var selectedCdnCountryCode: String = "US"
    /**
     * JvmName keeps this Java-visible getter from clashing with the property's own generated
     * getSelectedCdnCountryCode.
     */
    @JvmName("selectedCdnCountryCodeOf") fun getSelectedCdnCountryCode() = selectedCdnCountryCode
    // 当前选中的管线国家
    var selectedPipeCountry: MutableLiveData<Pipeline> = MutableLiveData()
    // 当前语言
    var selectedAvailableLangsName: MutableLiveData<AvailableLangsName> = MutableLiveData()
    // 当前货币
    var selectedCurrency: MutableLiveData<Currency?> = MutableLiveData()
    // 选择的物流配送地址
    var deliverAddressCacheMap: MutableLiveData<HashMap<String, DeliverAddress>> = MutableLiveData()

    // 刷新页面集合
    var refreshPage: ArrayMap<String, Int?> = ArrayMap()
    // 单页通信
    var notifyChangeDataType: MutableLiveData<String> = MutableLiveData()
    // 软键盘通信
    var notifyKeyBoardChangeDataType: MutableLiveData<Int> = MutableLiveData()

    /**
     * 刷新请求开关
     */
    fun isRefreshPage(pageType: String): Boolean {
        // A missing key and a stored null both count as 0. Only an exact 1 turns the switch on:
        // after setRefreshPageState("cart", 1) this returns true, and any other number returns
        // false.
        val refreshState = refreshPage[pageType] ?: 0
        return refreshState is Int && 1 == refreshState
    }

    /**
     * 设置请求开关
     */
    fun setRefreshPageState(pageType: String, isRefreshState: Int = 0) {
        // With the default argument 0, this call switches the page's refresh off.
        refreshPage[pageType] = isRefreshState
    }

    /**
     * 规则小程序
     */
    var titleBarRule: HashMap<String, TitleBarRule> = HashMap()

    /**
     * Runs once, on first access to the object, and restores the title-bar rules saved as JSON
     * under WEB_TITLE_REGIX. If parsing yields null, the empty map assigned above stays in place.
     */
    init {
        //获取缓存中得小程序规则
        val rule = SPUtils.getInstance().getString("WEB_TITLE_REGIX")
        // The anonymous TypeToken subclass keeps the generic type, so Gson builds TitleBarRule
        // values instead of plain maps.
        val type: Type? =
            object : TypeToken<HashMap<String?, TitleBarRule>?>() {}.type
        val mMap = APPUtils.gson.fromJson<HashMap<String, TitleBarRule>>(rule, type)
        if (mMap != null) {
            titleBarRule = mMap
        }
        
    }

    /**
     * Application创建时初始化或者任何地方想要初始化GlobalData时调用一次
     * 只能在 Application里调用
     */
    fun initData(app: Application) {
        // The steps run in a fixed order. The delivery map is loaded before initDeliverLocation
        // reads the location, and initPipelineList can call initDeliverLocation again once it has
        // matched a pipeline.
        this.app = app
        initUserAgent()
        initUserInfoData()
        initDeliverHashMap()
        initDeliverLocation()
        initPipelineList()
        initTranslate()
    }

    /**
     * 从网络获取多语言、广告配置、会员管线
     */
    fun initDataFromNet(needNotify: Boolean = true) {
        reqLangMap(needNotify)
        reqAdConfig()
        getProMemberPipelines()
    }

    /**
     * 上次请求App配置的时间
     */
    @JvmField
    var lastFetchTime: Long = 0

    object ChangeType {
        const val EMPTY = ""
        const val UPDATE_LANG_MAP = "update_lang_map"
        const val SHOW_KEYBOARD = "show_keyboard"
        const val HIDE_KEYBOARD = "hide_keyboard"
        const val LOGOUT = "logout"
    }

    /**
     * Starts the request without waiting, like the other launch-based methods here; results arrive
     * later on the main scope.
     */
    fun getProMemberPipelines() {
        scope.launch(block = getProMemberPipelinesBlock())
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfoFromNet(completion: (() -> Unit)? = null)  {
        // When the user is logged out, the completion runs right away and synchronously, and no
        // request is launched.
        if (APPUtils.isLogin()) {
            scope.launch(block = updateUserInfoFromNetBlock(completion))
        }else{
            completion?.invoke()
        }
    }

    /**
     * 获取默认地址
     */
    fun reqCheckAddress() {
        if (APPUtils.isLogin()) {
            // The default address is requested only for a logged-in user who has not yet chosen an
            // address.
            if (!APPUtils.isUserSelectAddress()) {//判断用户是否选择过
                scope.launch(block = reqCheckAddressBlock())
            }
        }
    }


    /**
    小程序规则
     */
    @JvmName("fetchTitleBarRule") fun getTitleBarRule() = getTitleBarRule_2()
    fun getTitleBarRule_2() {
        scope.launch(block = getTitleBarRuleBlock())
    }

    /**
     * 图片广告取接口返回的广告
     */
    private fun reqAdConfig() {
        scope.launch(block = reqAdConfigBlock())
    }


    /**
     * 多语言获取
     */
    fun reqLangMap(needNotify: Boolean = true) {
        scope.launch(block = reqLangMapBlock(needNotify))
    }


    /**
     * Flattens the two-level "language" map into single keys joined by an underscore. For example,
     * {"home": {"title": "Hi"}} becomes "home_title" → "Hi". Roots whose value is not a map are
     * skipped, and values are turned into text, so a null becomes "null". If "language" is not a
     * map, nothing changes.
     */
    suspend fun initLanguageMap(langMap: HashMap<String, Any?>, needNotify: Boolean = false) {
        if (langMap["language"] is Map<*, *>) {//接口兼容处理
            val allData = langMap["language"] as Map<String, Any>
            val newMap: HashMap<String, String> = HashMap()
            allData.keys.forEach { root ->
                val innerObj = allData[root]
                if (innerObj is Map<*, *>) {
                    val map = innerObj
                    map.keys.forEach { sub ->
                        newMap.set("${root}_${sub}", "${map[sub]}")
                    }
                }
            }
            //语言data
            languageTranslate.value = newMap
            // languageTranslate is assigned on the caller's context, so the caller must already be
            // on the main thread. Only the follow-up block is switched to Main.
            withContext(Dispatchers.Main, languageMapBlock(newMap, needNotify))

        }
    }

    private fun initUserAgent() {
        // The user agent is filled only in the debug environment; in other environments it stays
        // null.
        if (ReleaseSwitch.getEnvironment() == "debug") userAgent = APPUtils.getUserAgent()
    }

    private fun initTranslate() {
        languageTranslate.value = APPUtils.getLanguageTranslateMap()
    }

    /**
     * Kotlin property view of the map below; the JvmName avoids a clash with
     * getLanguageTranslateMap on the JVM.
     */
    val languageTranslateMap: HashMap<String, String> @JvmName("languageTranslateMapOf") get() = getLanguageTranslateMap()
    fun getLanguageTranslateMap(): HashMap<String, String> {
        // Reloads from storage lazily when nothing has been loaded yet. If storage also yields
        // null, a new empty map is returned but not stored, so edits to it are lost.
        if (languageTranslate.value == null) {
            initTranslate()
        }
        return languageTranslate.value ?: HashMap()
    }


    private fun initUserInfoData() {
        userInfoData.value = APPUtils.getUserInfo()
    }

    /**
     * 初始化物流地址集合（缓存）
     */
    private fun initDeliverHashMap() {
        // A failed read is reported, and the previous cache value is kept.
        try {
            deliverAddressCacheMap.value = APPUtils.getDeliverAddressHashMap()
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    // 管线列表配置
    fun initPipelineList(updateDeliverData: Boolean = true) {
        try {
            pipeLineList.value = APPUtils.getPipeList()
            selectedCurrency.value = APPUtils.getCurrencyBean()

            //第一次请求 or 清除数据
            if (APPUtils.isEmptyRegionCode()) {
                KLog.i(TAG, "local no reginCode")
                // If more than one pipeline is flagged selected, each overwrites the stored codes
                // in turn, so the last one in the list wins.
                pipeLineList.value?.forEach {
                    //匹配最新存储的配置，一般是app默认管线
                    if (it.selected == true) {
                        APPUtils.setRegionCode(it.pipelineName)
                        APPUtils.setLanguageCode(it.lang)
                        APPUtils.setCurrencyCode(it.currency)
                    }
                }

            }

            // 当前存储的国家、语言、币种
            var countryCode = APPUtils.getRegionCode();
            var languageCode = APPUtils.getLanguageCode()
            var currencyCode = APPUtils.getCurrencyCode()

            // For the pipeline whose countryCode equals the stored region code, the language and
            // currency are picked only when their codes match exactly. Otherwise the earlier
            // LiveData values remain.
            pipeLineList.value?.forEach {
                // 幂等保证 pipeline
                if (countryCode == it.countryCode) {
                    selectedPipeCountry.value = it
                    // The CDN country falls back to "US" when the matched pipeline has no CDN
                    // code.
                    selectedCdnCountryCode = it.cdnCountryCode ?: "US"
                    it.availableLangsNameList?.forEach { lang ->
                        if (lang.langCode == languageCode) {
                            selectedAvailableLangsName.value = lang
                        }
                    }

                    it.currencyList?.forEach { currency ->
                        if (currency?.currencyCode == currencyCode) {
                            selectedCurrency.value = currency
                            // setCurrency also persists the symbol, its position and the code.
                            setCurrency(currency)
                        }
                    }
                    APPUtils.setRegionCode(it.pipelineName)
                    if (updateDeliverData) {
                        initDeliverLocation();
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
        // Sits outside the try, so it runs even when loading the pipelines threw an exception.
        RegionSelectActivity.initPipelineSetting()

    }

    // 物流列表中偏好已设置的物流地址，没有设置默认美国（切换管线后）
    fun updateDeliverLocation(address: DeliverAddress) {
        if (deliverAddressCacheMap.value == null) {
            deliverAddressCacheMap.value = HashMap()
        }
        // A null country code is stored under "US". The overload called next then defaults its
        // code to "US" as well, so it finds this same entry instead of creating a new one.
        deliverAddressCacheMap.value!![address.countryCode ?: "US"] = address
        updateDeliverLocation(address.country, address.countryCode)

    }

    fun cleanAddressHashMap() {
        if (deliverAddressCacheMap.value == null) {
            deliverAddressCacheMap.value = HashMap()
        }
        // Clears the map in place without assigning a new value, so LiveData observers are not
        // notified.
        deliverAddressCacheMap.value?.clear()
    }


    fun updateDeliverLocation(
        countryName: String?,
        countryCode: String?
    ) {
        val cjName = countryName ?: "United States"
        val ctCode = countryCode ?: "US"
        // 获取缓存地址集合
        if (deliverAddressCacheMap.value == null) {
            deliverAddressCacheMap.value = HashMap()
        }
        val addressCacheHashMap = deliverAddressCacheMap.value!!
        var entryMap: DeliverAddress? = null
        // Keys are unique, so at most one entry matches. The defaulted ctCode is compared here, not
        // the raw countryCode.
        for ((key, value) in addressCacheHashMap) {
            if (ctCode == key) {
                entryMap = value
            }
        }
        // When no cached entry exists, a new address built from the name and code is stored under
        // ctCode, so the next call with the same code reuses it. For example, (null, null) creates
        // and caches an entry under "US".
        val address = if (entryMap != null) {
            entryMap
        } else {
            val create = DeliverAddress(
                null,
                null,
                cjName, ctCode, cjName

            )
            addressCacheHashMap[ctCode] = create
            create

        }
        APPUtils.setDeliverLocation(address)
        // The whole cache map is persisted together with the chosen location, so both survive a
        // restart.
        APPUtils.setDeliverAddressHashMap(addressCacheHashMap)
        locationTxt.value = address.location ?: address.country


    }

    /**
     * 更新地址方式推送到所有页，包含默认地址，触发页面刷新
     */
    fun initDeliverLocation() {

        try {
            val address = APPUtils.getDeliverLocationDeliverAddress()
            KLog.i("locationTxt.value locationJson22 " + address.location)
            // Falls back to "United States" when the stored address has no location. A read
            // failure is reported, and locationTxt is left unchanged.
            locationTxt.value = address.location ?: "United States"

        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * 设定数据
     */
    fun setLang(curLanguage: AvailableLangsName) {
        selectedAvailableLangsName.value = curLanguage
        APPUtils.setLanguageCode(curLanguage.langCode)

    }

    /** The chosen language / currency; assigning one applies and stores it (setLang / setCurrency). */
    var lang: AvailableLangsName
        /**
         * When no language is selected, this returns a new default AvailableLangsName without
         * storing it.
         */
        @JvmName("langOf") get() = selectedAvailableLangsName.value ?: AvailableLangsName()
        @JvmName("langTo") set(value) = setLang(value)
    var currency: Currency?
        @JvmName("currencyOf") get() = selectedCurrency.value
        @JvmName("currencyTo") set(value) = setCurrency(value)

    /**
     * A null currency is also persisted: the symbol and code become null, and the symbol position
     * becomes 0.
     */
    fun setCurrency(selectedCurrency: Currency?) {
        this.selectedCurrency.value = selectedCurrency
        APPUtils.setCurrency(selectedCurrency)
        APPUtils.setCurrencySymbol(selectedCurrency?.currencySign)
        APPUtils.setCurrencySymbolPosition(
            selectedCurrency?.currencyPosition ?: 0
        )
        APPUtils.setCurrencyCode(
            selectedCurrency?.currencyCode
        )
    }


    fun adKey(): String {
        val currency = SPUtils.getInstance().getString("currency")
        val language = SPUtils.getInstance().getString("language")
        val regionCode = SPUtils.getInstance().getString("regionCode")
        KLog.e("----->welcome_image_${currency}_${language}_$regionCode")
        // The key joins the stored currency, language and region. For example, USD, en and US give
        // "welcome_image_USD_en_US".
        return "welcome_image_${currency}_${language}_$regionCode"
    }

    /**
     * 发送商品浏览记录
     */
    fun sendUserGoodsRecord() {
        val list = APPUtils.visitorGoodsRecord()
        // The upload is launched only when a visitor record list exists.
        if (list != null) {
            scope.launch(block = sendUserGoodsRecordBlock(list))
        }
    }

    /**
     * 更新本地国家管线币种
     */
    fun refreshShipCountry(
        cdnCountryCode: String,
        deliveryToCountryCode: String?,
        mCallback: ((Boolean) -> Unit)? = null
    ) {
        scope.launch(block = refreshShipCountryBlock(mCallback, cdnCountryCode, deliveryToCountryCode))
    }

    /**
     * 请求App配置，5分钟内不重复请求
     */
    fun fetchAppConfig() {
        // The window is 5 × 60 × 1000 = 300000 ms, and this method only reads lastFetchTime. For
        // example, with lastFetchTime 1000000 and a current time of 1200000, the difference is
        // 200000, so the call returns without a request.
        if (System.currentTimeMillis() - lastFetchTime < 5 * 60 * 1000) {
            return
        }
        scope.launch(block = fetchAppConfigBlock())
    }


}
