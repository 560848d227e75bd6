package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWVideoFeedTitlePosition

/**
 * Look of a video feed. Sizes are in dp (font sizes in sp); colors are the raw strings from Dart.
 */
data class FWVideoFeedConfigModel(
    val backgroundColor: String? = null,
    val cornerRadius: Int? = null,
    val aspectRatio: Double? = null,
    val title: FWTitleModel? = null,
    val titlePosition: FWVideoFeedTitlePosition? = null,
    val playIcon: FWPlayIconModel? = null,
    val showAdBadge: Boolean? = null,
    val enableAutoplay: Boolean? = null,
    val gridColumns: Int? = null,
    val itemSpacing: Int? = null
) {
    data class FWTitleModel(
        val hidden: Boolean? = null,
        val textColor: String? = null,
        val fontSize: Int? = null,
        val numberOfLines: Int? = null,
        val backgroundColor: String? = null,
        val gradientDrawable: FWGradientDrawableModel? = null,
        val fontInfo: FWFontInfoModel? = null
    )

    data class FWPlayIconModel(
        val hidden: Boolean? = null,
        val iconWidth: Int? = null
    )
}
