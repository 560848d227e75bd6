package com.torbedex.bridge.models.enums

/**
 * Unit of a CTA delay: seconds or share of the video. rawValue is the string used on the Dart side.
 */
enum class FWCtaDelayType(val rawValue: String) {
    Constant("constant"),
    Percentage("percentage");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWCtaDelayType? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWCtaDelayType?): String? = value?.rawValue
    }
}
