package com.torbedex.bridge.models.enums

/**
 * What the player does when a video ends. rawValue is the string used on the Dart side.
 */
enum class FWVideoCompleteAction(val rawValue: String) {
    Loop("loop"),
    AdvanceToNext("advanceToNext");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoCompleteAction? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoCompleteAction?): String? = value?.rawValue
    }
}
