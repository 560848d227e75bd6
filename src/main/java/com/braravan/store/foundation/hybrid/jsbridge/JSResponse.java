/*
 * Holds one bridge response: the id it answers and the response data string.
 */
package com.braravan.store.foundation.hybrid.jsbridge;

class JSResponse {
    public String responseId;
    public String responseData;
}
