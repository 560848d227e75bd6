package com.torbedex.bridge.models.enums

/**
 * Which logo the player shows. rawValue is the string used on the Dart side.
 */
enum class FWVideoPlayerLogoOption(val rawValue: String) {
    Disabled("disabled"),
    Creator("creator"),
    ChannelAggregator("channelAggregator");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoPlayerLogoOption? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoPlayerLogoOption?): String? = value?.rawValue
    }
}
