/*
 * Builds a player button configuration from a JSONObject by passing one nested object per button
 * to FWButtonInfoDeserializer. Seven fixed keys are read, one for each button. Each button is
 * handled on its own, so a bad or missing entry affects only its own field. A null input returns
 * null before any key is read.
 */
package com.torbedex.bridge.models

import org.json.JSONObject

object FWPlayerButtonConfigurationDeserializer {

    private const val VIDEO_DETAIL_BUTTON_KEY = "videoDetailButton"

    private const val CLOSE_BUTTON_KEY = "closeButton"

    private const val PIP_BUTTON_KEY = "pipButton"

    private const val MUTE_BUTTON_KEY = "muteButton"

    private const val UNMUTE_BUTTON_KEY = "unmuteButton"

    private const val PLAY_BUTTON_KEY = "playButton"

    private const val PAUSE_BUTTON_KEY = "pauseButton"


    fun deserialize(responseJson: JSONObject?): FWPlayerButtonConfigurationModel? {
        if (responseJson == null) {
            return null
        }
        // optJSONObject returns null both when a key is missing and when its value is not a JSON
        // object, such as a string or array. Those cases reach the button deserializer as null.
        val videoDetailButtonJson = responseJson.optJSONObject(VIDEO_DETAIL_BUTTON_KEY)
        val closeButtonJson = responseJson.optJSONObject(CLOSE_BUTTON_KEY)
        val pipButtonJson = responseJson.optJSONObject(PIP_BUTTON_KEY)
        val muteButtonJson = responseJson.optJSONObject(MUTE_BUTTON_KEY)
        val unmuteButtonJson = responseJson.optJSONObject(UNMUTE_BUTTON_KEY)
        val playButtonJson = responseJson.optJSONObject(PLAY_BUTTON_KEY)
        val pauseButtonJson = responseJson.optJSONObject(PAUSE_BUTTON_KEY)
        // Keys map one-to-one onto same-named constructor arguments. Adding a button means adding
        // a key constant, a lookup and an argument here.
        return FWPlayerButtonConfigurationModel(
            videoDetailButton = FWButtonInfoDeserializer.deserialize(videoDetailButtonJson),
            closeButton = FWButtonInfoDeserializer.deserialize(closeButtonJson),
            pipButton = FWButtonInfoDeserializer.deserialize(pipButtonJson),
            muteButton = FWButtonInfoDeserializer.deserialize(muteButtonJson),
            unmuteButton = FWButtonInfoDeserializer.deserialize(unmuteButtonJson),
            playButton = FWButtonInfoDeserializer.deserialize(playButtonJson),
            pauseButton = FWButtonInfoDeserializer.deserialize(pauseButtonJson)
        )
    }
}
