package com.torbedex.bridge.models.enums

/**
 * Which load failed, sent with a feed load error. rawValue is the string used on the Dart side.
 */
enum class FWErrorAction(val rawValue: String) {
    LoadingFirstPage("loadingFirstPage"),
    LoadingNextPage("loadingNextPage");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWErrorAction? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWErrorAction?): String? = value?.rawValue
    }
}
