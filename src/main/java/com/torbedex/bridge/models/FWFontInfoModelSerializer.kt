/*
 * Converts a font description into a JSONObject. A null model returns null before any object is
 * built.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWSystemTypeface
import org.json.JSONObject

object FWFontInfoModelSerializer {

    private const val IS_CUSTOM_KEY = "isCustom"

    private const val TYPEFACE_NAME_KEY = "typefaceName"


    fun serialize(model: FWFontInfoModel?): JSONObject? {
        if (model == null) {
            return null
        }
        // In org.json, a null value passed to put drops the key. Unset fields are omitted from the
        // output rather than written as JSON null.
        return JSONObject().apply {
            put(IS_CUSTOM_KEY, model.isCustom)
            put(TYPEFACE_NAME_KEY, FWSystemTypeface.serialize(model.typefaceName))
        }
    }
}
