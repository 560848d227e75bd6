/*
 * Callback through which a handler hands one reply value back.
 */
package com.braravan.store.flutteradapter

interface FlutterResult {
    fun complete(value:Any?)
}
