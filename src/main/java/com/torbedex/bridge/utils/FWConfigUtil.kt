/*
 * Converts a feed description (FWVideoFeedPropsModel) and process-wide settings read from
 * FWGlobalDataUtil into a ViewOptions.Builder for the zendevia view layer.
 * generateViewOptionsBuilder is the public entry point. It first creates a fresh sub-builder for
 * each option group through the private getDefault helpers. It then fills them from the feed
 * source, feed mode, feed configuration, global ad badge settings and player configuration, and
 * builds the nested ones bottom-up (button options into the player UI option, that into the player
 * option) before handing the top-level options to a new ViewOptions.Builder. Null or blank inputs
 * are skipped so library defaults stay in place, and getTypeface, getWidgetImage and
 * getDrawableByImageName resolve fonts and drawable resources through the supplied Context.
 */
package com.torbedex.bridge.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import com.zendevia.common.PlayerMode
import com.zendevia.common.Theme
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdBadgeTextType
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.chat.TextShadow
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaDelayUnit
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.CloseButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.MuteButtonOption
import com.zendevia.common.player.PipButtonOption
import com.zendevia.common.player.PlaybackButtonOption
import com.zendevia.common.player.PlayerUiOption
import com.zendevia.common.player.VideoDetailsOption
import com.zendevia.common.widget.ActionButton
import com.zendevia.common.widget.Shape
import com.zendevia.common.widget.WidgetImage
import com.zendevia.viewoptions.BaseOption
import com.zendevia.viewoptions.ChatOption
import com.zendevia.viewoptions.CtaOption
import com.zendevia.viewoptions.LayoutOption
import com.zendevia.viewoptions.LogoConfig
import com.zendevia.viewoptions.PlayerOption
import com.zendevia.viewoptions.StoryBlockOption
import com.zendevia.viewoptions.TitleOption
import com.zendevia.viewoptions.ViewOptions
import com.torbedex.bridge.FWInitializationProvider
import com.torbedex.bridge.models.FWAdConfigurationModel
import com.torbedex.bridge.models.FWButtonInfoModel
import com.torbedex.bridge.models.FWFontInfoModel
import com.torbedex.bridge.models.FWShape
import com.torbedex.bridge.models.FWVideoFeedPropsModel
import com.torbedex.bridge.models.enums.FWAppearanceMode
import com.torbedex.bridge.models.enums.FWBadgeTextType
import com.torbedex.bridge.models.enums.FWCtaDelayType
import com.torbedex.bridge.models.enums.FWGradientDrawableOrientation
import com.torbedex.bridge.models.enums.FWPlayerStyle
import com.torbedex.bridge.models.enums.FWSystemTypeface
import com.torbedex.bridge.models.enums.FWVideoCompleteAction
import com.torbedex.bridge.models.enums.FWVideoFeedMode
import com.torbedex.bridge.models.enums.FWVideoFeedSource
import com.torbedex.bridge.models.enums.FWVideoFeedTitlePosition
import com.torbedex.bridge.models.enums.FWVideoPlayerCTAWidth
import com.torbedex.bridge.models.enums.FWVideoPlayerLogoOption

/**
 * Holds no fields, so calls do not affect each other except through the FWGlobalDataUtil values
 * they read.
 */
internal object FWConfigUtil {
    /**
     * Returns an unbuilt ViewOptions.Builder, so callers can still adjust it before calling
     * build(). Steps run in a fixed order: feed resource, layout mode, feed configuration, global
     * ad badge, then player settings. Nested sub-builders (action buttons, UI buttons, countdown)
     * are built and attached to playerOptionBuilder before playerOptionBuilder.build() runs in the
     * final return; moving those steps after it would drop their settings.
     */
    fun generateViewOptionsBuilder(
        context: Context?,
        videoFeedPropsModel: FWVideoFeedPropsModel?,
    ): ViewOptions.Builder {
        // For null safety
        if (context == null) return ViewOptions.Builder()
        // Either missing input yields a bare builder without any of the defaults below, not even
        // the play icon width or the disabled picture-in-picture that the getDefault helpers set.
        if (videoFeedPropsModel == null) return ViewOptions.Builder()

        // Initialize default option builders
        val layoutOptionBuilder = getDefaultLayoutOptionBuilder()
        val titleOptionBuilder = getDefaultTitleOptionBuilder()
        val playerOptionBuilder = getDefaultPlayerOptionBuilder()
        val playerUiOptionBuilder = getDefaultPlayerUiOptionBuilder()
        val videoDetailsOptionBuilder = getDefaultVideoDetailsOptionBuilder()
        val closeButtonOptionBuilder = getDefaultCloseButtonOptionBuilder()
        val pipButtonOptionBuilder = getDefaultPipButtonOptionBuilder()
        val muteButtonOptionBuilder = getDefaultMuteButtonOptionBuilder()
        val playbackButtonOptionBuilder = getDefaultPlaybackButtonOptionBuilder()
        val baseOptionBuilder = getDefaultBaseOptionBuilder()
        val adBadgeOptionBuilder = getDefaultAdBadgeOptionBuilder()
        val ctaOptionBuilder = getDefaultCtaOptionBuilder()
        val chatOptionBuilder = getDefaultChatOptionBuilder()
        val adOptionBuilder = getDefaultAdOptionBuilder()
        val countdownTimerOptionBuilder = getDefaultPlayerCountdownTimerOptionBuilder()
        val actionButtonOptionBuilder = getDefaultActionButtonOptionBuilder()
        val storyBlockOptionBuilder = getDefaultStoryblockOptionBuilder()

        // Set feed resource
        when(videoFeedPropsModel.source) {
            // Each source needs its own ids; when a required id is null the let block skips the
            // call and no feed resource is set at all. Discover is the only source that sets a
            // resource without any id.
            FWVideoFeedSource.Discover -> baseOptionBuilder.feedResource(FeedResource.Discovery)
            FWVideoFeedSource.Channel -> {
                // Only the channel is required for a plain channel feed.
                videoFeedPropsModel.channel?.let { channel ->
                    baseOptionBuilder.feedResource(FeedResource.Channel(channel))
                }
            }

            // Both channel and playlist must be non-null; a channel alone does not fall back to a
            // channel feed.
            FWVideoFeedSource.Playlist -> {
                videoFeedPropsModel.channel?.let { channel ->
                    videoFeedPropsModel.playlist?.let { playlist ->
                        baseOptionBuilder.feedResource(FeedResource.Playlist(channel, playlist))
                    }
                }
            }

            // Missing dynamic content parameters become an empty HashMap, so only the channel is
            // required here.
            FWVideoFeedSource.DynamicContent -> {
                videoFeedPropsModel.channel?.let { channel ->
                    baseOptionBuilder.feedResource(
                        FeedResource.DynamicContent(
                            channel,
                            videoFeedPropsModel.dynamicContentParameters ?: HashMap()
                        )
                    )
                }
            }

            // PlaylistGroup sets no feed resource, leaving baseOption without one.
            FWVideoFeedSource.PlaylistGroup -> {
                // do nothing
            }

            // A null or blank hashtag expression downgrades to a plain channel feed; for example a
            // set channel with expression " " produces FeedResource.Channel, while "sale" produces
            // FeedResource.ChannelHashtag.
            FWVideoFeedSource.HashtagPlaylist -> {
                videoFeedPropsModel.channel?.let { channel ->
                    if (videoFeedPropsModel.hashtagFilterExpression.isNullOrBlank()) {
                        baseOptionBuilder.feedResource(FeedResource.Channel(channel))
                    } else {
                        baseOptionBuilder.feedResource(
                            FeedResource.ChannelHashtag(
                                channel,
                                videoFeedPropsModel.hashtagFilterExpression
                            )
                        )
                    }
                }
            }

            // Null product ids become an empty list instead of skipping the resource, so only the
            // channel is required.
            FWVideoFeedSource.Sku -> {
                videoFeedPropsModel.channel?.let { channel ->
                    baseOptionBuilder.feedResource(
                        FeedResource.Sku(
                            channel,
                            videoFeedPropsModel.productIds ?: emptyList()
                        )
                    )
                }
            }

            // Only the share url is needed; the channel is not consulted for this source.
            FWVideoFeedSource.ShareUrl -> {
                videoFeedPropsModel.shareUrl?.let { shareUrl ->
                    baseOptionBuilder.feedResource(FeedResource.ShareUrl(shareUrl))
                }
            }

            // Only the content id is needed; the channel is not consulted for this source.
            FWVideoFeedSource.SingleContent -> {
                videoFeedPropsModel.contentId?.let { contentId ->
                    baseOptionBuilder.feedResource(FeedResource.SingleContent(contentId))
                }
            }

            // A null source leaves the feed resource unset, the same outcome as PlaylistGroup.
            null -> {
                // do nothing
            }
        }

        // Set video feed mode
        when(videoFeedPropsModel.mode) {
            // Row maps to horizontal, Column to vertical and Grid to grid; any other mode,
            // including null, keeps the LayoutOption default.
            FWVideoFeedMode.Row -> {
                layoutOptionBuilder.feedLayout(FeedLayout.HORIZONTAL)
            }

            FWVideoFeedMode.Column -> {
                layoutOptionBuilder.feedLayout(FeedLayout.VERTICAL)
            }

            FWVideoFeedMode.Grid -> {
                layoutOptionBuilder.feedLayout(FeedLayout.GRID)
            }

            else -> {
                // do nothing
            }
        }

        // Every field of the feed configuration is optional, and each block below applies only its
        // own value, so a partial configuration changes only what it names.
        videoFeedPropsModel.videoFeedConfiguration?.let { videoFeedConfiguration ->
            // Background color
            if (!videoFeedConfiguration.backgroundColor.isNullOrBlank()) {
                layoutOptionBuilder.backgroundColor(
                    FWColorUtil.parseColor(
                        videoFeedConfiguration.backgroundColor
                    )
                )
            }

            // Corner radius
            if ((videoFeedConfiguration.cornerRadius ?: -1) >= 0) {
                // A null radius is treated as -1 and skipped, while 0 passes and turns rounding on
                // with a zero radius. The dp value is converted to pixels by FWCommonUtil.dpToPx
                // using the caller's context, and the !! is covered by the preceding check.
                layoutOptionBuilder
                    .roundedCorner(true)
                    .roundedCornerRadius(
                        FWCommonUtil.dpToPx(
                            videoFeedConfiguration.cornerRadius!!,
                            context
                        )
                    )
            }

            // Aspect ratio
            if ((videoFeedConfiguration.aspectRatio ?: 0.0) > 0.0) {
                // Null becomes 0.0 and is skipped along with any zero or negative ratio; the !! is
                // covered by that check.
                layoutOptionBuilder.aspectRatio(videoFeedConfiguration.aspectRatio!!)
            }

            // Title
            videoFeedConfiguration.title?.let { title ->
                val isHidden = title.hidden
                val textColor = title.textColor
                val fontSize = title.fontSize
                val numberOfLines = title.numberOfLines
                val backgroundColor = title.backgroundColor
                val gradientDrawableInfo = title.gradientDrawable
                // Resolved up front; a null result, from missing font info or a missing typeface
                // name, leaves the title typeface unchanged.
                val typeface = getTypeface(context, title.fontInfo)

                isHidden?.let {
                    // The model stores hidden while the builder takes visibility, hence the
                    // negation: hidden = true turns the feed title off, and null leaves it
                    // untouched.
                    titleOptionBuilder.showFeedTitle(!it)
                }
                if (!textColor.isNullOrBlank()) {
                    titleOptionBuilder.feedTitleTextColor(FWColorUtil.parseColor(textColor))
                }
                // Zero, negative or null font sizes are ignored; a positive value is treated as sp
                // and converted with the caller's context.
                if ((fontSize ?: -1) > 0) {
                    titleOptionBuilder.feedTitleTextSize(FWCommonUtil.spToPx(fontSize!!, context))
                }
                // Only 1 to 5 lines are accepted: 3 is applied, while 0, 6 or null leave the
                // default.
                if ((numberOfLines ?: -1) > 0 && numberOfLines!! < 6) {
                    titleOptionBuilder.feedTitleTextNumberOfLines(numberOfLines)
                }
                typeface?.let {
                    titleOptionBuilder.feedTitleTextTypeface(it)
                }
                // A solid background color and a gradient may both be passed to the builder when
                // both are configured; they are set independently.
                if (!backgroundColor.isNullOrBlank()) {
                    titleOptionBuilder.feedTitleBackgroundColor(FWColorUtil.parseColor(backgroundColor))
                }
                gradientDrawableInfo?.let {
                    val orientation = it.orientation
                    val colors = it.colors
                    // A gradient needs an orientation and at least one color string; the strings
                    // are parsed in list order, so the first entry becomes the gradient's start
                    // color.
                    if (orientation != null && !colors.isNullOrEmpty()) {
                        val parsedColors = colors.map { aColorString ->
                            FWColorUtil.parseColor(aColorString)
                        }.toIntArray()
                        // One-to-one mapping onto GradientDrawable.Orientation; used as an
                        // expression without an else branch, this when must cover every
                        // FWGradientDrawableOrientation value to compile.
                        val ndkOrientation = when(orientation) {
                            FWGradientDrawableOrientation.TOP_BOTTOM ->
                                GradientDrawable.Orientation.TOP_BOTTOM
                            FWGradientDrawableOrientation.TR_BL ->
                                GradientDrawable.Orientation.TR_BL
                            FWGradientDrawableOrientation.RIGHT_LEFT ->
                                GradientDrawable.Orientation.RIGHT_LEFT
                            FWGradientDrawableOrientation.BR_TL ->
                                GradientDrawable.Orientation.BR_TL
                            FWGradientDrawableOrientation.BOTTOM_TOP ->
                                GradientDrawable.Orientation.BOTTOM_TOP
                            FWGradientDrawableOrientation.BL_TR ->
                                GradientDrawable.Orientation.BL_TR
                            FWGradientDrawableOrientation.LEFT_RIGHT ->
                                GradientDrawable.Orientation.LEFT_RIGHT
                            FWGradientDrawableOrientation.TL_BR ->
                                GradientDrawable.Orientation.TL_BR
                        }
                        titleOptionBuilder.feedTitleBackgroundDrawable(
                            GradientDrawable(
                                ndkOrientation,
                                parsedColors
                            )
                        )
                    }
                }
            }

            // Title position
            when(videoFeedConfiguration.titlePosition) {
                // Null keeps the LayoutOption default title position.
                FWVideoFeedTitlePosition.Nested -> {
                    layoutOptionBuilder.feedTitlePosition(FeedTitlePosition.NESTED)
                }

                FWVideoFeedTitlePosition.Stacked -> {
                    layoutOptionBuilder.feedTitlePosition(FeedTitlePosition.STACKED)
                }

                null -> {
                    // do nothing
                }
            }

            // Play icon
            videoFeedConfiguration.playIcon?.let { playIcon ->
                layoutOptionBuilder.showPlayIcon(playIcon.hidden != true)

                // showPlayIcon is set whenever a playIcon object exists, and a null hidden value
                // counts as visible. A width of 0 dp or more replaces the 36 dp default from
                // getDefaultLayoutOptionBuilder; a negative width keeps that default.
                playIcon.iconWidth?.let {
                    if (it >= 0) {
                        layoutOptionBuilder.playIconWidth(
                            FWCommonUtil.dpToPx(
                                it,
                                context
                            )
                        )
                    }
                }
            }

            // Ad badge
            videoFeedConfiguration.showAdBadge?.let {
                // Only thumbnail badge visibility comes from the feed configuration; label, colors
                // and font come from the global badge config below.
                adBadgeOptionBuilder.adBadgeShowOnThumbnails(it)
            }

            // Enable autoplay
            videoFeedConfiguration.enableAutoplay?.let {
                // Feed-level autoplay goes to playerOption, while the player-config enableAutoPlay
                // further down goes to storyBlockOption instead.
                playerOptionBuilder.autoplay(it)
            }

            // Grid column
            videoFeedConfiguration.gridColumns?.let {
                // Zero or negative column counts are ignored.
                if (it > 0) {
                    layoutOptionBuilder.columnCount(it)
                }
            }

            // Item spacing
            videoFeedConfiguration.itemSpacing?.let {
                if (it >= 0) {
                    // The converted value is halved before it is stored, so a configured 8 dp
                    // arrives as half of dpToPx(8). The 4 dp default set in
                    // getDefaultLayoutOptionBuilder is not halved.
                    layoutOptionBuilder.itemSpacing(FWCommonUtil.dpToPx(it, context) / 2)
                }
            }
        }

        // The global ad badge settings are applied to every feed, whether or not it has a feed
        // configuration.
        FWGlobalDataUtil.adBadgeConfigModel.let { adBadgeConfigModel ->
            val badgeType = adBadgeConfigModel.badgeTextType
            val bgColor = adBadgeConfigModel.backgroundColor
            val textColor = adBadgeConfigModel.textColor
            val typeface = getTypeface(context, adBadgeConfigModel.fontInfo)

            // Null leaves the library's default badge label.
            when(badgeType) {
                FWBadgeTextType.Ad -> {
                    adBadgeOptionBuilder.adBadgeLabel(AdBadgeTextType.AD)
                }

                FWBadgeTextType.Sponsored -> {
                    adBadgeOptionBuilder.adBadgeLabel(AdBadgeTextType.SPONSORED)
                }

                null -> {
                    // do nothing
                }
            }

            // Blank color strings are skipped, so only non-blank values reach
            // FWColorUtil.parseColor.
            if (!bgColor.isNullOrBlank()) {
                adBadgeOptionBuilder.adBadgeBackColor(FWColorUtil.parseColor(bgColor))
            }
            if (!textColor.isNullOrBlank()) {
                adBadgeOptionBuilder.adBadgeTextColor(FWColorUtil.parseColor(textColor))
            }
            if (typeface != null) {
                adBadgeOptionBuilder.adBadgeTypeface(typeface)
            }
        }

        // Share base url
        FWGlobalDataUtil.shareBaseUrl?.let {
            // The global share base url is passed first, so that a per-player shareBaseUrl, when
            // present, is passed to the same builder afterwards.
            playerOptionBuilder.shareBaseUrl(it)
        }

        // Setup player config
        val playerConfig = videoFeedPropsModel.videoPlayerConfiguration

        // Share base url
        playerConfig?.shareBaseUrl?.let {
            // Called after the global value, so when both are set the per-player url is the last
            // one given to the builder.
            playerOptionBuilder.shareBaseUrl(it)
        }
        // Custom CTA handler
        playerOptionBuilder.sdkHandleCtaButtonClick(!FWGlobalDataUtil.customCTAClickEnabled)

        // Player style
        when(playerConfig?.playerStyle) {
            // The CTA click flag just above is inverted: with customCTAClickEnabled true the SDK
            // is told not to handle CTA taps itself. From here on, a null playerConfig makes each
            // playerConfig?. chain null, which skips that step.
            FWPlayerStyle.Fit -> {
                playerOptionBuilder.playerMode(PlayerMode.FIT_MODE)
            }

            FWPlayerStyle.Full -> {
                playerOptionBuilder.playerMode(PlayerMode.FULL_BLEED_MODE)
            }

            null -> {
                // do nothing
            }
        }

        // Video complete action
        when(playerConfig?.videoCompleteAction) {
            FWVideoCompleteAction.Loop -> {
                // Loop disables advancing on completion and AdvanceToNext enables it; null keeps
                // the builder default.
                playerOptionBuilder.autoPlayOnComplete(false)
            }

            FWVideoCompleteAction.AdvanceToNext -> {
                playerOptionBuilder.autoPlayOnComplete(true)
            }

            null -> {
                // do nothing
            }
        }

        // Show share button
        playerConfig?.showShareButton?.let {
            playerOptionBuilder.showShareButton(it)
        }

        // Picture in picture option
        playerConfig?.enablePictureInPicture?.let {
            // Overrides the disabled default from getDefaultPlayerOptionBuilder only when the
            // player config sets a value.
            playerOptionBuilder.enablePipMode(it)
        }

        // CTA Width
        when(playerConfig?.ctaWidth) {
            FWVideoPlayerCTAWidth.FullWidth -> {
                // Null keeps the CtaOption default mode.
                ctaOptionBuilder.ctaMode(CtaOption.CtaMode.FULL_WIDTH)
            }

            FWVideoPlayerCTAWidth.Compact -> {
                ctaOptionBuilder.ctaMode(CtaOption.CtaMode.COMPACT)
            }

            FWVideoPlayerCTAWidth.SizeToFit -> {
                ctaOptionBuilder.ctaMode(CtaOption.CtaMode.SIZE_TO_FIT)
            }

            null -> {
                // do nothing
            }
        }

        // CTA Button Style
        playerConfig?.ctaButtonStyle?.let { ctaButtonStyleModel ->
            var bgColor: Int? = null
            // Unset style fields stay null inside CtaStyle rather than being omitted, so a
            // CtaStyle is created whenever ctaButtonStyle exists.
            if (!ctaButtonStyleModel.backgroundColor.isNullOrBlank()) {
                bgColor = FWColorUtil.parseColor(ctaButtonStyleModel.backgroundColor)
            }
            val fontSize = ctaButtonStyleModel.fontSize?.let {
                // Non-positive font sizes become null; positive ones are converted from sp to
                // pixels and passed as Float.
                if(it > 0) FWCommonUtil.spToPx(it, context).toFloat()
                else null
            }
            var textColor: Int? = null
            if (!ctaButtonStyleModel.textColor.isNullOrBlank()) {
                textColor = FWColorUtil.parseColor(ctaButtonStyleModel.textColor)
            }
            // The same shape mapping is repeated for the action and cancel buttons; a null shape
            // stays null.
            val shape = when(ctaButtonStyleModel.shape) {
                FWShape.ROUND_RECTANGLE -> Shape.SHAPE_ROUND_RECTANGLE
                FWShape.OVAL -> Shape.SHAPE_OVAL
                null -> null
            }
            ctaOptionBuilder.ctaStyle(CtaStyle(shape, bgColor, textColor, fontSize))
        }

        // Action Button Style
        playerConfig?.actionButtonStyle?.let { actionButtonStyleModel ->
            var bgColor: Int? = null
            if (!actionButtonStyleModel.backgroundColor.isNullOrBlank()) {
                bgColor = FWColorUtil.parseColor(actionButtonStyleModel.backgroundColor)
            }
            var textColor: Int? = null
            if (!actionButtonStyleModel.textColor.isNullOrBlank()) {
                textColor = FWColorUtil.parseColor(actionButtonStyleModel.textColor)
            }
            var dividerColor: Int? = null
            if (!actionButtonStyleModel.dividingLineColor.isNullOrBlank()) {
                dividerColor = FWColorUtil.parseColor(actionButtonStyleModel.dividingLineColor)
            }
            val shape = when(actionButtonStyleModel.shape) {
                FWShape.ROUND_RECTANGLE -> Shape.SHAPE_ROUND_RECTANGLE
                FWShape.OVAL -> Shape.SHAPE_OVAL
                null -> null
            }

            // Only the action button carries a divider color; the cancel button below is created
            // without one.
            val actionButton = ActionButton(
                bgColor = bgColor,
                textColor = textColor,
                shape = shape,
                dividerColor = dividerColor,
            )
            actionButtonOptionBuilder.actionButton(actionButton)
        }

        // Cancel Button Style
        playerConfig?.cancelButtonStyle?.let { cancelActionStyleModel ->
            var bgColor: Int? = null
            if (!cancelActionStyleModel.backgroundColor.isNullOrBlank()) {
                bgColor = FWColorUtil.parseColor(cancelActionStyleModel.backgroundColor)
            }
            var textColor: Int? = null
            if (!cancelActionStyleModel.textColor.isNullOrBlank()) {
                textColor = FWColorUtil.parseColor(cancelActionStyleModel.textColor)
            }
            val shape = when(cancelActionStyleModel.shape) {
                FWShape.ROUND_RECTANGLE -> Shape.SHAPE_ROUND_RECTANGLE
                FWShape.OVAL -> Shape.SHAPE_OVAL
                null -> null
            }

            val actionButton = ActionButton(
                bgColor = bgColor,
                textColor = textColor,
                shape = shape,
            )
            actionButtonOptionBuilder.cancelButton(actionButton)
        }
        // The action button option is built and attached on every call, even when neither style
        // block ran, in which case it holds only builder defaults.
        playerOptionBuilder.actionButtonOption(actionButtonOptionBuilder.build())

        // Chat style
        playerConfig?.chatStyle?.let { aChatStyle ->
            var textColor: Int? = null
            if (!aChatStyle.textColor.isNullOrBlank()) {
                textColor = FWColorUtil.parseColor(aChatStyle.textColor)
            }

            // text shadow
            var shadowColor: Int? = null
            var shadowDx: Float? = null
            var shadowDy: Float? = null
            var shadowRadius: Float? = null

            // With an opacity present the color is parsed through parseColorWithAlpha, otherwise
            // through plain parseColor; a blank color string leaves shadowColor null.
            aChatStyle.textShadow?.let { textShadow ->
                textShadow.color?.let {
                    if (it.isNotBlank()) {
                        textShadow.opacity?.let { opacity ->
                            shadowColor = FWColorUtil.parseColorWithAlpha(opacity, it)
                        } ?: run {
                            shadowColor = FWColorUtil.parseColor(it)
                        }
                    }
                }

                // Offsets and radius are passed as floats without any unit conversion, unlike the
                // dp and sp values elsewhere in this method.
                shadowDx = textShadow.offsetX?.toFloat()
                shadowDy = textShadow.offsetY?.toFloat()
                shadowRadius = textShadow.radius?.toFloat()
            }

            // A TextShadow is always attached when chatStyle exists, even if every shadow field is
            // null.
            chatOptionBuilder.chatStyle(
                chatStyle = ChatStyle(
                    textColor = textColor,
                    textShadow = TextShadow(
                        color = shadowColor,
                        dx = shadowDx,
                        dy = shadowDy,
                        radius = shadowRadius
                    )
                )
            )
        }

        // CTA delay
        playerConfig?.ctaDelay?.let { ctaDelayTime ->
            ctaDelayTime.value?.let { value ->
                when(ctaDelayTime.type) {
                    // Constant values are treated as seconds and Percentage values as a
                    // percentage; for example type Percentage with value 50 becomes CtaDelay(50f,
                    // PERCENTAGE). A null value or a null type sets nothing.
                    FWCtaDelayType.Constant -> {
                        ctaOptionBuilder.ctaDelay(CtaDelay(value.toFloat(), CtaDelayUnit.SECONDS))
                    }

                    FWCtaDelayType.Percentage -> {
                        ctaOptionBuilder.ctaDelay(CtaDelay(value.toFloat(), CtaDelayUnit.PERCENTAGE))
                    }

                    null -> {
                        // do nothing
                    }
                }
            }
        }

        // CTA HIGHLIGHT delay
        playerConfig?.ctaHighlightDelay?.let { ctaHighlightDelayTime ->
            ctaHighlightDelayTime.value?.let { value ->
                when(ctaHighlightDelayTime.type) {
                    // Same conversion as the CTA delay above, applied to the highlight delay.
                    FWCtaDelayType.Constant -> {
                        ctaOptionBuilder.ctaHighlightDelay(CtaDelay(value.toFloat(), CtaDelayUnit.SECONDS))
                    }

                    FWCtaDelayType.Percentage -> {
                        ctaOptionBuilder.ctaHighlightDelay(CtaDelay(value.toFloat(), CtaDelayUnit.PERCENTAGE))
                    }

                    null -> {
                        // do nothing
                    }
                }
            }
        }

        // Each visibility flag from here on is forwarded only when the config sets it; null keeps
        // the builder default.
        playerConfig?.showMuteButton?.let {
            playerOptionBuilder.showMuteButton(it)
        }

        playerConfig?.showPlaybackButton?.let {
            playerOptionBuilder.showPlayPauseButtonInVideo(it)
        }

        playerConfig?.showBranding?.let {
            playerOptionBuilder.showFireworkLogo(it)
        }

        playerConfig?.showVideoDetailTitle?.let {
            // Caption visibility goes to the video details option, which reaches the player
            // through playerUiOption.
            videoDetailsOptionBuilder.showCaption(it)
        }

        val buttonConfig = playerConfig?.buttonConfiguration
        // The icons here are resolved even when buttonConfig is null; getWidgetImage then returns
        // null, and that null is passed to the builder.
        videoDetailsOptionBuilder.buttonIcon(
            context.getWidgetImage(buttonConfig?.videoDetailButton)
        )

        val closeActionButton = context.getWidgetImage(
            buttonConfig?.closeButton
        )
        closeButtonOptionBuilder.icon(closeActionButton)
        val pipActionButton = context.getWidgetImage(
            buttonConfig?.pipButton
        )
        pipButtonOptionBuilder.icon(pipActionButton)
        val muteActionButton = context.getWidgetImage(
            buttonConfig?.muteButton
        )
        val unmuteActionButton = context.getWidgetImage(
            buttonConfig?.unmuteButton
        )
        // Mute and unmute icons are resolved separately, so one may be set while the other is
        // null.
        muteButtonOptionBuilder
            .muteIcon(muteActionButton)
            .unmuteIcon(unmuteActionButton)

        val playActionButton = context.getWidgetImage(
            buttonConfig?.playButton
        )
        val pauseActionButton = context.getWidgetImage(
            buttonConfig?.pauseButton
        )
        playbackButtonOptionBuilder
            .playIcon(playActionButton)
            .pauseIcon(pauseActionButton)

        // The button sub-options must be built into playerUiOptionBuilder before it is built and
        // attached to playerOptionBuilder in the next step.
        playerUiOptionBuilder
            .videoDetailsOption(videoDetailsOptionBuilder.build())
            .closeButtonOption(closeButtonOptionBuilder.build())
            .pipButtonOption(pipButtonOptionBuilder.build())
            .muteButtonOption(muteButtonOptionBuilder.build())
            .playbackButtonOption(playbackButtonOptionBuilder.build())

        playerOptionBuilder.playerUiOption(playerUiOptionBuilder.build())

        // Vast attributes
        videoFeedPropsModel.adConfiguration?.let { adConfiguration ->
            adOptionBuilder.vastAttributes(
                listVastAttributes2Map(
                    adConfiguration.vastAttributes
                )
            )

            // Attribute filtering happens in listVastAttributes2Map; a null attribute list hands
            // null to vastAttributes. The timeout is forwarded only when set.
            if (adConfiguration.adsFetchTimeout != null) {
                adOptionBuilder.adsFetchTimeoutInSeconds(adConfiguration.adsFetchTimeout!!)
            }
        }

        // Logo config
        val visibilityOptions = playerConfig?.videoPlayerLogoConfiguration?.option
        val visibilityId = playerConfig?.videoPlayerLogoConfiguration?.encodedId
        val visibilityClickable =
            playerConfig?.videoPlayerLogoConfiguration?.isClickable ?: true
        // Creator and ChannelAggregator logos both need a non-blank encoded id; any other option,
        // a null logo config or a blank id leaves the logo unset. Clickability defaults to true
        // when not given.
        if (visibilityOptions == FWVideoPlayerLogoOption.Creator && !visibilityId.isNullOrBlank()) {
            playerOptionBuilder.logoConfig(
                LogoConfig.Logo.CreatorLogo(visibilityId, visibilityClickable)
            )
        } else if (visibilityOptions == FWVideoPlayerLogoOption.ChannelAggregator) {
            if (!visibilityId.isNullOrBlank()) {
                playerOptionBuilder.logoConfig(
                    LogoConfig.Logo.AggregatorLogo(
                        visibilityId,
                        visibilityClickable
                    )
                )
            }
        }

        val countdownTimerConfig = playerConfig?.countdownTimerConfiguration
        val appearance = countdownTimerConfig?.appearance
        // The countdown stays hidden unless the config explicitly sets isHidden to false; a
        // missing countdown config also hides it.
        val isLivestreamCountDownHidden = countdownTimerConfig?.isHidden ?: true
        countdownTimerOptionBuilder.isHidden(isHidden = isLivestreamCountDownHidden)
        // Light and Dark map to the matching theme; null keeps the default.
        when(appearance){
            FWAppearanceMode.Light -> {
                countdownTimerOptionBuilder.theme(Theme.LIGHT)
            }
            FWAppearanceMode.Dark -> {
                countdownTimerOptionBuilder.theme(Theme.DARK)
            }

            null -> {
                // do nothing
            }
        }
        // Built and attached on every call, so the hidden flag always reaches the player option.
        playerOptionBuilder.livestreamCountDownOption(countdownTimerOptionBuilder.build())

        // These story block flags come from the player config but are stored on storyBlockOption,
        // not playerOption.
        playerConfig?.enableAutoPlay?.let {
            storyBlockOptionBuilder.enableAutoPlay(it)
        }

        playerConfig?.showFullScreenIcon?.let {
            storyBlockOptionBuilder.showFullScreenIcon(it)
        }

        playerConfig?.enableAutoPause?.let {
            storyBlockOptionBuilder.enableAutoPause(it)
        }

        playerConfig?.enableSmallSizeInCompact?.let {
            storyBlockOptionBuilder.enableSmallSizeInCompact(it)
        }

        // The global share url callback is passed on every call with whatever value it currently
        // holds.
        playerOptionBuilder.shareUrlCustomCallBack(FWGlobalDataUtil.customShareUrlCallback)

        // Only the top-level options are attached here; the player UI, action button and countdown
        // options already travel inside playerOption.
        return ViewOptions.Builder()
            .layoutOption(layoutOptionBuilder.build())
            .titleOption(titleOptionBuilder.build())
            .playerOption(playerOptionBuilder.build())
            .baseOption(baseOptionBuilder.build())
            .adBadgeOption(adBadgeOptionBuilder.build())
            .ctaOption(ctaOptionBuilder.build())
            .adOption(adOptionBuilder.build())
            .chatOption(chatOptionBuilder.build())
            .storyBlockOption(storyBlockOptionBuilder.build())
    }

    private fun getDefaultStoryblockOptionBuilder(): StoryBlockOption.Builder {
        return StoryBlockOption.Builder()
    }

    /**
     * Defaults use the currently resumed activity from FWInitializationProvider, not the context
     * given to generateViewOptionsBuilder. With no resumed activity the builder starts without the
     * 36 dp play icon width and 4 dp item spacing.
     */
    private fun getDefaultLayoutOptionBuilder(): LayoutOption.Builder {
        val context = FWInitializationProvider.INSTANCE.getResumedActivity() ?: return LayoutOption.Builder()

        return LayoutOption.Builder()
            .playIconWidth(FWCommonUtil.dpToPx(36f, context))
            .itemSpacing(FWCommonUtil.dpToPx(4f, context))
    }

    private fun getDefaultTitleOptionBuilder(): TitleOption.Builder {
        return TitleOption.Builder()
    }

    private fun getDefaultPlayerOptionBuilder(): PlayerOption.Builder {
        // Picture-in-picture starts disabled and is enabled only when the player config sets
        // enablePictureInPicture.
        return PlayerOption.Builder()
            .enablePipMode(false)
    }

    private fun getDefaultPlayerUiOptionBuilder(): PlayerUiOption.Builder {
        return PlayerUiOption.Builder()
    }

    private fun getDefaultPlayerCountdownTimerOptionBuilder(): LivestreamCountDownOption.Builder {
        return LivestreamCountDownOption.Builder()
    }

    private fun getDefaultActionButtonOptionBuilder(): ActionButtonOption.Builder {
        return ActionButtonOption.Builder()
    }

    private fun getDefaultVideoDetailsOptionBuilder(): VideoDetailsOption.Builder {
        return VideoDetailsOption.Builder()
    }

    private fun getDefaultCloseButtonOptionBuilder(): CloseButtonOption.Builder {
        return CloseButtonOption.Builder()
    }

    private fun getDefaultPipButtonOptionBuilder(): PipButtonOption.Builder {
        return PipButtonOption.Builder()
    }

    private fun getDefaultMuteButtonOptionBuilder(): MuteButtonOption.Builder {
        return MuteButtonOption.Builder()
    }

    private fun getDefaultPlaybackButtonOptionBuilder(): PlaybackButtonOption.Builder {
        return PlaybackButtonOption.Builder()
    }

    private fun getDefaultBaseOptionBuilder(): BaseOption.Builder {
        return BaseOption.Builder()
    }

    private fun getDefaultAdBadgeOptionBuilder(): AdBadgeOption.Builder {
        return AdBadgeOption.Builder()
    }

    private fun getDefaultCtaOptionBuilder(): CtaOption.Builder {
        return CtaOption.Builder()
    }

    private fun getDefaultChatOptionBuilder(): ChatOption.Builder {
        return ChatOption.Builder()
    }

    private fun getDefaultAdOptionBuilder(): AdOption.Builder {
        return AdOption.Builder()
    }

    /**
     * Returns null when there is no font info or no typeface name, so callers keep their own
     * typeface. A custom font is loaded from the asset at the typeface name's rawValue, and any
     * failure from that load is not caught here. Otherwise the listed system names map to Android
     * typefaces, and any unlisted value falls back to Typeface.DEFAULT.
     */
    fun getTypeface(context: Context, font: FWFontInfoModel?): Typeface? {
        if (font == null) return null
        val typefaceName = font.typefaceName ?: return null
        var typeFaceResult = Typeface.DEFAULT
        font.let {
            if (it.isCustom == true) {
                typeFaceResult =
                    Typeface.createFromAsset(context.assets, typefaceName.rawValue)
            } else {
                when (typefaceName) {
                    FWSystemTypeface.DefaultBold -> {
                        typeFaceResult = Typeface.DEFAULT_BOLD
                    }
                    FWSystemTypeface.SansSerif -> {
                        typeFaceResult = Typeface.SANS_SERIF
                    }
                    FWSystemTypeface.Serif -> {
                        typeFaceResult = Typeface.SERIF
                    }
                    FWSystemTypeface.Monospace -> {
                        typeFaceResult = Typeface.MONOSPACE
                    }
                    else -> {}
                }
            }
        }
        return typeFaceResult
    }

    /**
     * Keeps only entries whose name and value are both non-blank. For example, pairs (a,1),
     * (b,""), (a,2) yield {a=2}, because a repeated name keeps its last value. A null list returns
     * null and an empty list returns an empty map.
     */
    private fun listVastAttributes2Map(list: List<FWAdConfigurationModel.FWVastAttributeModel>?): Map<String, String>? {
        if (list == null) return null
        val map = mutableMapOf<String, String>()
        for (model in list) {
            model.name?.let { name ->
                if (name.isNotBlank()) {
                    model.value?.let { value ->
                        if (value.isNotBlank()) {
                            map[name] = value
                        }
                    }
                }
            }
        }
        return map
    }

    /**
     * Returns null when no button info is given or its image name does not resolve to a drawable,
     * so the builder receives no icon. The tint is parsed only from a non-blank string; otherwise
     * it stays null.
     */
    private fun Context.getWidgetImage(buttonInfo: FWButtonInfoModel?): WidgetImage? {
        if (buttonInfo == null) return null

        val drawableResId = getDrawableByImageName(this, buttonInfo.imageName)
        if (drawableResId == null) return null

        val tintColor =
            buttonInfo.tintColor?.takeIf { it.isNotBlank() }?.let { FWColorUtil.parseColor(it) }

        return WidgetImage(source = drawableResId, tint = tintColor)
    }

    /**
     * Looks up a drawable by name in the app's own package. getIdentifier returns 0 when nothing
     * matches, and that 0 becomes null, as does a null or blank name or any exception from the
     * lookup.
     */
    private fun getDrawableByImageName(context: Context, imageName: String?): Int? {
        if (imageName.isNullOrBlank()) return null
        return try {
            context.resources.getIdentifier(imageName, "drawable", context.packageName)
                .takeIf { it != 0 }
        } catch (ignored: Exception) {
            null
        }
    }
}
