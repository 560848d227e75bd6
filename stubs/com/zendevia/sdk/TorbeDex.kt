// Stand-in for the Zendevia video SDK (com.zendevia.sdk.TorbeDex): called members only, no player or network.
package com.zendevia.sdk

import android.content.Context
import com.zendevia.bus.AnalyticsBus
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.createKey
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.shopping.Shopping

object TorbeDex {

    val analytics: AnalyticsBus = AnalyticsBus()

    val livestream: Livestream = LivestreamImpl()

    private val shopping = Shopping()

    var config: TorbeDexConfig? = null
        private set

    private var inPip = false

    /** A second init reports AlreadyInitializedError; a blank client id reports InitializationError. */
    fun init(
        config: TorbeDexConfig,
        onSuccess: () -> Unit = {},
        onError: (FireworkInitError) -> Unit = {},
    ) {
        when {
            this.config != null -> onError(FireworkInitError.AlreadyInitializedError)
            config.clientId.isNullOrBlank() -> onError(FireworkInitError.InitializationError("The client id is missing"))
            else -> {
                this.config = config
                val appContext = config.context.applicationContext ?: config.context
                GlobalDiScope.register(createKey("", Context::class.java)) { appContext }
                onSuccess()
            }
        }
    }

    fun getShopping(): Shopping = shopping

    /** The stand-in never shows a full-screen player, so there is nothing to move into PiP. */
    fun enterPip(onSuccess: () -> Unit, onError: () -> Unit) {
        if (inPip) onSuccess() else onError()
    }

    fun closePip() {
        inPip = false
    }

    fun isInPip(): Boolean = inPip
}
