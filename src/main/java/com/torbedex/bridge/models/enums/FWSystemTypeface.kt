package com.torbedex.bridge.models.enums

/**
 * System typefaces a font info may name. rawValue is the string used on the Dart side.
 */
enum class FWSystemTypeface(val rawValue: String) {
    Default("default"),
    DefaultBold("defaultBold"),
    SansSerif("sansSerif"),
    Serif("serif"),
    Monospace("monospace");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWSystemTypeface? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWSystemTypeface?): String? = value?.rawValue
    }
}
