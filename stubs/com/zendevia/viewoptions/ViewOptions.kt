// Stand-in for the Zendevia video SDK (com.zendevia.viewoptions: ViewOptions and its option builders).
package com.zendevia.viewoptions

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.zendevia.common.PlayerMode
import com.zendevia.common.ad.AdBadgeOption
import com.zendevia.common.ad.AdOption
import com.zendevia.common.chat.ChatStyle
import com.zendevia.common.cta.CtaDelay
import com.zendevia.common.cta.CtaStyle
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.common.player.ActionButtonOption
import com.zendevia.common.player.LivestreamCountDownOption
import com.zendevia.common.player.PlayerUiOption

data class ViewOptions(
    val layoutOption: LayoutOption? = null,
    val titleOption: TitleOption? = null,
    val playerOption: PlayerOption? = null,
    val baseOption: BaseOption? = null,
    val adBadgeOption: AdBadgeOption? = null,
    val ctaOption: CtaOption? = null,
    val adOption: AdOption? = null,
    val chatOption: ChatOption? = null,
    val storyBlockOption: StoryBlockOption? = null,
) {
    class Builder {
        private var options = ViewOptions()
        fun layoutOption(value: LayoutOption) = apply { options = options.copy(layoutOption = value) }
        fun titleOption(value: TitleOption) = apply { options = options.copy(titleOption = value) }
        fun playerOption(value: PlayerOption) = apply { options = options.copy(playerOption = value) }
        fun baseOption(value: BaseOption) = apply { options = options.copy(baseOption = value) }
        fun adBadgeOption(value: AdBadgeOption) = apply { options = options.copy(adBadgeOption = value) }
        fun ctaOption(value: CtaOption) = apply { options = options.copy(ctaOption = value) }
        fun adOption(value: AdOption) = apply { options = options.copy(adOption = value) }
        fun chatOption(value: ChatOption) = apply { options = options.copy(chatOption = value) }
        fun storyBlockOption(value: StoryBlockOption) = apply { options = options.copy(storyBlockOption = value) }
        fun build() = options
    }
}

data class BaseOption(val feedResource: FeedResource? = null) {
    class Builder {
        private var option = BaseOption()
        fun feedResource(value: FeedResource) = apply { option = option.copy(feedResource = value) }
        fun build() = option
    }
}

data class LayoutOption(
    val feedLayout: FeedLayout? = null,
    val backgroundColor: Int? = null,
    val roundedCorner: Boolean? = null,
    val roundedCornerRadius: Int? = null,
    val aspectRatio: Double? = null,
    val feedTitlePosition: FeedTitlePosition? = null,
    val showPlayIcon: Boolean? = null,
    val playIconWidth: Int? = null,
    val columnCount: Int? = null,
    val itemSpacing: Int? = null,
) {
    class Builder {
        private var option = LayoutOption()
        fun feedLayout(value: FeedLayout) = apply { option = option.copy(feedLayout = value) }
        fun backgroundColor(value: Int) = apply { option = option.copy(backgroundColor = value) }
        fun roundedCorner(value: Boolean) = apply { option = option.copy(roundedCorner = value) }
        fun roundedCornerRadius(value: Int) = apply { option = option.copy(roundedCornerRadius = value) }
        fun aspectRatio(value: Double) = apply { option = option.copy(aspectRatio = value) }
        fun feedTitlePosition(value: FeedTitlePosition) = apply { option = option.copy(feedTitlePosition = value) }
        fun showPlayIcon(value: Boolean) = apply { option = option.copy(showPlayIcon = value) }
        fun playIconWidth(value: Int) = apply { option = option.copy(playIconWidth = value) }
        fun columnCount(value: Int) = apply { option = option.copy(columnCount = value) }
        fun itemSpacing(value: Int) = apply { option = option.copy(itemSpacing = value) }
        fun build() = option
    }
}

data class TitleOption(
    val showFeedTitle: Boolean? = null,
    val textColor: Int? = null,
    val textSize: Int? = null,
    val numberOfLines: Int? = null,
    val typeface: Typeface? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Drawable? = null,
) {
    class Builder {
        private var option = TitleOption()
        fun showFeedTitle(value: Boolean) = apply { option = option.copy(showFeedTitle = value) }
        fun feedTitleTextColor(value: Int) = apply { option = option.copy(textColor = value) }
        fun feedTitleTextSize(value: Int) = apply { option = option.copy(textSize = value) }
        fun feedTitleTextNumberOfLines(value: Int) = apply { option = option.copy(numberOfLines = value) }
        fun feedTitleTextTypeface(value: Typeface) = apply { option = option.copy(typeface = value) }
        fun feedTitleBackgroundColor(value: Int) = apply { option = option.copy(backgroundColor = value) }
        fun feedTitleBackgroundDrawable(value: Drawable) = apply { option = option.copy(backgroundDrawable = value) }
        fun build() = option
    }
}

/** Gives the share url to show for a video, from the url the SDK made. */
fun interface ShareUrlCustomCallBack {
    fun onShareUrl(shareUrl: String): String
}

data class PlayerOption(
    val autoplay: Boolean? = null,
    val shareBaseUrl: String? = null,
    val sdkHandleCtaButtonClick: Boolean? = null,
    val playerMode: PlayerMode? = null,
    val autoPlayOnComplete: Boolean? = null,
    val showShareButton: Boolean? = null,
    val enablePipMode: Boolean? = null,
    val actionButtonOption: ActionButtonOption? = null,
    val showMuteButton: Boolean? = null,
    val showPlayPauseButtonInVideo: Boolean? = null,
    val showFireworkLogo: Boolean? = null,
    val playerUiOption: PlayerUiOption? = null,
    val logoConfig: LogoConfig.Logo? = null,
    val livestreamCountDownOption: LivestreamCountDownOption? = null,
    val shareUrlCustomCallBack: ShareUrlCustomCallBack? = null,
) {
    class Builder {
        private var option = PlayerOption()
        fun autoplay(value: Boolean) = apply { option = option.copy(autoplay = value) }
        fun shareBaseUrl(value: String) = apply { option = option.copy(shareBaseUrl = value) }
        fun sdkHandleCtaButtonClick(value: Boolean) = apply { option = option.copy(sdkHandleCtaButtonClick = value) }
        fun playerMode(value: PlayerMode) = apply { option = option.copy(playerMode = value) }
        fun autoPlayOnComplete(value: Boolean) = apply { option = option.copy(autoPlayOnComplete = value) }
        fun showShareButton(value: Boolean) = apply { option = option.copy(showShareButton = value) }
        fun enablePipMode(value: Boolean) = apply { option = option.copy(enablePipMode = value) }
        fun actionButtonOption(value: ActionButtonOption) = apply { option = option.copy(actionButtonOption = value) }
        fun showMuteButton(value: Boolean) = apply { option = option.copy(showMuteButton = value) }
        fun showPlayPauseButtonInVideo(value: Boolean) = apply { option = option.copy(showPlayPauseButtonInVideo = value) }
        fun showFireworkLogo(value: Boolean) = apply { option = option.copy(showFireworkLogo = value) }
        fun playerUiOption(value: PlayerUiOption) = apply { option = option.copy(playerUiOption = value) }
        fun logoConfig(value: LogoConfig.Logo) = apply { option = option.copy(logoConfig = value) }
        fun livestreamCountDownOption(value: LivestreamCountDownOption) = apply { option = option.copy(livestreamCountDownOption = value) }
        fun shareUrlCustomCallBack(value: ShareUrlCustomCallBack?) = apply { option = option.copy(shareUrlCustomCallBack = value) }
        fun build() = option
    }
}

object LogoConfig {
    sealed class Logo {
        data class CreatorLogo(val encodedId: String, val isClickable: Boolean) : Logo()
        data class AggregatorLogo(val encodedId: String, val isClickable: Boolean) : Logo()
    }
}

data class CtaOption(
    val ctaMode: CtaMode? = null,
    val ctaStyle: CtaStyle? = null,
    val ctaDelay: CtaDelay? = null,
    val ctaHighlightDelay: CtaDelay? = null,
) {
    enum class CtaMode { FULL_WIDTH, COMPACT, SIZE_TO_FIT }

    class Builder {
        private var option = CtaOption()
        fun ctaMode(value: CtaMode) = apply { option = option.copy(ctaMode = value) }
        fun ctaStyle(value: CtaStyle) = apply { option = option.copy(ctaStyle = value) }
        fun ctaDelay(value: CtaDelay) = apply { option = option.copy(ctaDelay = value) }
        fun ctaHighlightDelay(value: CtaDelay) = apply { option = option.copy(ctaHighlightDelay = value) }
        fun build() = option
    }
}

data class ChatOption(val chatStyle: ChatStyle? = null) {
    class Builder {
        private var option = ChatOption()
        fun chatStyle(chatStyle: ChatStyle) = apply { option = option.copy(chatStyle = chatStyle) }
        fun build() = option
    }
}

data class StoryBlockOption(
    val enableAutoPlay: Boolean? = null,
    val showFullScreenIcon: Boolean? = null,
    val enableAutoPause: Boolean? = null,
    val enableSmallSizeInCompact: Boolean? = null,
) {
    class Builder {
        private var option = StoryBlockOption()
        fun enableAutoPlay(value: Boolean) = apply { option = option.copy(enableAutoPlay = value) }
        fun showFullScreenIcon(value: Boolean) = apply { option = option.copy(showFullScreenIcon = value) }
        fun enableAutoPause(value: Boolean) = apply { option = option.copy(enableAutoPause = value) }
        fun enableSmallSizeInCompact(value: Boolean) = apply { option = option.copy(enableSmallSizeInCompact = value) }
        fun build() = option
    }
}
