/*
 * Tracks which showroom gateway ids are unlocked. Reads go straight to the cache. An unlock
 * attempt returns at once for an id that is already cached; otherwise it asks the remote service
 * to validate the password and maps that service's result onto the domain result type. Only a
 * successful validation writes the id into the cache.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.data

import com.zendevia.logger.LogTarget
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.ShowroomGatewayRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model.ShowroomGatewayUnlockResult
import kotlinx.coroutines.flow.StateFlow

internal class ShowroomGatewayRepositoryImpl(
    private val cache: ShowroomGatewayCache,
    private val remoteService: ShowroomGatewayRemoteService,
    private val logger: LivestreamLogger
) : ShowroomGatewayRepository {

    /**
     * This is the cache's own flow, so collectors see an id as soon as unlockGateway stores it.
     */
    override val unlockedIdsStateFlow: StateFlow<List<String>>
        get() = cache.cacheStateFlow

    override fun isUnlocked(id: String): Boolean {
        return cache.isUnlocked(id)
    }

    override suspend fun unlockGateway(id: String, password: String): ShowroomGatewayUnlockResult {
        // For an id that is already cached, the result is Unlocked without a remote call, and the
        // password is never checked.
        if (isUnlocked(id)) return ShowroomGatewayUnlockResult.Unlocked

        // The when is exhaustive over the service's result, so a new service result type must be
        // mapped here. InvalidPassword and Unauthorized both collapse into WrongPassword.
        return when (val result = remoteService.validatePassword(id, password)) {
            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.InvalidPassword,
            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.Unauthorized -> {
                ShowroomGatewayUnlockResult.Error.WrongPassword
            }

            is ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Error.UnknownError -> {
                // Only unknown errors are logged, and their exception is carried into the domain
                // error.
                logger.w(LogTarget.INTERNAL, result.e) { "Failed to unlock showroom gateway." }
                ShowroomGatewayUnlockResult.Error.UnknownError(result.e)
            }

            ShowroomGatewayRemoteService.ShowroomGatewayUnlockResult.Success -> {
                // The id is stored before Unlocked is returned, so isUnlocked is already true when
                // the caller sees the result.
                cache.storeUnlocked(id)
                ShowroomGatewayUnlockResult.Unlocked
            }
        }
    }
}
