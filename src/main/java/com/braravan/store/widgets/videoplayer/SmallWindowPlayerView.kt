/*
 * Builds a small floating player view. It inflates its layout, places the inherited playerView in
 * flContainer, and wires close, mute and fullscreen buttons that notify SPMTrack before acting.
 * Playback reports appear as mm:ss, and the controls are hidden on pause and shown on play.
 * Leaving the window stops playback and detaches from PlayerManager. For the current wrapper, that
 * detach calls onDetachedFromPlayer and then listener.onDetach.
 */
package com.braravan.store.widgets.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.ViewSmallWindowPlayerBinding

class SmallWindowPlayerView(context: Context, attrs: AttributeSet? = null) :
    PlayerViewWrapper(context, attrs) {

    var binding: ViewSmallWindowPlayerBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_small_window_player,
            this,
            true
        )
        binding.flContainer.addView(playerView)
        // Each click is reported to the SPM tracker before it is handled
        binding.imgClose.setOnClickListener { view ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            // Stops and clears the media before the listener hears of the close.
            stop()
            listener?.onClose()
        }
        // playerView has no player yet at this point, so isMute() is false and the icon starts
        // unselected.
        binding.imgMute.isSelected = isMute()
        binding.imgMute.setOnClickListener { view ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            // The icon is not changed here. It follows from the onVolumeChanged callback, which
            // reaches this view only while it is attached.
            if (isMute()) {
                unmute()
            } else {
                mute()
            }
        }

        binding.imgFullscreen.setOnClickListener { view ->
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            listener?.onEnterFullscreen()
        }
    }

    override fun pause() {
        super.pause()
        binding.imgMute.gone()
        binding.tvTime.gone()
        binding.imgFullscreen.gone()
    }

    override fun play(isInitMute: Boolean) {
        super.play(isInitMute)
        binding.imgMute.visible()
        binding.tvTime.visible()
        binding.imgFullscreen.visible()
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        super.onPositionChanged(position, duration)
        // Whole seconds split into minutes and seconds, for example 125000 ms gives 125 s and
        // "02:05". Minutes are not capped at 59, so 3725000 ms gives "62:05".
        binding.tvTime.text =
            "${String.format("%02d", (position / 1000).div(60))}:${String.format("%02d", (position / 1000)
                .rem(60))}"
    }

    override fun onDetachedFromPlayer() {
        super.onDetachedFromPlayer()
        listener?.onDetach()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops first, while the player may still be attached, then detaches. The detach has an
        // effect only if this view is current.
        stop()
        PlayerManager.detachPlayerView(this)
    }

    override fun onVolumeChanged(volume: Float) {
        // A selected icon means muted, which is volume exactly 0.
        binding.imgMute.isSelected = volume == 0f
    }

    /**
     * While this is null, close, fullscreen and detach events are still handled but nobody is
     * told.
     */
    private var listener: PlayerViewListener? = null

    fun setListener(listener: PlayerViewListener?) {
        this.listener = listener
    }

    override fun onPlayStateChanged(state: Int) {
    }

    /**
     * Callbacks to the host. onDetach fires whenever the player is taken from this view, including
     * when another view attaches.
     */
    interface PlayerViewListener {
        fun onEnterFullscreen()
        fun onClose()
        fun onDetach()
    }
}
