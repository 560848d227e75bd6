/*
 * Holds a video player configuration as a tree of immutable data classes: the outer model refers
 * to the nested style, shadow and delay models declared here and to other models in this package.
 * Every property is nullable and defaults to null, so a caller can set only the settings it has
 * and leave the rest absent.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWCtaDelayType
import com.torbedex.bridge.models.enums.FWPlayerStyle
import com.torbedex.bridge.models.enums.FWVideoCompleteAction
import com.torbedex.bridge.models.enums.FWVideoPlayerCTAWidth

/**
 * As a data class it has value equality and copy, so copy(enableAutoPlay = true) yields a new
 * instance with that one setting changed and every other setting kept.
 */
data class FWVideoPlayerConfigModel(
    val playerStyle: FWPlayerStyle? = null,
    val videoCompleteAction: FWVideoCompleteAction? = null,
    val showShareButton: Boolean? = null,
    val ctaButtonStyle: FWCtaButtonStyleModel? = null,
    val showMuteButton: Boolean? = null,
    val showPlaybackButton: Boolean? = null,
    val showBranding: Boolean? = null,
    val ctaDelay: FWCtaDelayModel? = null,
    val ctaHighlightDelay: FWCtaDelayModel? = null,
    val shareBaseUrl: String? = null,
    val ctaWidth: FWVideoPlayerCTAWidth? = null,
    val enablePictureInPicture: Boolean? = null,
    val showVideoDetailTitle: Boolean? = null,
    val buttonConfiguration: FWPlayerButtonConfigurationModel? = null,
    val videoPlayerLogoConfiguration: FWVideoPlayerLogoConfigurationModel? = null,
    val countdownTimerConfiguration: FWCountdownTimerConfigurationModel? = null,
    val actionButtonStyle: FWActionButtonModel? = null,
    val cancelButtonStyle: FWActionButtonModel? = null,
    val showFullScreenIcon: Boolean? = null,
    val enableAutoPlay: Boolean? = null,
    val enableAutoPause: Boolean? = null,
    val enableSmallSizeInCompact: Boolean? = null,
    val chatStyle: FWChatStyleModel? = null
) {
    data class FWCtaButtonStyleModel(
        val backgroundColor: String? = null,
        val fontSize: Int? = null,
        val textColor: String? = null,
        val shape: FWShape? = null
    )

    data class FWChatStyleModel(
        val textColor: String? = null,
        val textShadow: FWTextShadowModel? = null
    )

    data class FWTextShadowModel(
        val opacity: Double? = null,
        val color: String? = null,
        val offsetX: Double? = null,
        val offsetY: Double? = null,
        val radius: Double? = null
    )

    /**
     * Pairs a delay type with a numeric value; ctaDelay and ctaHighlightDelay each hold one, and
     * either part may be null on its own.
     */
    data class FWCtaDelayModel(
        val type: FWCtaDelayType? = null,
        val value: Double? = null
    )
}
