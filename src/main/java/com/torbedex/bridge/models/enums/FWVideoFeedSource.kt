package com.torbedex.bridge.models.enums

/**
 * Where a video feed takes its videos from. rawValue is the string used on the Dart side.
 */
enum class FWVideoFeedSource(val rawValue: String) {
    Discover("discover"),
    Channel("channel"),
    Playlist("playlist"),
    PlaylistGroup("playlistGroup"),
    DynamicContent("dynamicContent"),
    HashtagPlaylist("hashtagPlaylist"),
    Sku("sku"),
    ShareUrl("shareUrl"),
    SingleContent("singleContent");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoFeedSource? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoFeedSource?): String? = value?.rawValue
    }
}
