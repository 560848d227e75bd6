/*
 * Serves locally cached copies of configured web pages to a WebView and passes every other request
 * down the interceptor chain. A cached file is served only when no cache refresh is running, the
 * URL exactly matches an entry in `needInterceptUrls`, and the mapped local file exists and is not
 * empty. The file is streamed back as UTF-8 HTML with an open cross-origin header. Any failure
 * along the way yields null, which sends the request on to the next interceptor.
 */
package com.braravan.store.foundation.hybrid.offline

import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.braravan.store.utils.commonUtils.KLog
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URL

class WebResourceResponseInterceptor : WebViewRequestInterceptor() {

    @Throws(UnsupportedEncodingException::class)
    override fun shouldInterceptRequest(
        webView: WebView,
        url: String,
        body: Any?
    ): WebResourceResponse? {

        // A null from the local path means "not handled", so the request falls through to the rest
        // of the chain.
        return buildInterceptResp(webView, url, body)
            ?: super.shouldInterceptRequest(webView, url, body)
    }


    private fun buildInterceptResp(
        webView: WebView,
        url: String,
        body: Any?
    ): WebResourceResponse? {

        // Cached files may be being rewritten during a refresh, so the normal request path is used
        // instead.
        if (WebResourceResponseCacheManager.instance.isRefreshing()) {
            KLog.w(WebResourceResponseCacheManager.TAG, "WebRespCache refreshing now, no need intercept!!!")
            return null;
        }

        // The match is an exact string comparison. A trailing slash or added query string means
        // the page is not served from cache.
        if (WebResourceResponseCacheManager.instance.webRespConfigs.needInterceptUrls.contains(url)) {
            KLog.w(WebResourceResponseCacheManager.TAG, "$url IN intercept urls, need intercept!!!")
        } else {
            return null;
        }

        val localFile =
            LocalCacheFileManager.webResUrlLocalFileMapping(url)

        // A missing or zero-length file counts as "no cache", so a partly written empty file is
        // never served.
        if (localFile == null || !(localFile.exists() && localFile.length() > 0L)) {
            return null;
        }

        val localResponse = buildLocalResResp(url, localFile)

        localResponse?.let {
            KLog.d(WebResourceResponseCacheManager.TAG, "$url build local resp success")
        }

        return localResponse;

    }

    private fun buildLocalResResp(
        originalUrl: String,
        localFile: File
    ): WebResourceResponse? {

        try {

            val localUrl = URL("file://${localFile.path}")
            // Fixed to HTML for every cached file, without consulting `MimeTypesMap`.
            val mimeType = "text/html";

            KLog.i(
                WebResourceResponseCacheManager.TAG,
                "buildLocalWebResourceResponse, localUrl = $localUrl mimeType = $mimeType"
            )

            val response = WebResourceResponse(
                mimeType,
                "UTF-8",
                localUrl.openStream()
            );

            // 关键：添加跨域头
            val headers = response.responseHeaders?.apply {
                put("access-control-allow-origin", "*") // 允许所有域名访问
            } ?: run {
                mutableMapOf("access-control-allow-origin" to "*")
            }
            // Uses the response's existing header map when there is one, otherwise a new map
            // holding only the CORS header.
            response.responseHeaders = headers


            return response;

        } catch (e: Exception) {
            // An exception here, such as failing to open the file, results in null, and the caller
            // then falls back to the chain.
            e.printStackTrace()
        }

        return null;
    }


}
