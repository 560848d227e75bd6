// Stand-in for the Zendevia video SDK (com.zendevia.common.player: player UI options and their builders).
package com.zendevia.common.player

import com.zendevia.common.Theme
import com.zendevia.common.widget.ActionButton
import com.zendevia.common.widget.WidgetImage

data class ActionButtonOption(val actionButton: ActionButton? = null, val cancelButton: ActionButton? = null) {
    class Builder {
        private var option = ActionButtonOption()
        fun actionButton(button: ActionButton) = apply { option = option.copy(actionButton = button) }
        fun cancelButton(button: ActionButton) = apply { option = option.copy(cancelButton = button) }
        fun build() = option
    }
}

data class CloseButtonOption(val icon: WidgetImage? = null) {
    class Builder {
        private var option = CloseButtonOption()
        fun icon(icon: WidgetImage?) = apply { option = option.copy(icon = icon) }
        fun build() = option
    }
}

data class PipButtonOption(val icon: WidgetImage? = null) {
    class Builder {
        private var option = PipButtonOption()
        fun icon(icon: WidgetImage?) = apply { option = option.copy(icon = icon) }
        fun build() = option
    }
}

data class MuteButtonOption(val muteIcon: WidgetImage? = null, val unmuteIcon: WidgetImage? = null) {
    class Builder {
        private var option = MuteButtonOption()
        fun muteIcon(icon: WidgetImage?) = apply { option = option.copy(muteIcon = icon) }
        fun unmuteIcon(icon: WidgetImage?) = apply { option = option.copy(unmuteIcon = icon) }
        fun build() = option
    }
}

data class PlaybackButtonOption(val playIcon: WidgetImage? = null, val pauseIcon: WidgetImage? = null) {
    class Builder {
        private var option = PlaybackButtonOption()
        fun playIcon(icon: WidgetImage?) = apply { option = option.copy(playIcon = icon) }
        fun pauseIcon(icon: WidgetImage?) = apply { option = option.copy(pauseIcon = icon) }
        fun build() = option
    }
}

data class VideoDetailsOption(val showCaption: Boolean? = null, val buttonIcon: WidgetImage? = null) {
    class Builder {
        private var option = VideoDetailsOption()
        fun showCaption(show: Boolean) = apply { option = option.copy(showCaption = show) }
        fun buttonIcon(icon: WidgetImage?) = apply { option = option.copy(buttonIcon = icon) }
        fun build() = option
    }
}

data class PlayerUiOption(
    val videoDetailsOption: VideoDetailsOption? = null,
    val closeButtonOption: CloseButtonOption? = null,
    val pipButtonOption: PipButtonOption? = null,
    val muteButtonOption: MuteButtonOption? = null,
    val playbackButtonOption: PlaybackButtonOption? = null,
) {
    class Builder {
        private var option = PlayerUiOption()
        fun videoDetailsOption(value: VideoDetailsOption) = apply { option = option.copy(videoDetailsOption = value) }
        fun closeButtonOption(value: CloseButtonOption) = apply { option = option.copy(closeButtonOption = value) }
        fun pipButtonOption(value: PipButtonOption) = apply { option = option.copy(pipButtonOption = value) }
        fun muteButtonOption(value: MuteButtonOption) = apply { option = option.copy(muteButtonOption = value) }
        fun playbackButtonOption(value: PlaybackButtonOption) = apply { option = option.copy(playbackButtonOption = value) }
        fun build() = option
    }
}

data class LivestreamCountDownOption(val isHidden: Boolean = true, val theme: Theme? = null) {
    class Builder {
        private var option = LivestreamCountDownOption()
        fun isHidden(isHidden: Boolean) = apply { option = option.copy(isHidden = isHidden) }
        fun theme(theme: Theme) = apply { option = option.copy(theme = theme) }
        fun build() = option
    }
}

enum class PlayerVersion { V1, V2 }
