package com.torbedex.bridge.models.enums

/**
 * How the player starts the first video. rawValue is the string used on the Dart side.
 */
enum class FWPlayerLaunchBehavior(val rawValue: String) {
    Default("default"),
    MuteOnFirstLaunch("muteOnFirstLaunch");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWPlayerLaunchBehavior? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWPlayerLaunchBehavior?): String? = value?.rawValue
    }
}
