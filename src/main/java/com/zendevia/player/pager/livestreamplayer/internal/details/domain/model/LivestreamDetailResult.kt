/*
 * Wraps a details load as either Success with the detail or Failed with a cause that may be null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

internal sealed interface LivestreamDetailResult {
    class Success(val livestreamDetail: LivestreamDetail) : LivestreamDetailResult
    class Failed(val throwable: Throwable?) : LivestreamDetailResult

    /**
     * Gives the detail for Success and null for Failed, dropping any cause.
     */
    val orNull: LivestreamDetail?
        get() = (this as? Success)?.livestreamDetail
}
