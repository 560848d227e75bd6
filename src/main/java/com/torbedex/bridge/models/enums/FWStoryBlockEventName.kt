package com.torbedex.bridge.models.enums

/**
 * Method names of the events sent on a story block channel. rawValue is the string used on the Dart side.
 */
enum class FWStoryBlockEventName(val rawValue: String) {
    StoryBlockLoadFinished("storyBlockLoadFinished"),
    StoryBlockEmpty("storyBlockEmpty"),
    StoryBlockPdpVisibilityChange("storyBlockPdpVisibilityChange"),
    StoryBlockFullScreenStateChanged("storyBlockFullScreenStateChanged"),
    StoryBlockGetFeedId("storyBlockGetFeedId");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWStoryBlockEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWStoryBlockEventName?): String? = value?.rawValue
    }
}
