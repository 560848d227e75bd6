package com.torbedex.bridge.models.enums

/**
 * Width of the CTA button in the player. rawValue is the string used on the Dart side.
 */
enum class FWVideoPlayerCTAWidth(val rawValue: String) {
    FullWidth("fullWidth"),
    Compact("compact"),
    SizeToFit("sizeToFit");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoPlayerCTAWidth? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoPlayerCTAWidth?): String? = value?.rawValue
    }
}
