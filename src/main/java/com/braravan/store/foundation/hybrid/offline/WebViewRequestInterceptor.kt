/*
 * Base for a singly linked chain of WebView request handlers. The default `shouldInterceptRequest`
 * forwards to the next link, and `train` links two handlers and returns the second, so
 * `a.train(b).train(c)` builds a → b → c. The chain's last link returns null.
 */
package com.braravan.store.foundation.hybrid.offline

import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.UnsupportedEncodingException

abstract class WebViewRequestInterceptor {
    private var nextInterceptor: WebViewRequestInterceptor? = null

    @Throws(UnsupportedEncodingException::class)
    open fun shouldInterceptRequest(
        webView: WebView,
        url: String,
        body: Any?
    ): WebResourceResponse? {

        return next(webView, url, body)
    }

    /**
     * Replaces any existing successor, so relinking one node detaches the rest of its previous
     * chain.
     */
    fun train(interceptor: WebViewRequestInterceptor): WebViewRequestInterceptor {
        this.nextInterceptor = interceptor
        return interceptor
    }

    @Throws(UnsupportedEncodingException::class)
    fun next(
        webView: WebView,
        url: String,
        body: Any?
    ): WebResourceResponse? {

        // Returns null when no successor is linked.
        return nextInterceptor?.shouldInterceptRequest(webView, url, body)
    }
}
