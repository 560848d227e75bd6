/*
 * Holds one bridge request: the target handler name, a callback id and the data string.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

class JSRequest {
    public String handlerName;
    public String callbackId;
    public String data;
}
