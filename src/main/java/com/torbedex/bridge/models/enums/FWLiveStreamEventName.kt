package com.torbedex.bridge.models.enums

/**
 * Livestream event names sent inside the LiveStream events. rawValue is the string used on the Dart side.
 */
enum class FWLiveStreamEventName(val rawValue: String) {
    UserJoin("userJoin"),
    UserLeave("userLeave"),
    UserSendChat("userSendChat"),
    UserSendLike("userSendLike");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWLiveStreamEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWLiveStreamEventName?): String? = value?.rawValue
    }
}
