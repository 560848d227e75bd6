// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository).
package com.zendevia.player.pager.livestreamplayer.internal.details.domain

import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetail

internal interface LivestreamDetailsRepository {
    suspend fun getLivestreamDetail(): Result<LivestreamDetail>
}
