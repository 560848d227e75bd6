// Stand-in for the Zendevia video SDK (chat history API results).
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages

internal sealed class LivestreamHistoryMessagesApiResult {
    class Success(val messages: ChatMessages) : LivestreamHistoryMessagesApiResult()
    class Failed(val throwable: Throwable?) : LivestreamHistoryMessagesApiResult()
}

internal sealed class LivestreamHistoryPrivateMessagesApiResult {
    class Success(val messages: ChatMessages) : LivestreamHistoryPrivateMessagesApiResult()
    class Failed(val throwable: Throwable?) : LivestreamHistoryPrivateMessagesApiResult()
}
