/*
 * Immutable font description: whether it is custom, plus a system typeface name.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWSystemTypeface

data class FWFontInfoModel(
    val isCustom: Boolean? = null,
    val typefaceName: FWSystemTypeface? = null
)
