package com.torbedex.bridge.models.enums

/**
 * Player layout of the video. rawValue is the string used on the Dart side.
 */
enum class FWPlayerStyle(val rawValue: String) {
    Fit("fit"),
    Full("full");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWPlayerStyle? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWPlayerStyle?): String? = value?.rawValue
    }
}
