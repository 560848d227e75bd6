/*
 * Describes the web view that the JavaScript bridge runs on. It loads URLs, evaluates scripts with
 * a result callback, and adds or removes JavaScript interfaces. It can also call named page
 * handlers with an OnBridgeCallback and register native BridgeHandlers by name in a map.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

import android.content.Context;
import android.webkit.ValueCallback;

import java.util.Map;

public interface IWebView {

    void callHandler(String handlerName, Object data, OnBridgeCallback callBack);

    void evaluateJavascript(String script, ValueCallback<String> resultCallback);

    void loadUrl(String url);

    void addJavascriptInterface(Object object, String name);

    void removeJavascriptInterface(String name);

    Map<String, BridgeHandler> getLocalMessageHandlers();

    Context getContext();

    void addHandlerLocal(String name, BridgeHandler handler);
}
