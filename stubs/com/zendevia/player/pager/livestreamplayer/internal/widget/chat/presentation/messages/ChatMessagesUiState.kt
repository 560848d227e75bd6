// Stand-in for the Zendevia video SDK (chat messages UI state: ChatMessageViewUiState, MissedMessageViewUiState, UiAction).
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

internal data class MissedMessageViewUiState(
    val showMissedMessages: Boolean = false,
    val numberOfMissedMessages: Int = 0,
)

/** Replay keeps auto-scroll always on; live chat stops it when the user scrolls up. */
data class ChatMessageViewUiState internal constructor(
    val isVisible: Boolean,
    val isExpanded: Boolean,
    val isAutoScrollable: Boolean,
    val isAutoScrollAlwaysOn: Boolean,
    internal val missedMessagesViewUiState: MissedMessageViewUiState,
) {
    internal companion object {
        fun replay() = ChatMessageViewUiState(
            isVisible = true,
            isExpanded = true,
            isAutoScrollable = true,
            isAutoScrollAlwaysOn = true,
            missedMessagesViewUiState = MissedMessageViewUiState(),
        )

        fun expanded(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState(),
        ) = ChatMessageViewUiState(isVisible, true, true, false, missedMessagesViewUiState)

        fun collapsed(
            isVisible: Boolean = true,
            missedMessagesViewUiState: MissedMessageViewUiState = MissedMessageViewUiState(),
        ) = ChatMessageViewUiState(isVisible, false, true, false, missedMessagesViewUiState)
    }
}

/** One-off actions the chat view asks for. */
internal sealed interface UiAction {
    object ScrollToBottom : UiAction
}
