/*
 * Hosts a BridgeWebView inside an MVVM fragment and connects the page to native navigation, login,
 * media picking and titles. initView applies WebView settings only while viewModel.isFirstLoading
 * is true. It then installs the Chrome client, the WebView client and the two JS bridge handlers.
 * initData clears that flag and loads the argument URL with synced cookies. Every page navigation
 * passes through shouldOverrideUrlLoading, which can hand a URL to another app, a native route or
 * a new page before the WebView loads it. File choosers keep a pending ValueCallback that
 * takePhotoResult answers once, fed by one of three launchers registered in onAttach.
 */
package com.braravan.app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.forter.mobile.fortersdk.integrationkit.WebViewIntegration
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.braravan.app.api.bean.TitleBarRule
import com.braravan.app.apprate.AppRatingBottomSheetFragment
import com.braravan.app.ext.gone
import com.braravan.app.ext.height
import com.braravan.app.ext.navUp
import com.braravan.app.ext.visible
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.GlobalData
import com.braravan.store.MainActivity
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.account.ThirdLoginSdk
import com.braravan.store.account.newusercoupon.NewUserCouponDialog
import com.braravan.store.base.BaseActivity
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.base.netWork.NetworkUtil
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.foundation.hybrid.bean.TitleData
import com.braravan.store.foundation.hybrid.jsbridge.BridgeHandler
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView
import com.braravan.store.foundation.hybrid.jsbridge.CallBackFunction
import com.braravan.store.foundation.hybrid.jsbridge.OnBridgeCallback
import com.braravan.store.foundation.hybrid.offline.TrackPointResponseInterceptor
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseInterceptor
import com.braravan.store.jsBridge.BridgeWebViewViewModel
import com.braravan.store.jsBridge.CookiesManger
import com.braravan.store.jsBridge.H5RouterManger
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.ReleaseSwitch
import com.braravan.store.utils.commonUtils.SPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.TakePhotoDialog
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Subclasses supply the layout and the progress bar, refresh layout, WebView and root views. The
 * view model keeps loading state, the JWT and interceptors, so this fragment can rebuild its views
 * around an existing page.
 */
abstract class AbstractBridgeWebFragment<V : ViewDataBinding, VM : BridgeWebViewViewModel> :
    BaseMVVMFragment<V, VM>(), ThirdLoginSdk.ThirdLoginDelegate {
    /**
     * When true, scrolling past one WebView height shows the go-top pendant. The page sets it
     * through bridge message 1014, and every onPageStarted resets it to false.
     */
    var isSupportGoTop: Boolean = false
    private lateinit var googleLauncher: ActivityResultLauncher<Intent>
    /**
     * Set to true in onStop and not reset in this class; shouldOverrideUrlLoading only logs it.
     */
    var onstop: Boolean = false
    /**
     * Photo picker used on API 33 and above. Its single Uri, or null on cancel, goes straight to
     * takePhotoResult.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    abstract var progressBar: ProgressBar?
    abstract var srlRefresh: SmartRefreshLayout?
    abstract var webView: BridgeWebView
    abstract var webViewRoot: ViewGroup
    open fun getStatusBarSpaceView(): View? = null

    var rightAction = 0
    /**
     * Filled by the window insets listener in initView and applied to the optional status bar
     * spacer view.
     */
    private var statusBarHeight: Int = 0
    /**
     * Pending callback from the single-file openFileChooser overloads; takePhotoResult answers it
     * with the first Uri and then clears it.
     */
    private var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; takePhotoResult answers it with the whole array and
     * then clears it.
     */
    private var uploadMessageAboveL: ValueCallback<Array<Uri?>>? = null

    /**
     * Set from the EXTRA_URL argument in initData.
     */
    var originUrl = ""
    /**
     * When the current URL contains this value, onReceivedError shows the error layout before any
     * scheme or host check.
     */
    private var blankUrl = "about:blank"
    /**
     * Parses the JSON of both bridge channels. It is created on first use, so it is shared by
     * every handler of this fragment.
     */
    val h5RouterManger: H5RouterManger by lazy {
        H5RouterManger()
    }

    abstract override fun initLayoutRes(): Int

    override fun initViewModelId(): Int {
        return 2
    }

    override fun getDefaultViewModel(): Class<BridgeWebViewViewModel> {
        return BridgeWebViewViewModel::class.java
    }

    /**
     * Activity result launchers must be registered before the fragment starts, so all three are
     * registered here. Every launch call elsewhere, including the lateinit imagePickerLauncher
     * declared with the picker fields, assumes onAttach has already run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        googleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Google sign-in results go back to ThirdLoginSdk, which launched the intent through
            // onGoogleLoginIntent.
            ThirdLoginSdk.googleActivityResult(it, requireContext())
        }
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onImagePickResult(it)
        }
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                if (uri != null) {
                    takePhotoResult(arrayOf(uri))
                } else {
                    takePhotoResult(null)
                }
            }
    }

    /**
     * ThirdLoginSdk reaches this through the loginDelegate set in initView and uses this
     * fragment's launcher to start the sign-in intent.
     */
    override fun onGoogleLoginIntent(intent: Intent) {
        googleLauncher.launch(intent)
    }

    override fun isRealPage(): Boolean = false

    /**
     * Looks up the skip view inside the cached error layout. A click on it returns to the home
     * tab; nothing happens if the layout is not cached.
     */
    fun showSkipViewInErrorLayout() {
        val skipView = viewModel.cacheBinding?.root?.findViewById<View>(R.id.skipLayout)
        skipView?.visible()
        skipView?.setOnClickListener {
            RouterManager.startMainTabPos(MainActivity.INDEX_HOME)
        }
    }

    /**
     * On a later initView (isFirstLoading already false) a page was loaded before, so settings and
     * injection are skipped and only the progress bar is hidden. The clients and bridge handlers
     * are installed on every call.
     */
    override fun initView() {
        super.initView()
        ThirdLoginSdk.loginDelegate = this
        if (!viewModel.isFirstLoading) {
            progressBar?.visibility = View.GONE
        } else {
            initWebViewSetting()
            WebViewIntegration.inject(webView)
        }
        initWebChromeClient()
        initWebClient()
        initRegisterHandler()
        srlRefresh?.setEnableLoadMore(false)
        srlRefresh?.setEnableRefresh(isEnablePullRefresh())
        // Hides the error layout first, so a new view never starts out showing a failure left over
        // from before.
        viewModel.cacheBinding?.root?.findViewById<View>(R.id.errorLayout)?.gone()
        srlRefresh?.setOnRefreshListener {
            reload()
        }
        // If the device is offline at view creation, the error layout appears right away instead
        // of waiting for onReceivedError.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.app!!)) {
            showNotErrorViewLayout()
        }
        // The top inset combines system bars and display cutout, so the spacer takes whichever of
        // the two is taller. The insets are returned unconsumed, so child views still receive
        // them.
        mRootView?.let { rootView ->
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val insetsCompat = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                statusBarHeight = insetsCompat.top
                getStatusBarSpaceView()?.height(statusBarHeight)
                insets
            }
        }
        progressStyle()
        // The tracking interceptor is created in initWebViewSetting. If that has never run for
        // this view model, both calls are skipped.
        viewModel.trackPointInterceptor?.updatePageInfo(this)
        viewModel.trackPointInterceptor?.pageResume()
    }

    open fun isEnablePullRefresh(): Boolean = false

    /**
     * Posting on the WebView runs the reload on its UI thread after 1000 ms.
     */
    fun reloadWebivew() {
        webView.postDelayed({
            reload()
        }, 1000)
    }

    /**
     * Re-requests the current URL with a freshly synced cookie header instead of calling
     * WebView.reload, and hides the error layout at once.
     */
    private fun reload() {
        KLog.i("webview: ${this}")
        KLog.i("webview url: ${webView.url}")
        loadUrlWithReWriteCookie()
        viewModel.cacheBinding?.root?.findViewById<View>(R.id.errorLayout)?.gone()
    }

    override fun onDeliveryChanged() {
        super.onDeliveryChanged()
        reload()
    }

    /**
     * An equal JWT returns early, so repeated notifications do not reload the page. Before the
     * first load, the new value is only stored, because initData will load with synced cookies
     * anyway.
     */
    override fun onJWTChange(jwtData: JWTData?) {
        KLog.i(
            "onJWTChange",
            "jwtData?.jwt: ${jwtData?.jwt} isFirstLoading: ${viewModel.isFirstLoading} $this"
        )
        if (viewModel.jwt == jwtData) {
            return
        }

        viewModel.jwt = jwtData
        KLog.i("onJWTChange", "$this reload ${viewModel.jwt}")
        if (!viewModel.isFirstLoading) {
            loadUrlWithReWriteCookie()
            KLog.i("onJWTChange", "reload ${webView.url}")
        }
        progressStyle()
    }

    /**
     * VIP pro accounts get a different progress tint. The tint is set in initView and again after
     * each JWT change.
     */
    private fun progressStyle() {
        if (APPUtils.isVipPro()) {
            progressBar?.progressTintList = ColorStateList.valueOf(Color.parseColor("#FF5023"))
        } else {
            progressBar?.progressTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
        }
    }

    /**
     * The lifecycle check is repeated inside the callback because cookie syncing completes later,
     * when the fragment may already be gone. If nothing has loaded yet (webView.url is null),
     * nothing happens.
     */
    private fun loadUrlWithReWriteCookie() {
        if (activity == null || isDetached) return
        CookiesManger.synCookies(Domain.appH5BaseUrl) {
            if (activity == null || isDetached) return@synCookies
            val url = webView.url
            if (url != null) {
                val header = mapOf("Cookie" to it)
                webView.loadUrl(url, header)
            }
        }
    }

    /**
     * Runs its body once per view model. Clearing isFirstLoading here is what makes later initView
     * calls skip the settings.
     */
    override fun initData() {
        if (!viewModel.isFirstLoading) {
            return
        }
        viewModel.isFirstLoading = false
        arguments?.also {
            originUrl = it.getString(EXTRA_URL, "")
            if (originUrl.isNotEmpty()) {
                loadUrlWithCookies(originUrl)
                // Called after the load has started, so a whitelisted URL both begins loading here
                // and opens in the other app. That app's start then runs returnIfNeeded.
                jumpToThirdPartyApp(originUrl.toUri())
            }
        }
    }

    /**
     * Subclasses return true to have a URL that passed the other checks opened as a new page
     * through RouterManager.
     */
    open fun isNeedOpenSingleWebView(url: String?): Boolean {
        return false
    }

    override fun initObservables() {
        super.initObservables()
        viewModel.isClickBack.observe(viewLifecycleOwner) {
            goBack()
        }
        // Forwards keyboard height changes to the page as a type 1011 POST message on
        // onChannelData; the reply is ignored.
        GlobalData.notifyKeyBoardChangeDataType.observe(viewLifecycleOwner) { maxKeyBoardHeight ->
            val jsonStr = GsonUtil.objToString(
                mapOf(
                    "method" to "POST",
                    "content" to mapOf(
                        "type" to 1011,
                        "data" to mapOf(
                            "keyboardHeight" to maxKeyBoardHeight
                        )
                    )
                )
            )
            webView.callHandler("onChannelData", jsonStr) { }
        }
        // For example, with a WebView 2000 px tall, scrollY 2001 shows the pendant and scrollY
        // 2000 removes it. The click listener is set again on each qualifying scroll event.
        webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (isSupportGoTop && scrollY > webView.height) {
                goTopItem?.let { goTopItem ->
                    addRightPendantItem(goTopItem)

                    goTopItem.pendantView.setOnClickListener {
                        webView.scrollTo(0, 0)
                    }
                }
            } else {
                goTopItem?.let { goTopItem ->
                    removePendantItem(goTopItem)
                }
            }
        }
    }

    fun loadUrlWithCookies(url: String) {
        if (activity == null || isDetached) return
        var urlString = url
        val originUri = urlString.toUri()
        if (RouterManager.isBraravanHost(originUri)) {
            val host = Domain.appH5BaseUrl.toUri().encodedAuthority
            urlString = originUri.buildUpon().encodedAuthority(host).build().toString()
        }
        CookiesManger.synCookies(Domain.appH5BaseUrl) {
            if (activity == null || isDetached) return@synCookies
            webView.loadUrl(urlString, mapOf("cookie" to it))
            // Checked after loadUrl is issued, so an offline device gets the error layout over the
            // page that failed to load.
            if (!NetworkUtil.isNetworkAvailable(MyApplication.app!!)) {
                showNotErrorViewLayout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        print("current path = ${webView.url}")
        if (activity == null || isDetached) return
        val currentUrl = webView.url
        // Adding the callback with this fragment as lifecycle owner and removing it in onStop
        // means only a started fragment takes back presses.
        myActivity?.onBackPressedDispatcher?.addCallback(this, onBackPressCallback)
        viewModel.trackPointInterceptor?.updatePageInfo(this)
        viewModel.trackPointInterceptor?.pageResume()
    }

    /**
     * Returns the title of the first title bar rule whose regex matches [path];
     * rules of type 1 hold a string resource name instead of the title text.
     */
    protected fun findTitleByRule(path: String): String? {
        // The keys are copied into a list and tried in map order, and the first regex that matches
        // wins.
        val regexList = GlobalData.titleBarRule.keys.toList()
        for (regex in regexList) {
            // Each pattern is compiled inside its own try, so one invalid regex is logged and
            // skipped without stopping the search. matches requires the whole path to match.
            try {
                if (Regex(regex).matches(path)) {
                    KLog.i("findTitleByRule.....path = $path regex = $regex  matches......")
                    val rule: TitleBarRule? = GlobalData.titleBarRule[regex]
                    if (rule != null && rule.type == 1) {
                        return StringUtil.getStringResourceByName(rule.title ?: "")
                    }
                    return rule?.title
                }
            } catch (e: Exception) {
                KLog.e("regex error: ${e.message}")
            }
        }
        return null
    }

    override fun onStop() {
        super.onStop()
        onBackPressCallback.remove()
        onstop = true
        viewModel.trackPointInterceptor?.pageStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFacebookLoginFragment() = this

    override fun onDestroy() {
        super.onDestroy()
        // The delegate is cleared only if it still points here, so a newer fragment that replaced
        // it keeps working.
        if (ThirdLoginSdk.loginDelegate == this) {
            ThirdLoginSdk.loginDelegate = null
        }
    }

    private fun initRegisterHandler() {
        val fragment = this
        // This cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        val activity = activity as BaseActivity
        // Route messages from the page are parsed by h5RouterManger, which gets this fragment, the
        // reply function and the view model.
        webView.addHandlerLocal("onChannelRoute", object : BridgeHandler() {
            override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
                KLog.e("chromium onChannelRoute from h5 -->: $data")
                h5RouterManger.onChannelRouteParseJson(
                    data,
                    fragment,
                    function,
                    fragment.viewModel
                )
            }
        })

        // Data messages are parsed by h5RouterManger, which calls back with a message type and its
        // JSON content. The try turns malformed content, such as a missing "data" object in the
        // branches below, into an error report instead of a crash.
        webView.addHandlerLocal("onChannelData", object : BridgeHandler() {
            override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
                KLog.e("chromium onChannelData from h5 -->: $data")
                try {
                    h5RouterManger.onChannelDataParseJson(
                        data,
                        fragment,
                        function,
                        object : H5RouterManger.CallBack {
                            override fun callBack(messageType: Int, content: JsonObject) {
                                when (messageType) {
                                    1004 -> {
                                        goBackResolute()
                                    }

                                    1006 -> {
                                        showTitleUI(content)
                                    }

                                    1000 -> {
                                        // isNCRegister 1 reports a registration and any other
                                        // value a plain login. If the key is absent the value is
                                        // 0, so onLoginSuccess(false) is called.
                                        val doCallback = if (content["data"].asJsonObject.has("isNCRegister")) content["data"].asJsonObject.getAsJsonPrimitive("isNCRegister").asInt else 0
                                        onLoginSuccess(doCallback == 1)
                                    }

                                    // The flag changes only when canGoTop is present. The pendant
                                    // is then shown or removed using the same one-height rule as
                                    // the scroll listener.
                                    1014 -> {
                                        if (content["data"].asJsonObject.has("canGoTop")) {
                                            isSupportGoTop = content["data"].asJsonObject["canGoTop"].asBoolean
                                            if (isSupportGoTop && webView.scrollY > webView.height) {
                                                goTopItem?.let { goTopItem ->
                                                    addRightPendantItem(goTopItem)

                                                    goTopItem.pendantView.setOnClickListener {
                                                        webView.scrollTo(0, 0)
                                                    }
                                                }
                                            } else {
                                                goTopItem?.let { goTopItem ->
                                                    removePendantItem(goTopItem)
                                                }
                                            }
                                        }
                                    }

                                    1019 -> {
                                        // An absent data object or pageType gives an empty string.
                                        val pageType = if (content.getAsJsonObject("data") != null && content.getAsJsonObject("data").has("pageType")) {
                                            content["data"].asJsonObject.get("pageType").asString
                                        } else {
                                            ""
                                        }
                                        viewModel.hmsManager?.updatePageType(pageType)
                                    }

                                    1016 -> {
                                        // orderStatus is required here; if it is missing, the
                                        // exception lands in the outer catch. The rating sheet
                                        // appears only on the first status 7, because the flag is
                                        // set before the sheet is shown.
                                        val orderStatus = content["data"].asJsonObject["orderStatus"].asInt
                                        if (orderStatus == 7) {
                                            if (!APPUtils.isAutoAppRate()) {
                                                APPUtils.setAutoAppRate()
                                                AppRatingBottomSheetFragment().show(
                                                    requireActivity().supportFragmentManager,
                                                    "appRate"
                                                )
                                            }
                                        }
                                    }

                                    1017 -> {
                                        // An absent data object or pageType gives page type 0.
                                        val bridgePageType = if (content.getAsJsonObject("data") != null && content.getAsJsonObject("data").has("pageType")) {
                                            content["data"].asJsonObject["pageType"].asInt
                                        } else {
                                            0
                                        }
                                        NewUserCouponDialog.showNewUserCouponIfNeeded(requireActivity(), bridgePageType)
                                    }

                                    1005 -> {
                                        // Navigates up first and then, if redirectUrl is present,
                                        // opens it. The data object must exist or the has call
                                        // throws.
                                        navController?.navUp()
                                        if (content.getAsJsonObject("data").has("redirectUrl")) {
                                            val redirectUrl = content["data"].asJsonObject.get("redirectUrl").asString
                                            RouterManager.startUrl(redirectUrl)
                                        }
                                    }
                                }
                            }
                        })
                } catch (e: Exception) {
                    ErrorReport.report(e)
                }
            }
        })
    }

    /**
     * Hook for subclasses, called from bridge message 1000.
     */
    open fun onLoginSuccess(isRegister: Boolean) {}

    fun showTitleUI(content: JsonObject?) {
        content?.let {
            val titleData =
                GsonUtil.jsonObjectToObj(it.getAsJsonObject("data"), TitleData::class.java)
            // A null or blank title leaves the current app bar title in place.
            if (!titleData.title.isNullOrBlank()) {
                appBar?.normalBar(titleData.title)
            }
        }
    }

    private fun clearCookeJwt() {
        // Removes session cookies and then all cookies, and reloads the current URL with cookies
        // synced from CookiesManger.
        CookieManager.getInstance().removeSessionCookies { b ->
            KLog.i("clearCookeJwt", "removeSessionCookies: $b")
        }
        CookieManager.getInstance().removeAllCookies { b ->
            KLog.i("clearCookeJwt", "removeAllCookies: $b")
        }
        val url = webView.url
        if (url != null)
            loadUrlWithCookies(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting() {
        val webSettings: WebSettings = webView.settings
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webSettings.setDatabaseEnabled(true)
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true
        // 是否允许通过JavaScrip打开新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 是否支持多窗口
        webSettings.setSupportMultipleWindows(true)
        webSettings.setSupportZoom(false)
        webSettings.textZoom = 100
        // 设置内置的缩放控件，若为false，则该WebView不可缩放
        webSettings.builtInZoomControls = true
        // 缩放至屏幕的大小
        webSettings.useWideViewPort = true
        // 置网页布局方式
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //是否使用overview mode加载页面
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true

        webSettings.loadsImagesAutomatically = true
        //可以访问文件
        webSettings.allowFileAccess = true

        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        webSettings.setAllowUniversalAccessFromFileURLs(false)
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        webSettings.databasePath = APPUtils.getContext().cacheDir.absolutePath + "cache/"
        webSettings.setDatabaseEnabled(true)
        webSettings.blockNetworkImage = false

        // The app version is appended to the default user agent. debugUserAgent may then replace
        // the whole string.
        val ua: String = webView.settings.userAgentString
        webView.settings.userAgentString = "$ua; Example Client App for Android Version:${APPUtils.getVersion()}"
        debugUserAgent()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The tracking interceptor is created once per view model and trained into the request
        // interceptor. The non-null assertion depends on that creation having just run.
        if (viewModel.trackPointInterceptor == null) {
            viewModel.trackPointInterceptor = TrackPointResponseInterceptor(this)
        }
        webView.extraWebViewRequestInterceptor = WebResourceResponseInterceptor().apply {
            train(viewModel.trackPointInterceptor!!)
        }
    }

    private fun debugUserAgent() {
        // Only in the debug environment, and only when GlobalData.userAgent is not empty, the
        // whole user agent is replaced. It runs again at every onPageStarted, so a changed value
        // takes effect on the next page.
        if (ReleaseSwitch.getEnvironment() == "debug" && !TextUtils.isEmpty(GlobalData.userAgent)) {
            webView.settings.userAgentString = GlobalData.userAgent
        }
    }

    private fun initWebChromeClient() {
        webView.webChromeClient = object : WebChromeClient() {
            private val videoExtensions: List<String> = listOf(
                ".mp4", ".rmvb", ".avi", ".wmv", ".mov", ".mpg", ".mpeg"
            )
            private val imageExtensions: List<String> = listOf(
                ".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp", ".heic", ".heif"
            )

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress 100 hides the bar; any other value updates it and makes it visible.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE
                } else {
                    progressBar?.progress = newProgress
                    progressBar?.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            // 获取网页标题
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Any received title hides the view model's head view; the title text itself is
                // not used here.
                viewModel.headVisibility.value = View.GONE
            }

            // Both openFileChooser overloads store the single-file callback and show the
            // camera/gallery dialog.
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                showPhotoDialog()
            }

            override fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String, capture: String) {
                uploadMessage = valueCallback
                showPhotoDialog()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                uploadMessageAboveL = filePathCallback
                val acceptTypes = fileChooserParams?.acceptTypes ?: arrayOf()
                val mode = fileChooserParams?.mode
                val isVideo = acceptTypes.any {
                    videoExtensions.contains(it) || it.contains("video")
                } || acceptTypes.any {
                    it == "*/*"
                }
                val isImage = acceptTypes.any {
                    imageExtensions.contains(it) || it.contains("image")
                } || acceptTypes.any {
                    it == "*/*"
                }
                val isMultiple = mode != null && mode == FileChooserParams.MODE_OPEN_MULTIPLE
                if (isVideo && isImage) {
                    chooseImageOrVideo(isMultiple)
                } else if (isVideo) {
                    chooseVideo(isMultiple)
                } else {
                    chooseImage(isMultiple)
                }
                return true
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String,
                defaultValue: String?,
                result: JsPromptResult
            ): Boolean {
                // Every JS prompt is treated as a bridge message. It is passed to bridgeTiny on
                // the fragment's WebView and confirmed with "do", so no prompt dialog is shown.
                webView.bridgeTiny?.onJsPrompt(webView, message)
                result.confirm("do")
                return true
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The new WebView is never added to a layout. It only catches the popup's first
                // navigation and hands it on. Returning true from shouldOverrideUrlLoading always
                // stops it from loading anything itself.
                val newWebView = WebView(requireContext())
                newWebView.webViewClient = (object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        if (request == null) {
                            return true
                        }
                        if (jumpToThirdPartyApp(request.url)) {
                            return true
                        }
                        // PDF URLs, matched without regard to case, open in an external viewer. If
                        // no viewer can start, the exception is caught and the URL falls through
                        // to RouterManager.startUrl.
                        if (request?.url?.toString()?.lowercase(Locale.ROOT)?.endsWith(".pdf", true) == true) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, request?.url)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                return true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        RouterManager.startUrl(request.url.toString())
                        return true
                    }
                })
                // The popup WebView must be set on the transport and the message sent, or the
                // WebView has nowhere to send the new window's navigation.
                val transport = resultMsg?.obj as? WebView.WebViewTransport
                transport?.webView = newWebView
                resultMsg?.sendToTarget()
                return true
            }
        }
    }

    private fun initWebClient() {
        val fragment = this
        webView.webViewClient = object : WebViewClient() {

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                if (context == null || activity == null || isDetached) return
                KLog.i("onPageCommitVisible $url $fragment")
            }

            // The lifecycle guard keeps a page finishing after detach from touching views.
            // Otherwise it clears the loading flag, ends the pull-to-refresh and calls the
            // onPageLoaded hook.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (context == null || activity == null || isDetached) return
                viewModel.isWebLoading = false
                srlRefresh?.finishRefresh()
                onPageLoaded(url)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                val webUrl = view?.url?.orEmpty().orEmpty()
                val parseWebUri = webUrl.toUri()
                val parseReqUri = request?.url ?: "".toUri()
                KLog.e("onReceivedError:", "url: ${view?.url} message: ${error?.errorCode}")
                KLog.e("onReceivedError:", "request: ${request?.url}")
                if (view?.url?.contains(blankUrl) == true) {
                    showNotErrorViewLayout()
                    return
                }
                val webUrlScheme = parseWebUri.scheme
                if (webUrlScheme?.startsWith("http") != true ||
                    parseReqUri.scheme?.startsWith("http") != true
                ) return

                if (parseWebUri.host == parseReqUri.host &&
                    parseWebUri.path == parseReqUri.path
                ) {
                    KLog.e("onReceivedError:", "same Url")
                    showNotErrorViewLayout()
                } else {
                    KLog.e("onReceivedError:", "no same Url")
                }
                super.onReceivedError(view, request, error)
            }

            // Runs in this order: clear the hms state, reapply the debug user agent, call the
            // interceptor hook, mark loading, call onPageStart, then reset go-top support for the
            // new page.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                KLog.i("onPageStarted: $url $fragment")
                if (context == null || activity == null || isDetached) return
                viewModel.hmsManager?.clearAll()
                debugUserAgent()
                onPageStartedInterceptor(url)
                viewModel.isWebLoading = true
                // After the first page start, returnIfNeeded no longer steps back when a URL is
                // handed elsewhere.
                viewModel.isWebViewHasContent = true

                onPageStart(url)
                isSupportGoTop = false
                super.onPageStarted(view, url, favicon)
            }

            // The order sets the priority: other apps, then RouterManager web paths, native pages,
            // the same-page check, filtered H5 pages, and finally single-WebView pages. Each
            // RouterManager check gets returnIfNeeded to run when it takes the URL. A detached
            // fragment returns true and so blocks the load.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                KLog.i("shouldOverrideUrlLoading in $fragment")
                if (context == null || activity == null || isDetached) return true
                viewModel.cacheBinding?.root?.findViewById<View>(R.id.errorLayout)?.gone()
                request ?: return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
                val url = request.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
                KLog.i("shouldOverrideUrlLoading: $url $fragment isvisible $isVisible -- onstop: $onstop")
                if (jumpToThirdPartyApp(request.url)) {
                    return true
                }
                if (RouterManager.isWebviewPath(url) { returnIfNeeded(url) }) {
                    return true
                }
                if (RouterManager.isNativePage(url) { returnIfNeeded(url) }) {
                    return true
                }
                // Because this check comes before canStartFilterH5Page, a URL with the current
                // scheme, host and path always loads in place.
                if (useCurrentWebPage(url)) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                if (RouterManager.canStartFilterH5Page(url) { returnIfNeeded(url) }) {
                    return true
                }
                if (isNeedOpenSingleWebView(url)) {
                    returnIfNeeded(url = url)
                    RouterManager.startUrl(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    open fun onPageStartedInterceptor(url: String?) {}

    open fun onPageStart(url: String?) {}

    open fun onPageLoaded(url: String?) {}

    /**
     * A checkout result page closes this page. Otherwise, if no page has started here yet,
     * goBackResolute runs so the fragment is not left empty after handing its URL elsewhere.
     */
    open fun returnIfNeeded(url: String?) {
        if (RouterManager.isCheckoutResultPage(url)) {
            closePage()
        } else if (!viewModel.isWebViewHasContent) {
            goBackResolute()
        }
    }

    /**
     * 是否需要在当前 webView 里去加载
     *
     * 没有满足其他跳转条件，如果 scheme、host、path 相等，则表示属于同个页面
     * 需要把跳转地址交给 WebView 去加载，而不是创建新的页面来打开跳转地址
     */
    open fun useCurrentWebPage(url: String): Boolean {
        // With an empty target or no current URL, the load stays here; this covers the first load.
        if (TextUtils.isEmpty(url)) {
            return true
        }
        if (TextUtils.isEmpty(webView.url)) {
            return true
        }
        val uri = webView.url!!.toUri()
        val jumpUri = url.toUri()
        return uri.scheme == jumpUri.scheme
            && uri.host == jumpUri.host
            && uri.path == jumpUri.path
    }

    private fun setDefaultTitle(view: WebView?) {
        val tvNormalTitle = getTitleView()?.binding?.tvNormalTitle
        if (tvNormalTitle?.text.isNullOrEmpty() && view != null) {
            // evaluateJavascript returns the title as a JSON string, so its quotes are stripped.
            // This only happens when the title view is empty.
            view.evaluateJavascript("(function() { return document.title; })();") {
                getTitleView()?.binding?.tvNormalTitle?.text = it.replace("\"", "")
            }
        }
    }

    private fun showNotErrorViewLayout() {
        // The page body is blanked before the error layout is shown. Try again calls
        // WebView.reload and hides the layout.
        webView.evaluateJavascript("javascript:document.body.innerHTML=\" \"") { value ->
        }
        viewModel.cacheBinding?.root?.findViewById<View>(R.id.errorLayout)?.visible()
        viewModel.cacheBinding?.root?.findViewById<View>(R.id.btnTryAgain)?.setOnClickListener {
            webView.reload()
            viewModel.cacheBinding?.root?.findViewById<View>(R.id.errorLayout)?.gone()
        }
    }

    open fun getTitleView(): BraravanComAppSearch? = null

    fun jumpToThirdPartyApp(url: Uri?): Boolean {
        // A null Uri is not handled here, so the caller goes on to load it.
        url ?: return false
        val whiteListScheme = MyApplication.app!!.resources.getStringArray(R.array.lego_intent_whitelist_scheme)
        // Whitelisted schemes open in another app. Once that app has started, this page closes or steps back
        // through returnIfNeeded; without such an app it stays.
        if (whiteListScheme.contains(url.scheme)) {
            val intent = Intent(Intent.ACTION_VIEW, url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                KLog.e(e.message)
                // Even when no app can take the intent, true is returned, so the WebView does not
                // load the whitelisted URL itself.
                return true
            }
            returnIfNeeded(url.toString())
            return true
        }
        // Each entry must match the whole host, so ".*\.example\.com" accepts "shop.example.com"
        // but not "example.com". Entries from the comma-separated preference are not trimmed.
        val host = url.host
        var whiteListHost = MyApplication.app!!.resources.getStringArray(R.array.lego_intent_whitelist_host)
        // a non-empty remote host whitelist replaces the bundled one
        val whiteListHostKV =
            SPUtils.getInstance().getString("THIRD_APP_WHITELIST")
        if (!whiteListHostKV.isNullOrEmpty()) {
            val whiteListHostKVList = whiteListHostKV.split(",")
            if (whiteListHostKVList.isNotEmpty()) whiteListHost = whiteListHostKVList.toTypedArray()
        }
        for (regex in whiteListHost) {
            try {
                if (host != null && Regex(regex).matches(host)) {
                    // Here returnIfNeeded runs before the app starts, the reverse of the scheme
                    // branch. If startActivity fails, the catch moves on to the next entry, and
                    // with no match the method returns false.
                    returnIfNeeded(url.toString())
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Tell onImagePickResult how to read imagePickerLauncher results; chooseImage and takePhoto
     * set them before launching.
     */
    private val SELECT_PIC_MODEL = 0x100
    private val TAKE_PHOTO_MODEL = 0x200

    private var imagePickerModel = SELECT_PIC_MODEL
    /**
     * Points at the file the camera writes to, because the camera result carries no data and this
     * Uri is returned instead.
     */
    private var captureUri: Uri? = null
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    /**
     * A result other than OK sends null. For gallery picks, multi-select Uris come from clipData,
     * but a non-null dataString replaces them with a single Uri. For example, three clip items and
     * no dataString give an array of three.
     */
    fun onImagePickResult(result: ActivityResult) {
        val resultCode = result.resultCode

        if (resultCode != Activity.RESULT_OK) {
            takePhotoResult(null)
            return
        }
        var results: Array<Uri?>? = null
        if (imagePickerModel == TAKE_PHOTO_MODEL) {
            results = arrayOf(captureUri)
        } else if (imagePickerModel == SELECT_PIC_MODEL) {
            if (result.data != null) {
                val clipData = result.data?.clipData
                if (clipData != null) {
                    results = Array<Uri?>(clipData?.itemCount ?: 0) { null }
                    for (i in 0 until (clipData.itemCount)) {
                        val uri = clipData.getItemAt(i).uri
                        results[i] = uri
                    }
                }
                val dataString = result.data?.dataString
                if (dataString != null) {
                    results = arrayOf(dataString.toUri())
                }
            }
        }
        takePhotoResult(results)
    }

    /**
     * Each pending callback is answered once and cleared, so the page can open a chooser again.
     * The single-file callback gets only the first Uri, or null when the result is null. Cancel
     * and permission denial also end here, so the page is not left waiting.
     */
    private fun takePhotoResult(result: Array<Uri?>?) {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL?.onReceiveValue(result)
            uploadMessageAboveL = null
        }
        if (uploadMessage != null) {
            uploadMessage?.onReceiveValue(result?.get(0))
            uploadMessage = null
        }
    }

    /**
     * Choice 0 opens the camera and 1 the gallery; any other choice answers the pending chooser
     * with null.
     */
    private fun showPhotoDialog() {
        TakePhotoDialog(requireContext()) {
            when (it) {
                0 -> takePhoto()
                1 -> selectedPic()
                else -> takePhotoResult(null)
            }
        }.show()
    }

    private fun chooseImage(isMultiple: Boolean) {
        // On API 33 and above the picker needs no permission and returns one image. Below that,
        // photo permission is requested first, and a denial answers with null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // photo picker.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } else {
            // Pre-Android-13 device.
            requestPhotoPermission {
                if (it) {
                    imagePickerModel = SELECT_PIC_MODEL
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
                    imagePickerLauncher.launch(intent)
                } else {
                    takePhotoResult(null)
                }
            }
        }
    }

    private fun chooseVideo(isMultiple: Boolean) {
        // Below API 33 no permission is requested before the video picker starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Single-select media picker.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.VideoOnly
                )
            )
        } else {
            // No photo picker.
            // Create an intent for a local activity that lets people select media.
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            imagePickerLauncher.launch(intent)
        }
    }

    private fun chooseImageOrVideo(isMultiple: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Single-select media picker.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo
                )
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("*/*")
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple) // 设置可以多选
            imagePickerLauncher.launch(intent)
        }
    }

    private val PERMISSION_CAMERA = 0xF100

    private fun selectedPic() {
        chooseImage(false)
    }

    private fun takePhoto() {
        // A denied camera permission answers the chooser with null. Otherwise a file with a random
        // name in the app's external pictures folder receives the photo through the FileProvider
        // authority, which must match the provider declared by the app.
        requestCameraPermission {
            if (!it) {
                takePhotoResult(null)
                return@requestCameraPermission
            }
            imagePickerModel = TAKE_PHOTO_MODEL
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

            val fileName = "${UUID.randomUUID()}tmp.png"
            val takePhotoFile = File(
                requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                fileName
            )
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            val uri = FileProvider.getUriForFile(
                requireContext(),
                "com.braravan.store.fileprovider",
                takePhotoFile
            )

            captureUri = uri
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            imagePickerLauncher.launch(intent)
        }
    }

    /**
     * Asks the page through a type 1004 message whether it handles back. A reply with result true
     * and data false means the page handled it. Any other reply, including null or unparsable
     * data, steps back natively. With no reply within 100 ms the fallback runs, and fallbackRan
     * makes a later reply do nothing.
     */
    open fun goBack() {
        val map = hashMapOf<String, Any>(
            "method" to "GET",
            "content" to hashMapOf<String, Any>("type" to 1004)
        )
        val handler = Handler(Looper.getMainLooper())
        var fallbackRan = false
        val runnable = Runnable {
            fallbackRan = true
            goBackResolute()
        }
        handler.postDelayed(runnable, 100)
        webView.callHandler("onChannelData", GsonUtil.objToString(map), object : OnBridgeCallback {
            override fun onCallBack(data: String?) {
                handler.removeCallbacks(runnable)
                if (fallbackRan) return
                try {
                    if (data != null) {
                        val jsonData = JSONObject(data)
                        if (jsonData.optBoolean("result") && !jsonData.optBoolean("data")) {
                            // device api 成功，但是业务不处理
                            return
                        }
                    }
                } catch (e: Exception) {
                    KLog.w("go back response data error: $data")
                }
                goBackResolute()
            }
        })
    }

    fun goBackResolute() {
        // Steps back to the nearest history entry with a different URL. With none, it navigates
        // up, and if navigation does not handle it, the activity is finished.
        if (canGoBack()) {
            webView.goBackOrForward(nextBackIndex())
        } else {
            val isHandle = navController?.navUp()
            if (isHandle == true) {
                return
            }
            try {
                requireActivity().finish()
            } catch (e: Exception) {
                KLog.e(e.message)
            }
        }
    }

    /**
     * True when nextBackIndex finds an earlier entry, which it reports as a negative offset.
     */
    open fun canGoBack(): Boolean = nextBackIndex() < 0

    open fun nextBackIndex(): Int {
        val backForwardList = webView.copyBackForwardList()
        // walk back from the current entry to the first one whose url differs from the loaded url
        var index = backForwardList.currentIndex
        // For history [A, B, B] with the current index 2 on B, index goes 2, 1, 0 and stops at A,
        // so the result is 0 - 2 = -2 and both B entries are skipped. If every entry equals the
        // current URL, it returns 0 and canGoBack is false.
        while (index >= 0 && backForwardList.getItemAtIndex(index).url == webView.url) {
            index--
        }
        if (index < 0) {
            return 0
        }
        return index - backForwardList.currentIndex
    }

    /**
     * Created enabled; onResume adds it and onStop removes it, and every back press routes to
     * goBack.
     */
    private val onBackPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    val thisFragment: Fragment
        get() = this

    var mShareUrl = ""

    var test: String = ""

    override fun loadLazyData() {}

    fun share(v: View) {}

    override fun startNewDialog() {}

    /**
     * Argument keys for these pages; within this class only EXTRA_URL is read, in initData.
     */
    companion object {
        const val EXTRA_TITLE = "extra_title"
        const val RIGHT_ACTIONS = "rightActions"
        const val EXTRA_URL = "extra_url"
        const val SHOW_TABBAR = "show_tabbar"
        const val EXTRA_NO_LOADING_URL = "extra_no_loading_url"
    }
}
