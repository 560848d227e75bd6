/*
 * Sends tracking events to one server URL from a dedicated background thread. The register calls
 * and doTrack are all posted to the same HandlerThread. As a result, the three property maps are
 * only touched on that thread, and the calls run in the order they were posted. doTrack merges the
 * event with the stored properties, adds its type, name and timestamp, and serialises the result
 * to JSON. The JSON is Base64-encoded and handed to the TrackReportDispatcher.
 */
package com.braravan.store.trackPoint.trackModule

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.braravan.store.trackPoint.TrackDefine
import com.braravan.store.trackPoint.TrackEvent
import com.braravan.store.trackPoint.provider.TrackReportDispatcher
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import java.util.Base64
import java.util.LinkedHashMap
import java.util.TreeMap

class PushTrackModule(context: Context, serverUrl: String)
    : AbstractTrackModule(context, serverUrl) {

    private val dispatcher: TrackReportDispatcher
    private val TRACK_THREAD_NAME = "com.braravan.selftrack.push"
    private val trackThread: HandlerThread
    private val trackHandler: Handler

    private val superProperties: MutableMap<String, Any> = HashMap()
    private val userProperties: MutableMap<String, Any> = HashMap()
    private val sdkProperties: MutableMap<String, Any> = HashMap()

    /**
     * trackEvent drops events with these names before they reach doTrack.
     */
    override val blackEvent: ArrayList<String> = ArrayList(mutableListOf<String>("event_view", "event_click", "event_show", "s2s_report"))

    init {
        dispatcher = TrackReportDispatcher(context, "Braravan-track-push")
        trackThread = HandlerThread(TRACK_THREAD_NAME)
        trackThread.start()
        // The Handler is bound to the looper of the thread started just above, so posted blocks
        // run there one at a time.
        trackHandler = Handler(trackThread.getLooper())
    }

    override fun registerUserProperties(properties: Map<String, Any>) {
        trackHandler.post {
            try {
                for (entry in properties.entries) {
                    val name = entry.key
                    val value = entry.value
                    // Removing and then putting overwrites any earlier value for the key, so the
                    // latest register call wins. If an exception is thrown, it ends the loop
                    // silently and keeps the keys already set.
                    userProperties.remove(name)
                    userProperties[name] = value
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun registerSDKProperties(properties: Map<String, Any>) {
        trackHandler.post {
            try {
                for (entry in properties.entries) {
                    val name = entry.key
                    val value = entry.value
                    sdkProperties.remove(name)
                    sdkProperties[name] = value
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun registerSuperProperties(properties: Map<String, Any>) {
        trackHandler.post {
            try {
                for (entry in properties.entries) {
                    val name = entry.key
                    val value = entry.value
                    superProperties.remove(name)
                    superProperties[name] = value
                }
            } catch (e: Exception) {

            }
        }
    }

    fun eventName(eventType:String):String{
        // An event type with no entry in the map gives an empty string instead of null.
        return TrackDefine.eventNameMap[eventType]?: ""
    }

    override fun doTrack(event: TrackEvent) {
        trackHandler.post(object : Runnable {
            override fun run() {
                // The TreeMap keeps keys sorted. Each later putAll overrides earlier keys, so
                // super beats SDK, SDK beats user, and user beats the event's own properties.
                val event_data: MutableMap<String, Any?> = TreeMap<String, Any?>()
                if (event.properties != null) {
                    event_data.putAll(event.properties!!)
                }
                if (!userProperties.isEmpty()) {
                    event_data.putAll(userProperties)
                }
                if (!sdkProperties.isEmpty()) {
                    event_data.putAll(sdkProperties)
                }
                if (!superProperties.isEmpty()) {
                    event_data.putAll(superProperties)
                }
                //判断是否需要进行统计
                if (event_data.isEmpty()) {
                    // An event is dropped here only when it has no properties and all three stored
                    // maps are empty.
                    return
                }
                // These keys are written after the merge, so they replace any property with the
                // same name.
                event_data.put("event_type", event.eventName)
                event_data.put("event_name",eventName(event.eventName))
                event_data.put("event_timestamp", event.timestamp)

                val data_content: MutableMap<String, Any?> = LinkedHashMap()
                // Putting the timestamp into the LinkedHashMap first makes it the first JSON
                // field. putAll leaves it in that position and then adds the other keys in sorted
                // order.
                data_content.put("event_timestamp",event_data.get("event_timestamp"))
                data_content.putAll(event_data)
                val event_data_json = GsonUtil.objToString(data_content)
                KLog.d("TrackEvent",event_data_json)
                // The JSON is turned into UTF-8 bytes and then Base64 text. It is sent with a
                // plain-text content type.
                val base64Str = Base64.getEncoder()
                    .encodeToString(event_data_json!!.toByteArray(Charsets.UTF_8))

                dispatcher.trackData(mServerUrl, base64Str, "text/plain;charset=UTF-8")
            }
        })
    }
}
