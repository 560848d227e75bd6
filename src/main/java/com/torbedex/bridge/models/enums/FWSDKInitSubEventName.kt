package com.torbedex.bridge.models.enums

/**
 * Sub event name of a failed SDK init. rawValue is the string used on the Dart side.
 */
enum class FWSDKInitSubEventName(val rawValue: String) {
    InitFailed("initFailed");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWSDKInitSubEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWSDKInitSubEventName?): String? = value?.rawValue
    }
}
