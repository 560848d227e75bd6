/*
 * Defines how Flutter requests arriving on a method channel or as JSON messages are handled, and
 * when each kind gets an answer through a FlutterResult.
 */
package com.braravan.store.flutteradapter

import org.json.JSONObject

interface FlutterHandler {
    /**
     * 处理flutter的请求（方法频道）
     */
    fun onFlutterMethodCall(name:String,argument:Any?,result:FlutterResult)

    /**
     *  处理flutter的请求（消息频道）
     */
    fun onFlutterMessage(message: JSONObject, result:FlutterResult)

    /**
     * 判断name 是否method调用的回调
     */
    fun isResponseFlutterMethod(name:String,argument:Any?):Boolean

    /**
     * 判断message 是否需要响应
     */
    fun isResponseFlutterMessage(message: JSONObject):Boolean
}
