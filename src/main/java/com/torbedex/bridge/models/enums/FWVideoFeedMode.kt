package com.torbedex.bridge.models.enums

/**
 * Layout of a video feed. rawValue is the string used on the Dart side.
 */
enum class FWVideoFeedMode(val rawValue: String) {
    Row("row"),
    Column("column"),
    Grid("grid");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoFeedMode? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoFeedMode?): String? = value?.rawValue
    }
}
