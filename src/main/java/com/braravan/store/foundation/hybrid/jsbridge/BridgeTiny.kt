package com.braravan.store.foundation.hybrid.jsbridge

import android.os.Handler
import android.os.Looper
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog

/**
 * The JS bridge transport of a [BridgeWebView].
 *
 * Page to app: the page calls `prompt(json)`; the WebChromeClient hands the text to [onJsPrompt].
 * The json is a call `{"handlerName","callbackId","data"}` (answered with a response carrying
 * `responseId` = callbackId) or a response `{"responseId","responseData"}` to an app call.
 * App to page: the same objects are passed to `window.WebViewJavascriptBridge._handleMessageFromNative`,
 * which [injectJs] defines (with `callHandler(name, data, cb)` and `registerHandler(name, fn)`).
 */
class BridgeTiny(private val webView: IWebView) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val responseCallbacks = HashMap<String, OnBridgeCallback>()
    private var uniqueId = 0L

    /** Handles one prompt message from the page. */
    fun onJsPrompt(view: IWebView, message: String?) {
        if (message.isNullOrEmpty()) return
        val response = GsonUtil.stringToObj(message, JSResponse::class.java)
        if (response?.responseId != null) {
            synchronized(responseCallbacks) { responseCallbacks.remove(response.responseId) }?.onCallBack(response.responseData)
            return
        }
        val request = GsonUtil.stringToObj(message, JSRequest::class.java) ?: return
        val handler = view.localMessageHandlers[request.handlerName]
        if (handler == null) {
            KLog.w("BridgeTiny", "no handler for ${request.handlerName}")
            return
        }
        val callbackId = request.callbackId
        handler.handler(view.context, request.data, CallBackFunction { data ->
            if (callbackId != null) {
                dispatch(mapOf("responseId" to callbackId, "responseData" to data))
            }
        })
    }

    /** Calls the page's handler [handlerName]; its answer goes to [callBack]. */
    fun callHandler(handlerName: String?, data: Any?, callBack: OnBridgeCallback?) {
        val message = HashMap<String, Any?>()
        message["handlerName"] = handlerName
        message["data"] = if (data == null || data is String) data else GsonUtil.objToString(data)
        if (callBack != null) {
            val callbackId = synchronized(responseCallbacks) {
                val id = "native_cb_${++uniqueId}_${System.currentTimeMillis()}"
                responseCallbacks[id] = callBack
                id
            }
            message["callbackId"] = callbackId
        }
        dispatch(message)
    }

    private fun dispatch(message: Map<String, Any?>) {
        val json = GsonUtil.objToString(message)
        val script = "javascript:window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative($json);"
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null)
        } else {
            mainHandler.post { webView.evaluateJavascript(script, null) }
        }
    }

    /** Defines window.WebViewJavascriptBridge in the page (once per page). */
    fun injectJs() {
        webView.evaluateJavascript(BRIDGE_JS, null)
    }

    companion object {
        private const val BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;" +
            "var handlers={},callbacks={},uid=1;" +
            "function send(m){prompt(JSON.stringify(m));}" +
            "window.WebViewJavascriptBridge={" +
            "registerHandler:function(n,f){handlers[n]=f;}," +
            "callHandler:function(n,d,cb){var m={handlerName:n,data:(typeof d==='string'||d==null)?d:JSON.stringify(d)};" +
            "if(cb){var id='js_cb_'+(uid++)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}send(m);}," +
            "_handleMessageFromNative:function(m){if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c)c(m.responseData);return;}" +
            "var h=handlers[m.handlerName];var reply=function(d){if(m.callbackId)send({responseId:m.callbackId,responseData:(typeof d==='string'||d==null)?d:JSON.stringify(d)});};" +
            "if(h)h(m.data,reply);}};" +
            "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();"
    }
}
