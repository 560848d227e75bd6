package com.torbedex.bridge.models.enums

/**
 * Orientation of a title background gradient. rawValue is the string used on the Dart side.
 */
enum class FWGradientDrawableOrientation(val rawValue: String) {
    TOP_BOTTOM("TOP_BOTTOM"),
    TR_BL("TR_BL"),
    RIGHT_LEFT("RIGHT_LEFT"),
    BR_TL("BR_TL"),
    BOTTOM_TOP("BOTTOM_TOP"),
    BL_TR("BL_TR"),
    LEFT_RIGHT("LEFT_RIGHT"),
    TL_BR("TL_BR");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWGradientDrawableOrientation? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWGradientDrawableOrientation?): String? = value?.rawValue
    }
}
