package com.torbedex.bridge.models.enums

/**
 * Label of the ad badge. rawValue is the string used on the Dart side.
 */
enum class FWBadgeTextType(val rawValue: String) {
    Ad("ad"),
    Sponsored("sponsored");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWBadgeTextType? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWBadgeTextType?): String? = value?.rawValue
    }
}
