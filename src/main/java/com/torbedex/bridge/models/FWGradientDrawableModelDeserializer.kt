/*
 * Builds a gradient model from a JSONObject, the reverse of the matching serializer. The
 * orientation string goes to the orientation enum's deserialize. The colors array is copied
 * element by element into a list. A null input returns null, and each missing field becomes null.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWGradientDrawableOrientation
import org.json.JSONArray
import org.json.JSONObject

object FWGradientDrawableModelDeserializer {

    private const val ORIENTATION_KEY = "orientation"

    private const val COLORS_KEY = "colors"

    fun deserialize(responseJson: JSONObject?): FWGradientDrawableModel? {
        if (responseJson == null) {
            return null
        }
        // A missing key gives null. A present but blank value, such as "" or "  ", is also treated
        // as absent by the isNullOrBlank check below, so the enum never receives it.
        val orientationString: String? = if (responseJson.has(ORIENTATION_KEY)) responseJson.optString(ORIENTATION_KEY) else null
        // optJSONArray also yields null when the key holds something other than an array, so a
        // non-array value is treated like a missing one.
        val colorsJsonArray: JSONArray? = if (responseJson.has(COLORS_KEY)) responseJson.optJSONArray(COLORS_KEY) else null
        return FWGradientDrawableModel(
            orientation = if (!orientationString.isNullOrBlank()) FWGradientDrawableOrientation.deserialize(orientationString) else null,
            colors = deserializeColors(colorsJsonArray)
        )
    }

    /**
     * Keeps array order, so ["#fff","#000"] becomes the list [#fff, #000]. An empty array yields
     * an empty list, not null.
     */
    private fun deserializeColors(colorsJsonArray: JSONArray?): List<String>? {
        return colorsJsonArray?.let { array ->
            (0 until array.length()).map { array.getString(it) }
        }
    }
}
