package com.torbedex.bridge.models.enums

/**
 * Where the feed item title is drawn. rawValue is the string used on the Dart side.
 */
enum class FWVideoFeedTitlePosition(val rawValue: String) {
    Nested("nested"),
    Stacked("stacked");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoFeedTitlePosition? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoFeedTitlePosition?): String? = value?.rawValue
    }
}
