/*
 * Immutable identifiers and status strings for a live stream event.
 */
package com.torbedex.bridge.models

data class FWLiveStreamEventDetailsModel(
    val id: String? = null,
    val feedId: String? = null,
    val videoType: String? = null,
    val liveStreamStatus: String? = null
)
