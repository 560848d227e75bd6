// Stand-in for the Zendevia video SDK (com.zendevia…widget.gateway.domain.ShowroomGatewayRepository).
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain

import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.StateFlow

internal interface ShowroomGatewayRepository {
    val unlockedIdsStateFlow: StateFlow<List<String>>

    fun isUnlocked(id: String): Boolean

    suspend fun unlockGateway(id: String, password: String): ShowroomGatewayUnlockResult
}
