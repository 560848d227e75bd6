/*
 * Shows a home-feed row with an optional title above a WebView that renders an HTML fragment,
 * sized to the height of its content. Item holds the title and HTML, and it also caches the
 * WebView and the last measured height across binds. VH.convert creates and configures a WebView
 * once per item, then moves it into the row's container on every bind. Height arrives from two
 * sources: the injected script calling AndroidHeightListener.onHeightChange, and onProgressChanged
 * reaching 100. Both write the layout params and item.contentHeight. Link taps in the page or in
 * pop-up windows go to openUrl, which logs a click, tries whitelisted external apps, and otherwise
 * hands the URL to RouterManager.
 */
package com.braravan.app.home.richtext

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeRichTextBinding
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.SPUtils

/**
 * Only groups the item model and the provider that binds it.
 */
class RichTextProvider {
    /**
     * webView and contentHeight are mutable caches filled during binding. contentHeight starts at
     * 0, so a newly created WebView is laid out with zero height until the first height callback
     * runs.
     */
    class Item(
        viewModel: BaseViewModel<*>,
         pageName:String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_RICH_TEXT,
        val title: String,
        val htmlContent: String,
        var webView: WebView? = null,
        var contentHeight: Int = 0 // 动态高度
    ) : BaseItem(viewModel, pos, pageName,viewType){
        /**
         * Left empty on purpose, since taps are handled inside the WebView through openUrl.
         */
        override fun onItemClick() {

        }
    }

    /**
     * Binds rows of type HOME_TYPE_RICH_TEXT. A single instance shares one WebViewClient,
     * `client`, across every WebView it creates.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int
            get() = HomeAdapter.HOME_TYPE_RICH_TEXT
        override val layoutId: Int
            get() = R.layout.item_braravan_home_rich_text

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // bind can return null, and then the whole block below is skipped and the row is left
            // unbound.
            val binding = DataBindingUtil.bind<ItemBraravanHomeRichTextBinding>(helper.itemView)
            // Assumes only Item instances reach this provider, which depends on itemViewType
            // matching the item's viewType.
            val richTextItem = item as Item

            binding?.run {
                // 设置标题
                if (richTextItem.title.isEmpty()) {
                    // An empty title hides the title view entirely instead of showing a blank
                    // line.
                    tvTitle.gone()
                } else {
                    tvTitle.visible()
                    tvTitle.text = richTextItem.title
                }

                // Clears the container so a recycled row does not keep the WebView of the item it
                // showed before.
                container.removeAllViews()

                // 首次绑定时创建并缓存 WebView
                if (richTextItem.webView == null) {
                    // The WebView is built with the context of the first row that binds it and is
                    // kept for the item's lifetime.
                    val webView = WebView(helper.itemView.context)
                    webView.setVerticalScrollBarEnabled(false)
                    // Setup runs before loading because a JavaScript interface added later is only
                    // exposed to a later page load, so the height script would not find
                    // AndroidHeightListener.
                    configWebView(webView,richTextItem)
                    // No base URL and no history URL are given, so the page loads from the wrapped
                    // string alone.
                    webView.loadDataWithBaseURL(
                        null,
                        wrapHtml(richTextItem.htmlContent),
                        "text/html",
                        "utf-8",
                        null
                    )

                    // Cached on the item so that scrolling away and back reuses the loaded page
                    // instead of reloading it.
                    richTextItem.webView = webView
                }
                // A view can have only one parent, and addView throws IllegalStateException if the
                // cached WebView is still attached to an older container.
                if(richTextItem.webView?.parent != null) {
                    (richTextItem.webView?.parent as? ViewGroup)?.removeView(richTextItem.webView)
                }
                // Uses the last measured height, so a rebound row shows at full size immediately.
                // A new item starts at 0 and grows when the first callback arrives.
                richTextItem.webView!!.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    richTextItem.contentHeight
                )

                container.addView(richTextItem.webView)


                // Tags the container with the same business fields that openUrl sends with its
                // click event.
                container.setSCM(
                    Business(
                        businessType = listOf("mkt_region"),
                        businessId = listOf("APP-OBS-MktReg-22"),
                        businessModel = "APP-mod-00326",
                        businessCategory = "6"
                    )
                )

                // Runs after setSCM, so the view passed here already carries those business tags.
                SPMExposure.exposureView(container, true)
            }
        }

        /**
         * Settings are applied first, because they register the height interface that the page
         * script calls.
         */
        private fun configWebView(webView: WebView,richTextItem: Item) {
            initWebViewSetting(webView,richTextItem)
            initWebChromeClient(webView,richTextItem)
            initWebClient(webView)
        }

        /**
         * Inserts content into the body as-is through the string template. The head strips body
         * margins and caps images and videos at the view width. notifyHeight reports the larger of
         * the body and document scrollHeight in CSS pixels. It fires on load, again 300 ms and
         * 1000 ms after load, on resize, on each image load or error, and from a 500 ms poll
         * whenever the height has changed by more than 2 pixels.
         */
        private fun wrapHtml(content: String): String {
            return """
                <html>
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>
                        body { margin:0; padding:0; }
                        img, video { max-width:100%; height:auto; }
                    </style>
                    <script>
                        function notifyHeight() {
                            var height = Math.max(
                                document.body.scrollHeight,
                                document.documentElement.scrollHeight
                            );
                            if (window.AndroidHeightListener) {
                                window.AndroidHeightListener.onHeightChange(height);
                            }
                        }
                        
                        window.addEventListener('load', () => {
                            notifyHeight();
                            setTimeout(notifyHeight, 300);
                            setTimeout(notifyHeight, 1000);
                            
                            const observer = new MutationObserver(attachImageListeners);
                            observer.observe(document.body, {
                                childList: true,
                                subtree: true
                            });
                        });
                        
                        new ResizeObserver(notifyHeight).observe(document.documentElement);
                        
                        // 图片加载时触发
                        function attachImageListeners() {
                            const imgs = document.images;
                            for (let img of imgs) {
                                img.addEventListener('load', notifyHeight);
                                img.addEventListener('error', notifyHeight);
                            }
                        }
                        attachImageListeners();
                        
                        // 定时兜底
                        let lastHeight = 0;
                        setInterval(() => {
                            var currentHeight = Math.max(
                                document.body.scrollHeight,
                                document.documentElement.scrollHeight
                            );
                            if (Math.abs(currentHeight - lastHeight) > 2) {
                                lastHeight = currentHeight;
                                notifyHeight();
                            }
                        }, 500);
                    </script>
                </head>
                <body>
                    $content
                </body>
                </html>
            """.trimIndent()
        }

        /**
         * JavaScript must be on for the height script. Window opening and multiple windows are
         * enabled so that target=_blank links and window.open go through onCreateWindow.
         */
        @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "JsNavigationOverride")
        private fun initWebViewSetting(webView: WebView,richTextItem: Item) {

            val settings = webView.settings
            //各项基础配置
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            settings.setDatabaseEnabled(true)

            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            //关闭默认缩放逻辑
            settings.setSupportZoom(false)
            // A fixed text zoom keeps the system font scale from changing text size, so the height
            // the page reports matches what the view lays out.
            settings.textZoom = 100
            settings.builtInZoomControls = true
            //自适应宽度
            settings.useWideViewPort = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.loadWithOverviewMode = true

            // 其它支持
            settings.domStorageEnabled = true
            settings.loadsImagesAutomatically = true
            settings.allowFileAccess = false
            settings.allowFileAccessFromFileURLs = false
            settings.allowContentAccess = true
            settings.allowUniversalAccessFromFileURLs = false
            // The path is the cache directory's absolute path with "cache/" appended directly,
            // with no separator in between.
            settings.databasePath = APPUtils.getContext().cacheDir.absolutePath + "cache/"
            settings.databaseEnabled = true
            settings.blockNetworkImage = false // 避免阻塞图片加载

            //  动态高度回调
            webView.addJavascriptInterface(object {
                // Exposed under the name AndroidHeightListener that the script checks for. Calls
                // arrive on a background thread, so the work is posted to the UI thread.
                @JavascriptInterface
                fun onHeightChange(height: Float) {
                    webView.post {
                        // Converts CSS pixels to view pixels. For example, 800 reported at a scale
                        // of 2.75 gives 2200.
                        val newHeight = (height * webView.scale).toInt()
                        val lp = webView.layoutParams
                        lp.height = newHeight
                        webView.layoutParams = lp
                        // Saved so that the next bind's layout params start from this height.
                        richTextItem.contentHeight = newHeight
                    }
                }
            }, "AndroidHeightListener")
        }

        private fun initWebChromeClient(webView: WebView,richTextItem: Item) {
            // A WebView that already has a chrome client keeps it.
            if (webView.webChromeClient == null) {
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // The second source of height, using the same conversion from
                        // contentHeight. For example, 600 × 3.0 gives 1800. Whichever callback
                        // runs last sets the final height.
                        if(newProgress == 100) {
                            view.post {
                                val h = (view.contentHeight * view.scale).toInt()
                                val lp = view.layoutParams
                                // Layout params are only reassigned when the height changed, which
                                // avoids an extra layout pass.
                                if (lp.height != h) {
                                    lp.height = h  // 设置精确高度
                                    view.layoutParams = lp
                                }
                                richTextItem.contentHeight = h

                            }
                        }
                        super.onProgressChanged(view, newProgress)
                    }



                    // Builds a throwaway WebView that is handed back through the transport. The
                    // first navigation in it is intercepted and sent to openUrl instead of showing
                    // a new window. Returning true tells the WebView that the window was created.
                    @SuppressLint("JsNavigationOverride")
                    override fun onCreateWindow(
                        view: WebView?,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message?
                    ): Boolean {
                        // 临时构建 WebViewClient 处理 URL 跳转
                        val newWindowWebView = WebView(context).apply {
                            webViewClient = object : WebViewClient() {
                                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                                    openUrl(request?.url)
                                    // Destroy is posted to the main looper rather than called
                                    // inline, so the view is not torn down inside its own
                                    // callback.
                                    view?.let { Handler(Looper.getMainLooper()).post { it.destroy() } }
                                    return true
                                }
                            }
                        }
                        (resultMsg?.obj as WebView.WebViewTransport?)?.webView = newWindowWebView
                        // Delivers the transport, which completes the window creation and makes
                        // the pending URL load in newWindowWebView.
                        resultMsg?.sendToTarget()
                        return true
                    }
                }
            }
        }

        /**
         * Every request with a URL is handed to openUrl and returns true, so the rich-text view
         * itself never navigates away. Only a request without a URL falls back to the default
         * handling.
         */
        val client = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let { openUrl(it) }
                    ?: return super.shouldOverrideUrlLoading(view, request)
                return true
            }
        }

        private fun initWebClient(webView: WebView) {
            webView.webViewClient = client
        }

        /**
         * 处理第三方 app 跳转
         */
        private fun jumpToThirdPartyApp(it: Uri?): Boolean {
            // Returns true when an external launch was handled, so openUrl skips RouterManager.
            // Returns false for a null URI or when nothing matches.
            if (it == null) return false
            val uri = it as Uri
            val whiteScheme =
                MyApplication.app!!.resources.getStringArray(R.array.lego_intent_whitelist_scheme)
            // Any scheme in the resource whitelist is launched as ACTION_VIEW. A missing handler
            // is caught and the method still returns true.
            if (whiteScheme.contains(uri.scheme)) {
                Intent(Intent.ACTION_VIEW, uri).run {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        context.startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
                return true
            }
            // A URI with no host can never match, because the regex test below only runs on a
            // non-null host.
            val originalUrl = uri.host
            var whiteUrls =
                MyApplication.app!!.resources.getStringArray(R.array.lego_intent_whitelist_host)
            // A non-empty saved value replaces the resource host list completely. For example,
            // "a,b" becomes the two patterns "a" and "b".
            SPUtils.getInstance().getString("THIRD_APP_WHITELIST").let {
                if (!it.isNullOrEmpty()) {
                    val tempUrls = it.split(",")
                    if (tempUrls.isNotEmpty()) {
                        whiteUrls = tempUrls.toTypedArray()
                    }
                }
            }

            for (url in whiteUrls) {
                try {
                    // Each entry is a regex that must match the whole host, so the pattern "a.*"
                    // matches "abc" but not "cab". An invalid pattern or a failed launch is
                    // caught, and the loop moves on to the next entry.
                    if (originalUrl?.let { Regex(url).matches(it) } == true) {
                        Intent(Intent.ACTION_VIEW, uri).run {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(this)
                        }
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return false
        }

        /**
         * The click event is always tracked first, even for a null URL. After that, a URL is
         * routed through RouterManager only when no external app launch was made for it.
         */
        fun openUrl(url: Uri?) {
            // 埋点
            TrackManager.trackEvent(
                "event_click",
                hashMapOf(
                    "business_model" to "APP-mod-00326",
                    "business_category" to "6",
                    "business_type" to listOf("mkt_region"),
                    "business_id" to listOf("APP-OBS-MktReg-22")
                )
            )
            url?.let {
                if (!jumpToThirdPartyApp(url)) { // 路由外链处理
                    RouterManager.startUrl(it.toString())
                }
            }
        }
    }
}
