/*
 * Inline product media player view: it inflates its layout, places the wrapper's playerView in
 * flContainer, and shows the mute, elapsed time and fullscreen controls only after play.
 * Fullscreen taps and detaching from the player are forwarded to an optional PlayerViewListener
 * set through setListener. Leaving the window stops playback and detaches this view from
 * PlayerManager.
 */
package com.braravan.store.widgets.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.ViewGoodsMediaPlayerBinding

class GoodsMediaPlayerView(
    context: Context,
    attrs: AttributeSet? = null
) :PlayerViewWrapper(context,attrs){
    var binding:ViewGoodsMediaPlayerBinding
    init {
        binding = DataBindingUtil.inflate<ViewGoodsMediaPlayerBinding>(
            LayoutInflater.from(context),
            R.layout.view_goods_media_player,
            this,
            true
        )
        binding.flContainer.addView(playerView)
        binding.imgMute.isSelected = isMute()
        binding.imgMute.setOnClickListener {
            if (isMute()){
                unmute()
            }else{
                mute()
            }
        }
        binding.imgFullscreen.setOnClickListener {

            // With no listener set, the tap does nothing.
            listener?.onEnterFullscreen()
        }
    }


    /**
     * pause hides the three overlay controls and play shows them again, each after the base call.
     */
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

    override fun onVolumeChanged(volume: Float) {
        binding.imgMute.isSelected = (volume == 0f)
    }

    override fun onPlayStateChanged(state: Int) {


    }

    override fun onPositionChanged(position: Long, duration: Long) {
        super.onPositionChanged(position, duration)
        // Shows elapsed time only, as mm:ss, e.g. position 65000 gives 01:05, and minutes keep
        // counting past 59.
        binding.tvTime.text = "${String.format("%02d", position/1000/60)}:${String.format("%02d", position/1000%60)}"
    }




    override fun onDetachedFromPlayer() {
        super.onDetachedFromPlayer()
        listener?.onDetach()
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

     /**
      * Removing the view from the window stops playback and then detaches it from PlayerManager,
      * while onAttachedToWindow adds nothing beyond super.
      */
     override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
         stop()
        PlayerManager.detachPlayerView(this)
    }

    private var listener:PlayerViewListener? = null

    fun setListener(listener: PlayerViewListener?) {
        this.listener = listener
    }

    /**
     * The host gets onEnterFullscreen on a fullscreen tap and onDetach when this view is detached
     * from the player.
     */
    interface PlayerViewListener{
        fun onEnterFullscreen()
        fun onDetach()
    }

}
