package com.braravan.store.trackPoint.provider

/**
 * uid may stay null. Unless given, mediaType is UTF-8 JSON.
 */
data class TrackItem(
    var uid: Long? = null,
    val targetUrl: String,
    val trackString: String,
    val mediaType: String = "application/json; charset=utf-8",
    val timestamp: Long
)
