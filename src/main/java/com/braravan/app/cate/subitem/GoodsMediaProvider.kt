/*
 * Shows a goods video row. Item holds the CateGoods whose video cover and src feed the row, and VH
 * binds it. Binding loads the cover as a thumbnail, gives src to the player view and wires the
 * taps: tapping the player pauses it, and tapping the play icon plays it. play attaches the player
 * view to PlayerManager and swaps the thumbnail and icon for the player. onEnterFullscreen
 * detaches it and opens the fullscreen video deep link, and onDetach brings back the thumbnail and
 * icon. Each time a row's view is attached to the window, playback starts without a tap.
 */
package com.braravan.app.cate.subitem

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateGoods
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateGoodMediaBinding
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.widgets.Glide.GlideUtil
import com.braravan.store.widgets.videoplayer.GoodsMediaPlayerView
import com.braravan.store.widgets.videoplayer.PlayerManager
import com.braravan.store.widgets.videoplayer.PlayerViewWrapper
import com.braravan.store.RouterManager

/**
 * 视频展示
 */
class GoodsMediaProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int,
        var bean: CateGoods? = null,
        val searchText :String?,
        viewType: Int = CateModuleAdapter.ITEM_CATE_GOODS_MEDIA,
        val listName:String? = ""
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }

    /**
     * itemType becomes itemViewType. The multi-adapter binds this provider only to items whose
     * viewType equals it.
     */
    class VH(
        val viewModel: BaseViewModel<*>,
        var itemType: Int = 14
    ) :
        BaseItemProvider<BaseItem>() {
        // 重要：实现中必须重写这两个属性
        override val itemViewType: Int = itemType
        override val layoutId: Int = R.layout.item_braravan_cate_good_media

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // This reuses the binding already tied to the row view or creates one, so a recycled
            // view is not inflated again.
            val binding = DataBindingUtil.bind<ItemBraravanCateGoodMediaBinding>(helper.itemView)
            (item as Item).apply {
                // A missing video or cover sends an empty string to the image loader.
                GlideUtil.loadImage(binding?.imgThumb, bean?.video?.cover?:"")
                binding?.playerView?.url = item?.bean?.video?.src
                binding?.playerView?.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    // Pausing brings back the play icon but leaves the thumbnail hidden, so the
                    // paused frame stays on screen.
                    pause(binding)
                }
                binding?.imgPlay?.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    play(binding)
                }
                binding?.playerView?.setListener(object : GoodsMediaPlayerView.PlayerViewListener{
                    override fun onEnterFullscreen() {
                        // The view is detached from PlayerManager before the fullscreen page
                        // opens. That page gets the same src as res_url, or an empty string when
                        // there is none.
                        PlayerManager.detachPlayerView(binding.playerView as PlayerViewWrapper)
                        RouterManager.startUrl(Constants.DeepLink.DEEPLINK_VIDEO_FULLSCREEN, params = hashMapOf("res_url" to (item?.bean?.video?.src ?: "")))
                    }

                    // This returns the row to its idle look: the player is hidden, and the icon
                    // and thumbnail are shown again.
                    override fun onDetach() {
                        binding.playerView.inVisible()
                        binding.imgPlay.visible()
                        binding.imgThumb.visible()
                    }

                })

            }
        }

        /**
         * The view is attached to PlayerManager first, then the thumbnail and icon are hidden and
         * the player is shown and started.
         */
        private fun play(binding: ItemBraravanCateGoodMediaBinding) {
            PlayerManager.attachPlayerView(binding.playerView as PlayerViewWrapper)
            binding.imgThumb.gone()
            binding.imgPlay.gone()
            binding.playerView.visible()
            binding.playerView.play(true)
        }

        private fun pause(binding: ItemBraravanCateGoodMediaBinding?) {
            binding?.playerView?.pause()
            binding?.imgPlay?.visible()
        }

        /**
         * Playback starts whenever the row is attached to the window, for example when it scrolls
         * into view. If no binding is obtained, nothing plays.
         */
        override fun onViewAttachedToWindow(holder: BaseViewHolder) {
            super.onViewAttachedToWindow(holder)
            val binding = DataBindingUtil.bind<ItemBraravanCateGoodMediaBinding>(holder.itemView)
            binding?.let {
                play(it)
            }
        }
    }
}
