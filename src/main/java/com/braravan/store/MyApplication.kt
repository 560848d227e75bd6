/*
 * Prepares each process of the app before any screen appears: the constructor installs
 * pull-to-refresh defaults, attachBaseContext prepares MMKV storage and multidex, and onCreate
 * runs a fixed sequence of SDK, tracking, screen-scaling and attribution setup steps. Most steps
 * read region, language, activation code and user data through APPUtils at call time, so they
 * capture a snapshot of those values. Two results arrive later, asynchronously. The public IP
 * lookup feeds back into TrackManager, and the install referrer is stored as a flag in SPUtils.
 * The companion object exposes the running instance to code without a Context.
 */
package com.braravan.store

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.RemoteException
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.FacebookSdk
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.common.product.Product
import com.zendevia.imageloading.glide.GlideImageLoaderFactory
import com.zendevia.sdk.FireworkInitError
import com.zendevia.sdk.TorbeDex
import com.zendevia.sdk.TorbeDexConfig
import com.zendevia.shopping.Shopping
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.hjq.toast.ToastUtils
import com.liulishuo.filedownloader.FileDownloader
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.twitter.sdk.android.core.Twitter
import com.braravan.app.ext.dp
import com.braravan.app.privacy.PrivacyConfig
import com.braravan.app.widget.MyFooter
import com.braravan.app.widget.MyHeader
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.base.BaseApplication
import com.braravan.store.base.CommonLoadingAdapter
import com.braravan.store.base.NLoading
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.conversion.GoogleAdsConversion
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseCacheManager
import com.braravan.store.remotepush.RemoteNotificationManager
import com.braravan.store.thirdpart.forter.FortUtils
import com.braravan.store.trackPoint.SpmTrackAspect
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.trackPoint.trackModule.PushTrackModule
import com.braravan.store.trackPoint.trackModule.S2STrackModule
import com.braravan.store.trackPoint.trackModule.SelfTrackModule
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.MyActivityLifecycleCallbacks
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.sdkUtils.XLogUtils
import com.braravan.store.widgets.videoplayer.PlayerManager
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

/**
 * The system creates this once per process, so the init block runs before attachBaseContext and
 * onCreate, and the refresh defaults exist before any layout is inflated.
 */
class MyApplication : BaseApplication() {

    init {
        // 注册下拉刷新全局配置
        initRefreshUI()
    }

    /**
     * Only sets static state on SmartRefreshLayout and needs no Context, which is why it can run
     * from the constructor; every refresh layout created later in the process picks these defaults
     * up.
     */
    private fun initRefreshUI() {
        // 设置兼容 5.0 以前
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true) //是否在刷新完成时，滚动列表显示新的内容
            layout.setEnableScrollContentWhenLoaded(true) //是否在加载完成时，滚动列表显示新的内容
            // The footer can be dragged to 4 times its height; with the 76dp height set below,
            // that allows about 304dp of pull.
            layout.setFooterMaxDragRate(4.0f)
            // setFooterHeightPx expects pixels, so the 76 value goes through the dp extension
            // first.
            layout.setFooterHeightPx(76.dp())
            layout.setEnableFooterTranslationContent(true)
            // When there is no more data, the footer keeps following the content, so the
            // end-of-list state stays visible below the last item.
            layout.setEnableFooterFollowWhenNoMoreData(true)
        }
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            classicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            MyFooter(context, null)
        }
    }

    /**
     * The four text fields are static on ClassicsHeader, so they are blanked process-wide every
     * time a header is built. The returned MyHeader must be a ClassicsHeader subtype for this to
     * compile.
     */
    private fun classicsHeader(context: Context): ClassicsHeader {
        ClassicsHeader.REFRESH_HEADER_PULLING = "";   //下拉开始刷新
        ClassicsHeader.REFRESH_HEADER_RELEASE = "";
        ClassicsHeader.REFRESH_HEADER_LOADING = "";
        ClassicsHeader.REFRESH_HEADER_FINISH = "";
        return MyHeader(context)
    }

    /**
     * Application.onCreate runs in every process of the app, so each step below, except the
     * launch count, runs again in any secondary process.
     */
    override fun onCreate() {

        //facebook初始化
        FacebookSdk.sdkInitialize(applicationContext)

        // BaseApplication's own setup runs after the Facebook call above, and app is assigned only
        // after both, so anything reading MyApplication.app during those calls still sees null.
        super.onCreate()
        app = this

        // 动态路径
        webviewSetPath()

        // 埋点组件
        initTrackModule()

        // Runs before the install-referrer step, so SPUtils storage is already touched when that
        // step reads its flag.
        initToolChain()

        initCommonLoadInfo()

        initAutoSize()

        // 初始化 离线包
        WebResourceResponseCacheManager.getInstance().init(ReleaseSwitch.getEnvironment())

        ToastUtils.init(this)
        FlutterAdapter.setup(this)

        GlobalData.initData(this)

        FortUtils.start()

        // Returns at once on any launch after a referrer result has been recorded.
        initGooglePlayInstallReferrer()

        initAppsFlyer()

        initConversion()

        initFirework()

        //设备数据上传
        FirebaseCrashlytics.getInstance().setCustomKey("pipeline_code", APPUtils.getRegionCode())
        FirebaseCrashlytics.getInstance().setCustomKey("language", APPUtils.getLanguageCode())
        FirebaseCrashlytics.getInstance().setCustomKey("event_cookie_id", APPUtils.getActivationCode())
        // The user id is attached to crash reports only when a user record with an id exists;
        // otherwise no user id is set.
        if (APPUtils.getUserInfo()?.userId != null) {
            FirebaseCrashlytics.getInstance().setUserId(APPUtils.getUserInfo()?.userId ?: "")
        }

        // getProcessName returns null when no matching process is found, and null never equals
        // packageName, so a failed lookup also skips the launch count.
        if (packageName == getProcessName(this)) {
            APPUtils.updateAppLaunchTimesForRate()
        }
    }

    /**
     * 非主进程时为 WebView 设置独立的数据目录后缀
     */
    private fun webviewSetPath() {
        // setDataDirectorySuffix exists only from API 28, and it must be called before any WebView
        // is created in the process, which is why this runs near the top of onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this) ?: ""
            // The main process keeps the default WebView directory, and each secondary process
            // uses its own process name as the suffix, so processes do not share one data
            // directory.
            if (packageName != processName) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    /**
     * 获取当前进程名称
     */
    private fun getProcessName(context: Context?): String? {
        // Scans the running processes for the entry whose pid equals this process's pid. It
        // returns null for a null context or when no entry matches.
        if (context == null) return null
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == android.os.Process.myPid()) {
                return process.processName
            }
        }
        return null
    }

    /**
     * Runs before onCreate, so MMKV is ready before BaseApplication, the SDKs or SPUtils can touch
     * storage. MultiDex.install comes after super so that the base context is already attached.
     */
    override fun attachBaseContext(base: Context) {
        // 初始化基本通用配置功能
        MMKV.initialize(base)
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    companion object {
        /**
         * Stays null until onCreate assigns it after super.onCreate.
         */
        var app: Application? = null
        /**
         * Holds no value until some caller assigns it.
         */
        var topTitleBarSize: BraravanComAppSearch.BarComponentHSize? = null
    }

    private fun initCrashHandler() {

    }

    /**
     * Builds three track modules and registers them in TrackManager under fixed keys. Both UUIDs
     * are regenerated every time onCreate runs, so each process start, and each secondary process,
     * gets its own session and trace id.
     */
    private fun initTrackModule(){
        // 两个埋点模块共用同一 webtrace id 和 session id
        val webTraceId = UUID.randomUUID().toString()
        val sessionId = UUID.randomUUID().toString()

        val trackUrl = Domain.trackUrl
        // The super-property values are computed once at this call, so later changes to region,
        // language or login are not part of this map.
        val selfAnalysisModule = SelfTrackModule(this, trackUrl).apply {
            val commonParams = mapOf(
                "event_webtrace_id" to webTraceId,
                "event_cookie_id" to APPUtils.getActivationCode(),
                "session_id" to sessionId,
                "website_version" to "v2.0.1",
                "website_type" to "APP", //Android 写死 APP
                "website_id" to "",
                "website_code" to APPUtils.getRegionCode(),
                "website_name" to "",
                "website_lang" to APPUtils.getLanguageCode(),
                "abtest_trace_id" to "", // 测试流量id
                "abtest_sdk_version" to "", // 测试版本号
                "abtest_cid" to "", // abtest渠道ID
                "page_utm" to APPUtils.UTM(),
                "is_test" to "0" // 测试流量标识(0不是测试流量)
            )
            registerSuperProperties(commonParams)
            // With no logged-in user, user_id is registered as an empty string rather than being
            // left out.
            val userParams = mapOf("user_id" to (APPUtils.getUserInfo()?.userId ?: ""))
            registerUserProperties(userParams)
        }
        TrackManager.addTrackModule("TrackKeySelf", selfAnalysisModule)

        val pushTrackKey = Domain.pushTrackUrl
        val pushModule = PushTrackModule(this,pushTrackKey).apply {
            val commonParams = mapOf(
                "event_webtrace_id" to webTraceId,
                "event_cookie_id" to APPUtils.getActivationCode(),
                "session_id" to sessionId,
                "website_version" to "v2.0.1",
                "website_type" to "APP", //Android 写死 APP
                "website_id" to "",
                "website_code" to APPUtils.getRegionCode(),
                "website_name" to "",
                "website_lang" to APPUtils.getLanguageCode(),
                "network_timezone" to APPUtils.getTimeZone(),
                "device_model" to Build.MODEL, //设备型号
                "device_manufacturer" to Build.MANUFACTURER, //设备厂商
                "device_resolution" to "${APPUtils.getScreenWidth(this@MyApplication)}*${APPUtils.getScreenHeight(this@MyApplication)}", //设备分辨率
                "device_os" to "ANDROID", //操作系统类型
                "device_os_version" to Build.VERSION.RELEASE, //操作系统版本
                "network_type" to APPUtils.getNetworkType(this@MyApplication), //网络类型
                "client_ip" to "", //客户端IP地址，获取后回填
                "app_version" to "v2.0.1",
                "download_channel" to "google",
                "app_token_id" to APPUtils.getDeviceId()
            )
            // client_ip starts empty here and is overwritten only if the IP lookup below succeeds.
            registerSuperProperties(commonParams)
            val userParams = mapOf("user_id" to (APPUtils.getUserInfo()?.userId ?: ""))
            registerUserProperties(userParams)
        }
        // The IP callback below finds this module by the same "TrackKeySensors" key, so the two
        // strings must match.
        TrackManager.addTrackModule("TrackKeySensors",pushModule)

        val s2sReportUrl = Domain.s2sReportUrl
        // This module gets no super or user properties here.
        val s2sTrackModule = S2STrackModule(this,s2sReportUrl)
        TrackManager.addTrackModule("TrackKeyS2S",s2sTrackModule)


        // The lookup is asynchronous: enqueue returns immediately, and onCreate does not wait for
        // the response.
        try {
            val client = OkHttpClient()
            val request =
                Request.Builder().url("https://api.ipify.org?format=json").build()
            val call = client.newCall(request)
            val callback = object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // use closes the response on every path, including unsuccessful status
                        // codes and exceptions thrown inside.
                        response.use {
                            if (response.isSuccessful) {
                                val responseBody = response.body
                                // An empty or non-JSON body makes JSONObject throw, which lands in
                                // the catch below and is reported.
                                val json = JSONObject(responseBody?.string() ?: "")
                                // If the "ip" field is absent, optString yields an empty string
                                // and client_ip is registered as empty.
                                val ipAddress = json.optString("ip", "")
                                // onResponse runs on an OkHttp worker thread. runBlocking with
                                // Dispatchers.Main moves the registration to the main thread and
                                // holds the worker until it finishes.
                                runBlocking(Dispatchers.Main) {
                                    TrackManager.registerSuperProperties(
                                        "TrackKeySensors",
                                        mapOf("client_ip" to ipAddress)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        ErrorReport.report(e)
                    }
                }
            }
            // Going through FirebasePerfOkHttpClient also records the request as a network trace.
            FirebasePerfOkHttpClient.enqueue(call, callback)

        } catch (E: Exception) {
            ErrorReport.report(E)
        }
    }

    /**
     * 初始化 autoSize
     */
    private fun initAutoSize() {
        // Lets AutoSize adapt screens in secondary processes as well as the main one.
        AutoSize.initCompatMultiProcess(this)
        AutoSize.checkAndInit(this)
        // 配置自定义项
        AutoSizeConfig.getInstance()
            .setExcludeFontScale(true)
            .privateFontScale = 0f
    }

    /**
     * Lifecycle callbacks registered here are in place before the first Activity is created, since
     * Application.onCreate runs ahead of any Activity.
     */
    private fun initToolChain() {
        FacebookSdk.setAutoInitEnabled(true)
        // Completes the Facebook setup started by the sdkInitialize call at the top of onCreate.
        FacebookSdk.fullyInitialize()
        initCrashHandler()
        initSpUtils()
        registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())
        FileDownloader.init(this)
        initXlog()
        Twitter.initialize(this)
        SpmTrackAspect.startup()
        RemoteNotificationManager.getInstance().setup(this)
        // PlayerManager 初始化
        PlayerManager.init(this)
    }

    private fun initXlog() {
        XLogUtils.instance.init()
    }

    private fun initSpUtils() {
        // Calling getLocalMMKV forces SPUtils to create its storage up front; the returned value
        // is discarded.
        SPUtils.getInstance().getLocalMMKV()
    }

    private fun initCommonLoadInfo() {
        // Gives NLoading its shared adapter before any screen asks it for a loading view.
        NLoading.getInstance().initCommonAdapter(CommonLoadingAdapter())
    }


    /**
     * Fetches the install referrer until a result is recorded. The INSTALL_REFERRER flag is set
     * only after a referrer has been forwarded, or when the feature is unsupported. Any other
     * response code, or a failed read, leaves the flag false, so the next start tries again.
     */
    private fun initGooglePlayInstallReferrer() {
        var hasGoogleInstallReferrer = SPUtils.getInstance().getBoolean("INSTALL_REFERRER")
        if (hasGoogleInstallReferrer) {
            return
        }
        // startConnection is asynchronous: the result arrives later in
        // onInstallReferrerSetupFinished.
        val referrerClient = InstallReferrerClient.newBuilder(this).build()
        try {
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerServiceDisconnected() {}

                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            var installReferrerDetails: ReferrerDetails
                            try {
                                // If reading the referrer throws, the connection is closed and the
                                // method returns without setting the flag.
                                installReferrerDetails = referrerClient.installReferrer;
                            } catch (e: RemoteException) {
                                try {
                                    referrerClient.endConnection()
                                } catch (e: java.lang.Exception) {
                                }
                                return
                            }
                            installReferrerDetails.installReferrer.let {
                                // The referrer is handed to GoogleAdsConversion before the flag is
                                // stored, so one successful read forwards it and later starts skip
                                // the whole step.
                                GoogleAdsConversion.installReferrer(it)
                                SPUtils.getInstance().putBoolean("INSTALL_REFERRER", true)
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            SPUtils.getInstance().putBoolean("INSTALL_REFERRER", true)
                        }
                    }
                    // Reached for every response code except the early return above, so the
                    // referrer connection is closed once it has been handled.
                    try {
                        referrerClient.endConnection()
                    } catch (e: java.lang.Exception) {

                    }
                }
            })
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * Returns the application itself as a Context.
     */
    val context: Context
        get() = this

    private fun initAppsFlyer(){

        // init receives the dev key and DeeplinkProcessor as the conversion listener. start then
        // begins with the same key, and only its failures are logged.
        AppsFlyerLib.getInstance().init(StringUtil.getString(R.string.appsflyer_dev_key), DeeplinkProcessor, this)
        // Tells AppsFlyer that the deep link in a push payload is found under the af_push_link
        // key.
        AppsFlyerLib.getInstance().addPushNotificationDeepLinkPath("af_push_link")
        AppsFlyerLib.getInstance().start(this,  StringUtil.getString(R.string.appsflyer_dev_key), object : AppsFlyerRequestListener {
            override fun onSuccess() {

            }

            override fun onError(errorCode: Int, errorMsg: String) {
                KLog.e("AppsFlyer","request failed! error code:$errorCode, error msg: $errorMsg")
            }
        })

        AppsFlyerLib.getInstance().setDebugLog(true)

    }

    private fun initConversion(){

        // A blank or missing user id leaves the user id in ConversionUtils unset. The activation
        // code is always passed as the device id.
        APPUtils.getUserInfo()?.userId?.let {
            if(it.isNotEmpty()){
                ConversionUtils.setUserId(APPUtils.getUserInfo()?.userId!!)
            }
        }

        ConversionUtils.setDeviceId(APPUtils.getActivationCode())

        // Country falls back to "US" when the delivery address has no country code.
        ConversionUtils.setSuperProperties(
            hashMapOf(
                "region" to APPUtils.getRegionCode(),
                "language" to APPUtils.getLanguageCode(),
                "currency" to APPUtils.getCurrencyCode(),
                "country" to (APPUtils.getDeliverLocationDeliverAddress().countryCode ?: "US")
            )
        )
        // Without stored privacy settings, a PrivacyConfig with all four flags false is used.
        ConversionUtils.configPrivacy(APPUtils.getPrivacyConfig() ?: PrivacyConfig(false, false, false, false))

    }

    private fun initFirework(){
        // Starts the TorbeDex SDK with Glide image loading and caching enabled, and with sound on
        // at launch.
        TorbeDex.init(
            TorbeDexConfig.Builder(this)
                .clientId("YOUR_FIREWORK_CLIENT_ID")
                .imageLoader(GlideImageLoaderFactory.createInstance(this))
                .enableCache(true)
                .muteOnLaunch(false)
                .build(),
            onSuccess = {

            },
            onError = { error ->
                when (error) {
                    is FireworkInitError.InitializationError -> {}
                    is FireworkInitError.AlreadyInitializedError -> {}
                }
            }
        )
        // The click listener is set right after init is requested, not inside onSuccess.
        TorbeDex.getShopping().setOnProductCardClickListener(object :
            Shopping.OnProductCardClickListener {

            override fun onProductCardClick(
                productId: String,
                unitId: String,
                productWebUrl: String,
                videoInfo: VideoInfo,
                product: Product?
            ): Boolean {
                // 关闭当前页面后延迟跳转到商品页
                val activity = AppLifeManager.currentActivity.get()
                // If no current activity is recorded, only the delayed navigation runs.
                activity?.finish()
                APPUtils.applicationScope.launch {
                    // The 300 ms wait runs on applicationScope rather than on the finishing
                    // activity, so the navigation still happens after that activity is gone;
                    // RouterManager is then called on the main thread.
                    delay(300)
                    withContext(Dispatchers.Main){
                        RouterManager.startUrl(productWebUrl)
                    }
                }
                return true
            }

        })
    }
}
