/*
 * Immutable gradient description: an orientation plus an ordered list of color strings.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWGradientDrawableOrientation

data class FWGradientDrawableModel(
    val orientation: FWGradientDrawableOrientation? = null,
    val colors: List<String>? = null
)
