package com.torbedex.bridge.flutter.models

/**
 * Names of the method channels shared with the Dart side. "(viewId)" is replaced by the platform
 * view id, so each view gets its own channel.
 */
enum class FWChannelName(val rawValue: String) {
    FireworkNavigator("com.torbedex.bridge/navigator"),
    FireworkLiveStream("com.torbedex.bridge/live_stream"),
    FireworkSDK("com.torbedex.bridge/sdk"),
    FireworkVideoFeed("com.torbedex.bridge/video_feed_(viewId)"),
    FireworkStoryBlock("com.torbedex.bridge/story_block_(viewId)"),
}
