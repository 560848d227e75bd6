package com.torbedex.bridge.models.enums

/**
 * What happens to the current activity after a language change. rawValue is the string used on the Dart side.
 */
enum class FWSwitchLanguageBehavior(val rawValue: String) {
    None("none"),
    RestartingActivity("restartingActivity");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWSwitchLanguageBehavior? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWSwitchLanguageBehavior?): String? = value?.rawValue
    }
}
