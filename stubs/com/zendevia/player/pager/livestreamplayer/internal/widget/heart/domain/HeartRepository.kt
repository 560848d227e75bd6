// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository).
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain

import com.zendevia.channelconn.heart.LivestreamHeartEvent
import kotlinx.coroutines.flow.Flow

internal interface HeartRepository {
    val heartFlow: Flow<LivestreamHeartEvent>

    /** Starts receiving heart events into heartFlow. */
    suspend fun receive()
}
