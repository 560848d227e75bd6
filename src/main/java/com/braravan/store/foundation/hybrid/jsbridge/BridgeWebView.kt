/*
 * Extends WebView so the page and the app can call each other's handlers, and so page requests
 * pass through an optional interceptor. Whatever client is set gets wrapped in
 * BridgeWebViewClient. The wrapper forwards each callback to that client, but first injects the
 * bridge and POST-body scripts when a page finishes, and first offers each request to the
 * interceptor. BridgeTiny reads localMessageHandlers through getLocalMessageHandlers to find the
 * handler a page call names, so a handler must be added before the page calls it.
 */
package com.braravan.store.foundation.hybrid.jsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.braravan.store.foundation.hybrid.offline.WebViewRequestInterceptor
import com.braravan.store.utils.commonUtils.KLog

/**
 * A WebView with the app's JS bridge ([BridgeTiny]): pages call the handlers registered with
 * [addHandlerLocal], and the app calls page handlers with [callHandler]. Requests are first offered
 * to [extraWebViewRequestInterceptor], which may answer them from the offline cache. A WebView hands
 * over no request body, so the page's POST bodies (beacons, XHR) are handed to the interceptor by
 * the injected [POST_BODY_JS] through [RequestBodies].
 */
@SuppressLint("SetJavaScriptEnabled")
class BridgeWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), IWebView {

    private val localMessageHandlers = HashMap<String, BridgeHandler>()

    /**
     * Declared before the init block, so the BridgeWebViewClient created there can reach it from
     * onPageFinished.
     */
    val bridgeTiny: BridgeTiny = BridgeTiny(this)

    /**
     * Assigned from outside; while it is null, every request goes to the delegate and posted
     * bodies are dropped.
     */
    var extraWebViewRequestInterceptor: WebViewRequestInterceptor? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Calls super directly with a plain WebViewClient as the delegate, so the bridge script is
        // injected even if no client is ever set.
        super.setWebViewClient(BridgeWebViewClient(WebViewClient()))
        // The name must match the BridgeRequest object that POST_BODY_JS calls in the page.
        addJavascriptInterface(RequestBodies(), "BridgeRequest")
    }

    /** What the page posts, with its body, offered to the interceptor as the request is sent. */
    inner class RequestBodies {
        @JavascriptInterface
        fun post(url: String, body: String) {
            // WebView calls JavascriptInterface methods on a background thread, not the main one;
            // interceptor exceptions are logged here rather than thrown back into the page.
            try {
                extraWebViewRequestInterceptor?.shouldInterceptRequest(this@BridgeWebView, url, body)
            } catch (e: Exception) {
                KLog.e("BridgeWebView", e)
            }
        }
    }

    override fun setWebViewClient(client: WebViewClient) {
        // Every client the app sets is wrapped, so replacing the client later keeps bridge
        // injection and request interception.
        super.setWebViewClient(BridgeWebViewClient(client))
    }

    override fun callHandler(handlerName: String?, data: Any?, callBack: OnBridgeCallback?) {
        bridgeTiny.callHandler(handlerName, data, callBack)
    }

    override fun getLocalMessageHandlers(): MutableMap<String, BridgeHandler> = localMessageHandlers

    override fun addHandlerLocal(name: String, handler: BridgeHandler) {
        // A second handler with the same name replaces the first.
        localMessageHandlers[name] = handler
    }

    /** Forwards everything to the app's client, adding the bridge script and request interception. */
    private inner class BridgeWebViewClient(private val delegate: WebViewClient) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            delegate.shouldOverrideUrlLoading(view, request)

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
            @Suppress("DEPRECATION") delegate.shouldOverrideUrlLoading(view, url)

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            delegate.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Both scripts return early if they are already defined, so a repeated onPageFinished
            // for one page defines nothing twice. They are sent before the delegate is told, so a
            // callHandler made from the delegate's onPageFinished is issued after the bridge
            // script.
            bridgeTiny.injectJs()
            evaluateJavascript(POST_BODY_JS, null)
            delegate.onPageFinished(view, url)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            delegate.onPageCommitVisible(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            delegate.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            delegate.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            delegate.onReceivedSslError(view, handler, error)
        }

        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            delegate.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            // The URL goes to the interceptor with a null body. A non-null response is served as
            // is, while a null result or an exception falls through to the delegate.
            val interceptor = extraWebViewRequestInterceptor
            val url = request?.url?.toString()
            if (interceptor != null && view != null && url != null) {
                try {
                    interceptor.shouldInterceptRequest(view, url, null)?.let { return it }
                } catch (e: Exception) {
                    KLog.e("BridgeWebView", e)
                }
            }
            return delegate.shouldInterceptRequest(view, request)
        }
    }

    companion object {
        /**
         * Wraps navigator.sendBeacon and XMLHttpRequest open/send to report string bodies of
         * beacons and of XHR POSTs; a relative URL such as '/log' is first resolved against
         * location.href. The originals are then called with apply, so each request is still sent.
         */
        private const val POST_BODY_JS = "javascript:(function(){if(window.__bridgePost)return;window.__bridgePost=1;" +
            "function abs(u){return new URL(u,location.href).href;}" +
            "var beacon=navigator.sendBeacon;if(beacon)navigator.sendBeacon=function(u,d){" +
            "if(typeof d==='string')BridgeRequest.post(abs(u),d);return beacon.apply(navigator,arguments);};" +
            "var open=XMLHttpRequest.prototype.open,send=XMLHttpRequest.prototype.send;" +
            "XMLHttpRequest.prototype.open=function(m,u){this.__m=m;this.__u=abs(u);return open.apply(this,arguments);};" +
            "XMLHttpRequest.prototype.send=function(d){" +
            "if(String(this.__m).toUpperCase()==='POST'&&typeof d==='string')BridgeRequest.post(this.__u,d);return send.apply(this,arguments);};})();"
    }
}
