package com.torbedex.bridge.models.enums

/**
 * Countdown timer appearance sent by Dart. rawValue is the string used on the Dart side.
 */
enum class FWAppearanceMode(val rawValue: String) {
    Light("light"),
    Dark("dark");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWAppearanceMode? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWAppearanceMode?): String? = value?.rawValue
    }
}
