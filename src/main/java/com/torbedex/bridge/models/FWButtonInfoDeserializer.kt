/*
 * Builds a button image model from the JSON Dart sends, reading imageName and tintColor through
 * optStringOrNull, so a JSON null becomes null rather than the text null.
 */
package com.torbedex.bridge.models

import org.json.JSONObject

object FWButtonInfoDeserializer {

    private const val IMAGE_NAME_KEY = "imageName"

    private const val TINT_COLOR_KEY = "tintColor"

    /**
     * Null input gives null. Missing keys give null fields.
     */
    fun deserialize(responseJson: JSONObject?): FWButtonInfoModel? {
        if (responseJson == null) {
            return null
        }
        return FWButtonInfoModel(
            imageName = responseJson.optStringOrNull(IMAGE_NAME_KEY),
            tintColor = responseJson.optStringOrNull(TINT_COLOR_KEY)
        )
    }
}
