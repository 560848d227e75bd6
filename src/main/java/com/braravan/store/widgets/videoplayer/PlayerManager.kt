/*
 * Shares one app-wide ExoPlayer among views and sends its events to whichever PlayerViewWrapper is
 * attached at the moment. init must run before player, play, duration or currentPosition are used,
 * because exoPlayer is lateinit. While the player is playing, a main-looper Handler reposts a
 * runnable every 1000 ms that pushes position and duration to the attached wrapper. Pausing or
 * reaching the end clears all pending handler work. attachPlayerView detaches the previous wrapper
 * before giving the player to the new one, so only one view holds the player at a time.
 */
package com.braravan.store.widgets.videoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

object PlayerManager {

    private lateinit var exoPlayer: ExoPlayer
    /**
     * The single wrapper that receives callbacks; while it is null, player events are dropped.
     */
    internal var currentWrapper: PlayerViewWrapper? = null
    private val handler = Handler(Looper.getMainLooper())

    val player: ExoPlayer
        get() = exoPlayer

    /**
     * Repeated calls do nothing. The application context is used so the singleton holds no
     * Activity.
     */
    fun init(context: Context) {
        if (!::exoPlayer.isInitialized) {
            val appContext = context.applicationContext
            exoPlayer = ExoPlayer.Builder(appContext).build()
            exoPlayer.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying) {
                        // Sends one report at once, so the view does not wait a second before its
                        // first update.
                        currentWrapper?.onPositionChanged(
                            currentPosition(),
                            duration()
                        )
                        handler.post(updateProgressAction)
                    } else {
                        // A null token clears every callback and message on this handler, which
                        // ends the progress loop.
                        handler.removeCallbacksAndMessages(null)
                    }
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        handler.removeCallbacksAndMessages(null)
                    }
                    // Forwarded for every state, ENDED included, after the progress loop has been
                    // cleared.
                    currentWrapper?.onPlayStateChanged(playbackState)
                }

                override fun onVolumeChanged(volume: Float) {
                    super.onVolumeChanged(volume)
                    currentWrapper?.onVolumeChanged(volume)
                }
            })
        }
    }

    // Reports the playback position to the attached view once per second
    private val updateProgressAction = object : Runnable {
        override fun run() {
            currentWrapper?.onPositionChanged(currentPosition(), duration())
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * If url matches the loaded item, playback resumes without reloading. Otherwise the item is
     * replaced, set to loop, and given a volume of 0 or 1 from isInitMute.
     */
    fun play(url: String, isInitMute: Boolean = false) {
        // With no current item, the missing uri becomes the text "null", so a real url goes to the
        // reload branch.
        val isPlayingTargetVideo =
            exoPlayer.currentMediaItem?.localConfiguration?.uri.toString() == url
        if (isPlayingTargetVideo) {
            // A player that was stopped stays idle until it is prepared again.
            if (exoPlayer.playbackState == Player.STATE_IDLE) {
                exoPlayer.prepare()
            }
            if (!exoPlayer.isPlaying) {
                exoPlayer.play()
            }
            currentWrapper?.onVolumeChanged(exoPlayer.volume)
        } else {
            val mediaItem = MediaItem.fromUri(url)
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            exoPlayer.setMediaItem(mediaItem)
            if (isInitMute) {
                exoPlayer.volume = 0f
            } else {
                exoPlayer.volume = 1f
            }
            exoPlayer.prepare()
            exoPlayer.play()
            currentWrapper?.onVolumeChanged(exoPlayer.volume)
        }
    }

    fun attachPlayerView(wrapper: PlayerViewWrapper) {
        // Attaching the wrapper that is already current does nothing.
        if (wrapper != currentWrapper) {
            currentWrapper?.onDetachedFromPlayer()
            currentWrapper = wrapper
            wrapper.onAttachedToPlayer(player)
        }
    }

    fun detachPlayerView(wrapper: PlayerViewWrapper) {
        if (wrapper == currentWrapper) {
            currentWrapper?.onDetachedFromPlayer()
            currentWrapper = null
        }
    }

    /**
     * Returns -1 when the command is unavailable. ExoPlayer can also report C.TIME_UNSET when the
     * length is not yet known.
     */
    fun duration(): Long {
        return if (exoPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            exoPlayer.duration
        } else {
            -1
        }
    }

    fun currentPosition(): Long {
        return if (exoPlayer.isCommandAvailable(Player.COMMAND_GET_CURRENT_MEDIA_ITEM)) {
            exoPlayer.currentPosition
        } else {
            -1
        }
    }
}
