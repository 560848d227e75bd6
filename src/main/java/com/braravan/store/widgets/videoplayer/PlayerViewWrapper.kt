/*
 * Base FrameLayout that holds a controller-less PlayerView and passes user actions to the shared
 * player, while PlayerManager sends state back through the callbacks. Position and duration are
 * cached from onPositionChanged and reset on detach. Most controls act through playerView.player,
 * so they do nothing while no player is attached. play instead goes through PlayerManager using
 * url.
 */
package com.braravan.store.widgets.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

abstract class PlayerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val playerView: PlayerView = PlayerView(context).apply {
        useController = false
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    var url: String? = null
    var currentPosition: Long = 0L
    var duration: Long = 0L

    fun onAttachedToPlayer(player: ExoPlayer) {
        playerView.player = player
    }

    open fun onDetachedFromPlayer() {
        playerView.player = null
        currentPosition = 0L
        duration = 0L
    }

    /**
     * Does nothing when url is null. Callbacks reach this view only if it is PlayerManager's
     * current wrapper.
     */
    open fun play(isInitMute: Boolean = false) {
        url?.let { PlayerManager.play(it, isInitMute) }
    }

    open fun pause() {
        playerView.player?.pause()
    }

    /**
     * Clearing the items leaves no current item, so a later play with the same url reloads it.
     * Position 0 is then reported with the cached duration.
     */
    open fun stop() {
        playerView.player?.stop()
        playerView.player?.clearMediaItems()
        onPositionChanged(0, duration)
    }

    open fun resume() {
        playerView.player?.play()
    }

    /**
     * Rejects positions past the cached duration. Before the first report the duration is 0, so
     * seekTo(5000) returns without seeking.
     */
    fun seekTo(position: Long) {
        if (position > duration) return
        playerView.player?.seekTo(position)
    }

    /**
     * Returns false while detached, because a null volume is not equal to 0f.
     */
    fun isMute(): Boolean {
        return playerView.player?.volume == 0f
    }

    open fun mute() {
        if (playerView.player != null) {
            playerView.player?.volume = 0f
        }
    }

    open fun unmute() {
        if (playerView.player != null) {
            playerView.player?.volume = 1f
        }
    }

    abstract fun onPlayStateChanged(state: Int)

    open fun onPositionChanged(position: Long, duration: Long) {
        currentPosition = position
        this.duration = duration
    }

    abstract fun onVolumeChanged(volume: Float)
}
