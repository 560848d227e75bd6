package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrackEvent(

    /**
     * 页面停留时长
     * Type: Number
     */
    @SerializedName("event_duration_time")
    var eventDurationTime: Double? = null,


    /**
     * 事件发生时间戳
     * Type: Number
     */
    @SerializedName("event_timestamp")
    var eventTimestamp: Long? = System.currentTimeMillis(),


    /**
     * 网页追踪id
     * Type: String
     */
    @SerializedName("event_webtrace_id")
    var eventWebtraceId: String?,

    /**
     * Cookie id
     * Type: String
     */
    @SerializedName("event_cookie_id")
    var eventCookieId: String?,


    /**
     * 事件类型
     * Type: String
     */
    @SerializedName("event_type")
    var eventType: String? = null,


    /**
     * 事件名称
     * Type: String
     */
    @SerializedName("event_name")
    var eventName: String? = null,


    /**
     * 服务时间戳
     * Type: String
     */
    @SerializedName("service_timestamp2")
    var serviceTimestamp2: String? = null,


    /**
     * 会话id
     * Type: String
     */
    @SerializedName("session_id")
    var sessionId: String?,

    ) : Serializable
