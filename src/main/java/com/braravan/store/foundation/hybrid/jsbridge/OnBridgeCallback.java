/*
 * Receives the string result of a handler invoked through IWebView.callHandler.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

public interface OnBridgeCallback {
    void onCallBack(String data);
}
