/*
 * Gathers livestream player initializers once each in a shared list and hands out copies.
 */
package com.torbedex.bridge.utils

import com.zendevia.livestream.LivestreamPlayerInitializer

object FWLiveStreamUtil {
    private val initializers = mutableListOf<LivestreamPlayerInitializer>()

    /** Null and already added initializers are ignored. */
    fun addLivestreamPlayerInitializer(initializer: LivestreamPlayerInitializer?) {
        if (initializer == null || initializers.contains(initializer)) return
        initializers.add(initializer)
    }

    /**
     * A copy, so callers cannot alter the stored list.
     */
    fun livestreamPlayerInitializers(): List<LivestreamPlayerInitializer> = initializers.toList()
}
