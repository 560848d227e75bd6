/*
 * Full-screen player view with its own controls: it inflates its layout, places the base wrapper's
 * playerView in flContainer, and wires up mute, pause, play and a seek bar. Callbacks from
 * PlayerViewWrapper for volume, play state and position update the icons, the loading overlay and
 * the seek bar. The isSeekBarTracking flag stops position updates from moving the seek bar during
 * a drag, and the dragged position is applied with seekTo on release.
 */
package com.braravan.store.widgets.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.media3.common.Player
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.ViewFullscreenVideoPlayerBinding

class FullScreenPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) :PlayerViewWrapper(context,attrs){
    val binding = DataBindingUtil.inflate<ViewFullscreenVideoPlayerBinding>(
        LayoutInflater.from(context),
        R.layout.view_fullscreen_video_player,
        this,
        true
    )
    /**
     * True from the start of a touch on the seek bar until its release.
     */
    var isSeekBarTracking = false
    init {


        binding.seekBar.thumb = ContextCompat.getDrawable(context, R.drawable.video_thumb_theme_color_4)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress and max are milliseconds shown as mm:ss/mm:ss, and minutes are not
                // wrapped at 60, e.g. progress 75000 with max 185000 gives 01:15/03:05.
                binding.tvTime.text = "${String.format("%02d", progress/1000/60)}:${String.format("%02d", progress/1000%60)}/${String.format("%02d", binding.seekBar.max/1000/60)}:${String.format("%02d", binding.seekBar.max/1000%60)}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // While dragging, the other thumb drawable is shown along with the time label, and
                // both revert on release.
                binding.seekBar.thumb = ContextCompat.getDrawable(context, R.drawable.video_thumb_theme_color_10)
                isSeekBarTracking = true
                binding.tvTime.visible()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.thumb = ContextCompat.getDrawable(context, R.drawable.video_thumb_theme_color_4)
                binding.tvTime.gone()
                // seekTo runs before the flag is cleared, so the seek to the dragged position
                // happens first and only then may position updates move the bar again.
                seekTo(binding.seekBar.progress.toLong())
                isSeekBarTracking = false
            }
        })
        binding.flContainer.addView(playerView)
        // The icon starts selected if the player is already muted, and later changes arrive
        // through onVolumeChanged.
        binding.imgMute.isSelected = isMute()
        binding.imgMute.setOnClickListener {
            if (isMute()){
                unmute()
            }else{
                mute()
            }
        }
        binding.imgPause.setOnClickListener {
            pause()
        }
        binding.imgPlay.setOnClickListener {
            resume()
        }
    }



    /**
     * Both overrides call the base first, then swap which of the pause and play buttons is
     * visible.
     */
    override fun pause() {
        super.pause()
        binding.imgPause.gone()
        binding.imgPlay.visible()
    }

    override fun resume() {
        super.resume()
        binding.imgPause.visible()
        binding.imgPlay.gone()
    }

    override fun onVolumeChanged(volume: Float) {
        // Selected means muted, that is, a volume of exactly 0.
        binding.imgMute.isSelected = (volume == 0f)
    }

    override fun onPlayStateChanged(state: Int) {
        when(state){
            Player.STATE_READY ->{
                binding.clLoading.gone()
                // On READY, playWhenReady picks the button: true shows pause, while false or a
                // missing player shows play.
                val isPlaying =  playerView.player?.playWhenReady == true
                if (isPlaying == true){
                    binding.imgPause.visible()

                    binding.imgPlay.gone()
                }else{
                    binding.imgPause.gone()

                    binding.imgPlay.visible()
                }

            }
            Player.STATE_BUFFERING -> {
                binding.clLoading.visible()
                binding.loadingAnimation.playAnimation()
            }
            else ->{
                binding.clLoading.gone()
            }
        }
    }

    fun seekBar(): SeekBar {
        return binding.seekBar
    }
    override fun onPositionChanged(position: Long, duration: Long) {
        super.onPositionChanged(position, duration)
        // Updates are ignored while the user drags, so the thumb stays under the finger.
        if (isSeekBarTracking){
            return
        }
        // Max and progress take the player's milliseconds directly, e.g. a duration of 185000
        // makes the label's total 03:05.
        binding.seekBar.max = duration.toInt()
        binding.seekBar.progress = position.toInt()

    }
}
