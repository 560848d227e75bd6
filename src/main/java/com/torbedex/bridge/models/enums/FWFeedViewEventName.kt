package com.torbedex.bridge.models.enums

/**
 * Method names of the events sent on a video feed channel. rawValue is the string used on the Dart side.
 */
enum class FWFeedViewEventName(val rawValue: String) {
    VideoFeedLoadFinished("videoFeedLoadFinished"),
    VideoFeedEmpty("videoFeedEmpty"),
    VideoFeedGetFeedId("videoFeedGetFeedId");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWFeedViewEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWFeedViewEventName?): String? = value?.rawValue
    }
}
