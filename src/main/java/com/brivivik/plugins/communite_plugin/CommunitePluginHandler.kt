/*
 * Contract for serving Flutter requests: for each method call or JSON message the plugin first
 * asks the matching isResponse check, and only on true calls the handler, which answers through
 * HandlerResult.
 */
package com.brivivik.plugins.communite_plugin

import io.flutter.plugin.common.MethodCall
import org.json.JSONObject

interface CommunitePluginHandler {
    /** 是否响应Flutter方法调用，如果此函数返回true，插件会继续调用onFlutterMethodCall函数*/
    fun isResponseFlutterMethod(call: MethodCall): Boolean

    /** 处理Flutter方法调用，如果有数据返回给Flutter，则通过result.result传递出去*/
    fun onFlutterMethodCall(call: MethodCall, result: HandlerResult)

    /** 是否响应Flutter message调用，如果此函数返回true，插件会继续调用onFlutterMessage函数*/
    fun isResponseFlutterMessage(message: JSONObject): Boolean

    /** 处理Flutter message调用，如果有数据返回给Flutter，则通过result.result传递出去*/
    fun onFlutterMessage(message: JSONObject, result: HandlerResult)
}
