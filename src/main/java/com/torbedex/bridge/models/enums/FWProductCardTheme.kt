package com.torbedex.bridge.models.enums

/**
 * Theme of the product card. rawValue is the string used on the Dart side.
 */
enum class FWProductCardTheme(val rawValue: String) {
    Dark("dark"),
    Light("light");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWProductCardTheme? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWProductCardTheme?): String? = value?.rawValue
    }
}
