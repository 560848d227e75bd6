/*
 * Bridges Flutter and native Android code over a method channel and a JSON message channel,
 * offering every incoming call or message to each handler in the companion's global list. A
 * handler that accepts a request gets a HandlerResult, and the first result() call for that
 * request becomes the reply: a map with an isResponse flag and an optional result entry. A request
 * that no handler accepts is answered at once with isResponse false. sendMessage goes the other
 * way, wrapping a type code and data and pushing them onto the message channel. The channels work
 * only between onAttachedToEngine and onDetachedFromEngine.
 */
package com.brivivik.plugins.communite_plugin

import android.util.Log
import androidx.annotation.NonNull
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class CommunitePlugin: FlutterPlugin, MethodCallHandler {
  private lateinit var methodChannel : MethodChannel
  private lateinit var messageChannel : BasicMessageChannel<Any>

  companion object {
    private val methodChannelName = "com.brivivik.methodchannel"
    private val messageChannelName = "com.brivivik.messagechannel"
    // Shared by every plugin instance; dispatch walks it in registration order, so earlier
    // handlers are asked first.
    var mHandlerList: MutableList<CommunitePluginHandler> = mutableListOf()

    fun registerHandler(handler: CommunitePluginHandler) {
      // Duplicates are detected by equals, so registering the same handler twice keeps one entry
      // and it is asked only once per request.
      if (mHandlerList.contains(handler)) {
        return
      }
      mHandlerList.add(handler)
    }

    fun unregisterHandler(handler: CommunitePluginHandler) {
      if (!mHandlerList.contains(handler)) {
        return
      }
      mHandlerList.remove(handler)
    }

    /** 主动向Flutter发送message，Flutter的回复通过reply回调 */
    fun sendMessage(binaryMessenger: BinaryMessenger, type: Int, data: Any, reply: MessageReply? = null) {
      val codec = JSONMessageCodec.INSTANCE
      val message = mutableMapOf<String, Any?>()
      message["type"] = type
      // Booleans, numbers and strings go through as they are; anything else becomes JSON text
      // parsed back with Gson, so a JSON array arrives as a List and a JSON object as a HashMap
      // with numbers as Double, e.g. an object with count = 3 arrives as {count: 3.0}. A ByteArray
      // is not in this list, so it is serialized by Gson and arrives as a list of numbers.
      if (data is Boolean || data is Number || data is String) {
        message["data"] = data
      } else {
        val gson = Gson()
        val jsonStr: String
        if (data is JSONObject || data is JSONArray) {
          jsonStr = data.toString()
        } else {
          jsonStr = gson.toJson(data)
        }
        message["data"] = if (gson.fromJson(jsonStr, JsonElement::class.java).isJsonArray) gson.fromJson(jsonStr, List::class.java) else gson.fromJson(jsonStr, HashMap::class.java)
      }
      // Sends encoded bytes straight to the message channel name rather than through
      // messageChannel, so only a messenger is needed and no plugin instance. The reply must
      // decode to a JSONObject; any failure in decoding, casting or the callback is only logged.
      binaryMessenger.send(messageChannelName, codec.encodeMessage(message)) { buffer ->
        try {
          val replyObj = codec.decodeMessage(buffer) as JSONObject
          reply?.replyCallback(replyObj)
        } catch (e: Exception) {
          Log.e("Communite Plugin", "send message reply error:$e")
        }
      }
    }
  }

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPluginBinding) {
    methodChannel = MethodChannel(flutterPluginBinding.binaryMessenger, methodChannelName)
    methodChannel.setMethodCallHandler(this)

    messageChannel = BasicMessageChannel(flutterPluginBinding.binaryMessenger, messageChannelName, JSONMessageCodec.INSTANCE)
    // Every handler that accepts the message is invoked, not just the first; replied is shared by
    // all their results, so only the first result() call answers Flutter and later calls return
    // early.
    messageChannel.setMessageHandler { message, reply ->
      var isResponse = false
      val replied = AtomicBoolean(false)
      for (handler in mHandlerList) {
        val msg = message as JSONObject
        if (handler.isResponseFlutterMessage(msg)) {
          isResponse = true
          handler.onFlutterMessage(msg, object :HandlerResult {
            override fun result(value: Any?) {
              if (replied.getAndSet(true)) return
              val rep = mutableMapOf<String, Any?>()
              rep["isResponse"] = true
              if (value != null) {
                if (value is Boolean || value is Number || value is String || value is ByteArray) {
                  rep["result"] = value
                } else {
                  val gson = Gson()
                  val jsonStr: String
                  if (value is JSONObject || value is JSONArray) {
                    jsonStr = value.toString()
                  } else {
                    jsonStr = gson.toJson(value)
                  }
                  // As in sendMessage, the List-or-map choice here follows the JSON shape,
                  // and ByteArray is passed through raw.
                  val jsonObj =  if (gson.fromJson(jsonStr, JsonElement::class.java).isJsonArray) gson.fromJson(jsonStr, List::class.java) else gson.fromJson(jsonStr, HashMap::class.java)
                  rep["result"] = jsonObj
                }
              }
              // Flutter gets its answer only here, so a handler that accepts a message must call
              // result at least once.
              reply.reply(rep)
                  }
          })
        }
      }
      // Covers the case where nothing accepted the message, e.g. with an empty handler list the
      // reply is {isResponse: false}.
      if (!isResponse) {
        val rep = mutableMapOf<String, Any?>()
        rep["isResponse"] = false
        reply.reply(rep)
      }
    }
  }

  override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
    var isResponse = false
    val replied = AtomicBoolean(false)
    // Same dispatch rule as for messages: all accepting handlers run, and the shared replied flag
    // lets only the first result() reach Flutter.
    for (handler in mHandlerList) {
      if (handler.isResponseFlutterMethod(call)) {
        isResponse = true
        handler.onFlutterMethodCall(call, object :HandlerResult {
          override fun result(value: Any?) {
            if (replied.getAndSet(true)) return
            val rep = mutableMapOf<String, Any?>()
            rep["isResponse"] = true
            // A null value leaves the result entry out, so Flutter sees only isResponse true.
            if (value != null) {
              if (value is Boolean || value is Number || value is String || value is ByteArray) {
                rep["result"] = value
              } else {
                val gson = Gson()
                val jsonStr: String
                if (value is JSONObject || value is JSONArray) {
                  jsonStr = value.toString()
                } else {
                  jsonStr = gson.toJson(value)
                }
                val jsonObj =  if (gson.fromJson(jsonStr, JsonElement::class.java).isJsonArray) gson.fromJson(jsonStr, List::class.java) else gson.fromJson(jsonStr, HashMap::class.java)
                rep["result"] = jsonObj
              }
            }
            // The reply always goes through success; this path never calls error or
            // notImplemented.
            result.success(rep)
          }

        })
      }
    }
    if (!isResponse) {
      val rep = mutableMapOf<String, Any?>()
      rep["isResponse"] = false
      result.success(rep)
    }
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPluginBinding) {
    // Only the channel handlers are cleared; mHandlerList is global and keeps its handlers.
    methodChannel.setMethodCallHandler(null)
    messageChannel.setMessageHandler(null)
  }

  /**
   * Callback for sendMessage; receives Flutter's reply decoded as a JSONObject.
   */
  interface MessageReply {
    fun replyCallback(reply: JSONObject)
  }

}
