package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWBadgeTextType

/**
 * Global ad badge look, applied to every feed.
 */
data class FWAdBadgeConfigModel(
    val badgeTextType: FWBadgeTextType? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val fontInfo: FWFontInfoModel? = null
)
