/*
 * Collects tracking events on its own HandlerThread and sends each one, with the registered
 * properties merged in, as Base64-encoded JSON. At construction it posts a task that puts a device
 * id under v_oaid among the super properties. Every later register and track call is queued behind
 * that task, so events tracked after it usually carry that id. Both the property maps and the id
 * are only touched on the track thread. Each payload also carries a zero duration and an empty
 * second service timestamp.
 */
package com.braravan.store.trackPoint.trackModule

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.braravan.store.trackPoint.TrackDefine
import com.braravan.store.trackPoint.TrackEvent
import com.braravan.store.trackPoint.provider.TrackReportDispatcher
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import java.util.Base64
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID

class SelfTrackModule(context: Context, serverUrl: String)
    : AbstractTrackModule(context, serverUrl) {

    private val dispatcher: TrackReportDispatcher
    private val TRACK_THREAD_NAME = "com.braravan.selftrack"
    private val trackThread: HandlerThread
    private val trackHandler: Handler

    private val superProperties: MutableMap<String, Any> = HashMap()
    private val userProperties: MutableMap<String, Any> = HashMap()
    private val sdkProperties: MutableMap<String, Any> = HashMap()

    /**
     * trackEvent drops these event names for this module.
     */
    override val blackEvent: ArrayList<String> = arrayListOf<String>("launch", "upgrade", "bg_switch", "s2s_report")

    init {
        dispatcher = TrackReportDispatcher(context, "Braravan-track")
        trackThread = HandlerThread(TRACK_THREAD_NAME)
        trackThread.start()
        trackHandler = Handler(trackThread.getLooper())
        // Resolve the device identifier: stored OAID, then advertising id, then a temporary random id
        trackHandler.post {
            try {
                val oaid = APPUtils.oaid()
                // A stored value is used as is. Only an empty or null value leads to the
                // advertising id lookup.
                if (oaid.isNullOrEmpty()){
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(APPUtils.getContext())
                    if (adInfo.id.isNullOrEmpty()) {
                        // The temporary id is not saved, so each new instance creates a different
                        // one.
                        superProperties.put("v_oaid", "Temp_" + UUID.randomUUID())
                    } else {
                        val adId = adInfo.id!!
                        // The advertising id is saved, so later instances read it from APPUtils
                        // and skip the lookup.
                        APPUtils.setOaid(adId)
                        superProperties.put("v_oaid", adId)
                    }
                }else{
                    superProperties.put("v_oaid", oaid)
                }
            } catch (e: Exception) {
                // If the lookup fails, for example when play services are unavailable, the id
                // still falls back to a temporary random one.
                superProperties.put("v_oaid", "Temp_" + UUID.randomUUID())
            }
        }
    }

    override fun registerUserProperties(properties: Map<String, Any>) {
        trackHandler.post {
            try {
                for (entry in properties.entries) {
                    val name = entry.key
                    val value = entry.value
                    userProperties.remove(name)
                    // Remove-then-put replaces earlier values, so the last register call wins. A
                    // later registerSuperProperties containing v_oaid would replace the device id.
                    // An exception ends the loop silently.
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
        // Event types that are not in the map get an empty name.
        return TrackDefine.eventNameMap[eventType]?: ""
    }

    override fun doTrack(event: TrackEvent) {
        trackHandler.post(object : Runnable {
            override fun run() {
                // The TreeMap sorts keys. Each later putAll overrides earlier ones: event
                // properties, then user, then SDK, then super properties, which win.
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
                // Super properties hold v_oaid once the startup task has put it, so this map is
                // normally non-empty.
                if (!superProperties.isEmpty()) {
                    event_data.putAll(superProperties)
                }
                //判断是否需要进行统计
                if (event_data.isEmpty()) {
                    // Reached only when the event and all three maps are empty. With v_oaid
                    // present, every event gets past this check.
                    return
                }
                // These fixed fields are written last, so they override any property with the same
                // name.
                event_data.put("event_type", event.eventName)
                event_data.put("event_name",eventName(event.eventName))
                event_data.put("event_timestamp", event.timestamp)
                event_data.put("event_duration_time", 0)
                event_data.put("service_timestamp2", "")

                val data_content: MutableMap<String, Any?> = LinkedHashMap()
                // The timestamp is put first so it becomes the first JSON field. putAll keeps it
                // there and then appends the other keys in sorted order.
                data_content.put("event_timestamp",event_data.get("event_timestamp"))
                data_content.putAll(event_data)
                val event_data_json = GsonUtil.objToString(data_content)
                KLog.d("TrackEvent",event_data_json)
                val base64Str = Base64.getEncoder()
                    .encodeToString(event_data_json!!.toByteArray(Charsets.UTF_8))

                // The UTF-8 JSON is sent as Base64 text with a plain-text content type, through
                // the dispatcher built for this module.
                dispatcher.trackData(mServerUrl, base64Str, "text/plain;charset=UTF-8")
            }
        })
    }
}
