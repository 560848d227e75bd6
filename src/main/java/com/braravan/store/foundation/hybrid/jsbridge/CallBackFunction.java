/*
 * Single-method callback carrying a string of data, passed to BridgeHandler.handler for replies.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
