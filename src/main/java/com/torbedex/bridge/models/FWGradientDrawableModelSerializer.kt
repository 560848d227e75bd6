/*
 * Converts a gradient model into a JSONObject for the other side of the bridge. The orientation
 * goes through the enum's serializer. The colors become a JSON array only when there is at least
 * one color.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWGradientDrawableOrientation
import org.json.JSONArray
import org.json.JSONObject

object FWGradientDrawableModelSerializer {

    private const val ORIENTATION_KEY = "orientation"

    private const val COLORS_KEY = "colors"

    fun serialize(model: FWGradientDrawableModel?): JSONObject? {
        if (model == null) {
            return null
        }
        return JSONObject().apply {
            // put with a null value removes the key in org.json, so an unset orientation leaves no
            // orientation field.
            put(ORIENTATION_KEY, FWGradientDrawableOrientation.serialize(model.orientation))
            // A null or empty list writes no colors key at all. Reading an empty array yields an
            // empty list, so that value comes back as null after a round trip.
            model.colors?.let { colors ->
                if (colors.isNotEmpty()) {
                    put(COLORS_KEY, JSONArray().apply {
                        colors.forEach { put(it) }
                    })
                }
            }
        }
    }
}
