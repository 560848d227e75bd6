package com.torbedex.bridge.models.enums

/**
 * Method names of the events sent on the SDK module channel. rawValue is the string used on the Dart side.
 */
enum class FWEventName(val rawValue: String) {
    SDKInit("sdkInit"),
    VideoFeedClick("videoFeedClick"),
    CustomCTAClick("customCTAClick"),
    VideoPlayback("videoPlayback"),
    InteractableEngagement("interactableEngagement"),
    CustomShareURL("customShareURL"),
    LiveStream("liveStream"),
    LiveStreamChat("liveStreamChat"),
    LiveStreamLinkInteractionClick("liveStreamLinkInteractionClick"),
    LivestreamGiveawayTermsClick("livestreamGiveawayTermsClick");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWEventName?): String? = value?.rawValue
    }
}
