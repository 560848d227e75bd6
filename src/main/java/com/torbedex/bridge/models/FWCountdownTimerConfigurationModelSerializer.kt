/*
 * Converts a countdown timer configuration into a JSONObject. A null model gives null, with no
 * JSON object created.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWAppearanceMode
import org.json.JSONObject

object FWCountdownTimerConfigurationModelSerializer {

    private const val IS_HIDDEN_KEY = "isHidden"

    private const val APPEARANCE_KEY = "appearance"

    fun serialize(model: FWCountdownTimerConfigurationModel?): JSONObject? {
        if (model == null) {
            return null
        }
        // In org.json, put with a null value removes the key. A null isHidden, or a null
        // serialized appearance, therefore leaves that key out rather than writing JSON null.
        return JSONObject().apply {
            put(IS_HIDDEN_KEY, model.isHidden)
            put(APPEARANCE_KEY, FWAppearanceMode.serialize(model.appearance))
        }
    }
}
