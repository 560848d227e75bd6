package com.braravan.store.trackPoint

import java.io.Serializable

/**
 * Desc: 事件对象
 */
data class TrackEvent constructor(val eventName: String, val properties: Map<String, Any>?, val timestamp:Long):Serializable
