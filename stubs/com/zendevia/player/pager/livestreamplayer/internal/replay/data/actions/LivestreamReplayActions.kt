// Stand-in for the Zendevia video SDK (replay actions: LivestreamReplayActions, LivestreamReplayAction, LivestreamReplayActionsApiResult).
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity

/** One page of replay actions; nextPage is the "since" of the following page, null on the last. */
internal data class LivestreamReplayActions(
    val entries: List<LivestreamReplayAction>,
    val nextPage: Double?,
)

internal sealed class LivestreamReplayAction(val actionId: String, val elapsedTime: Double) {
    class EnableEntity(actionId: String, elapsedTime: Double, val entity: LivestreamEntity) : LivestreamReplayAction(actionId, elapsedTime)
    class DisableEntity(actionId: String, elapsedTime: Double, val entity: LivestreamEntity) : LivestreamReplayAction(actionId, elapsedTime)
    class HighlightEntity(actionId: String, elapsedTime: Double, val entity: LivestreamEntity) : LivestreamReplayAction(actionId, elapsedTime)
    class UnhighlightEntity(actionId: String, elapsedTime: Double, val entity: LivestreamEntity) : LivestreamReplayAction(actionId, elapsedTime)
    class MultiHighlightEntity(actionId: String, elapsedTime: Double, val entities: List<LivestreamEntity>) : LivestreamReplayAction(actionId, elapsedTime)
    class MultiUnhighlightEntity(actionId: String, elapsedTime: Double, val entities: List<LivestreamEntity>) : LivestreamReplayAction(actionId, elapsedTime)
    class PinMessage(val messageId: String, actionId: String, elapsedTime: Double, val text: String, val username: String) : LivestreamReplayAction(actionId, elapsedTime)
    class UnpinMessage(actionId: String, elapsedTime: Double) : LivestreamReplayAction(actionId, elapsedTime)
    class StreamerJoin(actionId: String, elapsedTime: Double) : LivestreamReplayAction(actionId, elapsedTime)
    class StreamerLeave(actionId: String, elapsedTime: Double) : LivestreamReplayAction(actionId, elapsedTime)
    class CompleteLivestream(actionId: String, elapsedTime: Double) : LivestreamReplayAction(actionId, elapsedTime)
}

internal sealed class LivestreamReplayActionsApiResult {
    class Success(val actions: LivestreamReplayActions) : LivestreamReplayActionsApiResult()
    class Failed(val throwable: Throwable?) : LivestreamReplayActionsApiResult()
}
