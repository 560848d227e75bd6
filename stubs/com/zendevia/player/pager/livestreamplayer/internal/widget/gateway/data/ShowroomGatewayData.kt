// Stand-in for the Zendevia video SDK (showroom gateway data: the in-memory unlock cache and the remote service type).
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Ids of the gateways unlocked in this process. */
internal class ShowroomGatewayCache {
    private val unlockedIds = MutableStateFlow<List<String>>(emptyList())

    val cacheStateFlow: StateFlow<List<String>>
        get() = unlockedIds

    fun isUnlocked(id: String): Boolean = id in unlockedIds.value

    fun storeUnlocked(id: String) {
        if (!isUnlocked(id)) unlockedIds.value = unlockedIds.value + id
    }
}

internal interface ShowroomGatewayRemoteService {
    suspend fun validatePassword(id: String, password: String): ShowroomGatewayUnlockResult

    sealed class ShowroomGatewayUnlockResult {
        object Success : ShowroomGatewayUnlockResult()

        sealed class Error : ShowroomGatewayUnlockResult() {
            object InvalidPassword : Error()
            object Unauthorized : Error()
            class UnknownError(val e: Throwable?) : Error()
        }
    }
}
