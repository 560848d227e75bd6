/*
 * Base for a native handler: given a context and a data string, it can reply through the supplied
 * CallBackFunction.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

import android.content.Context;

public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, com.braravan.store.foundation.hybrid.jsbridge.CallBackFunction function);
}
