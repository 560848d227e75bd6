package com.torbedex.bridge.models

/**
 * Details of the video being played, sent to Dart with player and shopping events.
 */
data class FWVideoPlaybackDetails(
    val id: String? = null,
    val duration: Double? = null,
    val caption: String? = null,
    val badge: String? = null,
    val playerWidth: Int? = null,
    val playerHeight: Int? = null,
    val hasCta: Boolean? = null,
    val progress: Double? = null,
    val actionUrl: String? = null,
    val feedId: String? = null,
    val videoType: String? = null,
    val liveStreamStatus: String? = null
)
