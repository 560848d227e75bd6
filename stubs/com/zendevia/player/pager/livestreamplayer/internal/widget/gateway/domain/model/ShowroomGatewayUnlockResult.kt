// Stand-in for the Zendevia video SDK (com.zendevia…widget.gateway.domain.model.ShowroomGatewayUnlockResult).
package com.zendevia.player.pager.livestreamplayer.internal.widget.gateway.domain.model

internal sealed class ShowroomGatewayUnlockResult {
    object Unlocked : ShowroomGatewayUnlockResult()

    sealed class Error : ShowroomGatewayUnlockResult() {
        object WrongPassword : Error()
        class UnknownError(val e: Throwable?) : Error()
    }
}
