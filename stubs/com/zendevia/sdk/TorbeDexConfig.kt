// Stand-in for the Zendevia video SDK (com.zendevia.sdk.TorbeDexConfig): the builder keeps what it is given.
package com.zendevia.sdk

import android.content.Context
import com.zendevia.imageloading.ImageLoader
import com.zendevia.livestream.LivestreamPlayerInitializer

class TorbeDexConfig private constructor(
    val context: Context,
    val clientId: String?,
    val imageLoader: ImageLoader?,
    val enableCache: Boolean,
    val muteOnLaunch: Boolean,
    val userId: String?,
    val livestreamPlayerInitializers: List<LivestreamPlayerInitializer>,
) {
    class Builder(private val context: Context) {
        private var clientId: String? = null
        private var imageLoader: ImageLoader? = null
        private var enableCache = false
        private var muteOnLaunch = false
        private var userId: String? = null
        private val initializers = mutableListOf<LivestreamPlayerInitializer>()

        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun imageLoader(imageLoader: ImageLoader) = apply { this.imageLoader = imageLoader }
        fun enableCache(enableCache: Boolean) = apply { this.enableCache = enableCache }
        fun muteOnLaunch(muteOnLaunch: Boolean) = apply { this.muteOnLaunch = muteOnLaunch }
        fun userId(userId: String) = apply { this.userId = userId }
        fun addLivestreamPlayerInitializer(initializer: LivestreamPlayerInitializer) = apply { initializers.add(initializer) }

        fun build() = TorbeDexConfig(context, clientId, imageLoader, enableCache, muteOnLaunch, userId, initializers.toList())
    }
}
