// Stand-in for the Zendevia video SDK (replay messages: LivestreamChatMessages, LivestreamReplayMessagesApiResult).
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage

internal data class LivestreamChatMessages(val entries: List<LivestreamChatMessage>, val nextPage: Double?)

internal sealed class LivestreamReplayMessagesApiResult {
    class Success(val messages: LivestreamChatMessages) : LivestreamReplayMessagesApiResult()
    class Failed(val throwable: Throwable?) : LivestreamReplayMessagesApiResult()
}
