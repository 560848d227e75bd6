package com.torbedex.bridge.models

/**
 * One livestream chat message, as sent to Dart.
 */
data class FWLiveStreamMessageDetailsModel(
    val messageId: String? = null,
    val username: String? = null,
    val text: String? = null
)
