/*
 * Shows a category banner image loaded with Glide and opens the banner's link when it is tapped.
 * Item carries two separate fields: the image URL and a CateBean, which supplies the link. VH
 * reads both on every bind.
 */
package com.braravan.app.cate.vh

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import androidx.databinding.DataBindingUtil
import com.braravan.store.databinding.ItemBraravanCateBannerImageBinding

class BannerImageProvider {



    class VH(viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        /**
         * Matches Item's default viewType, so that CateCollection's module adapter routes banner
         * items here.
         */
        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_BANNER_IMAGE_TYPE

        override val layoutId: Int = R.layout.item_braravan_cate_banner_image

        val viewModel: BaseViewModel<*> = viewModel
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateBannerImageBinding>(helper.itemView)
            val data = item as Item
            // Glide shows the same placeholder drawable while the image loads and when loading
            // fails. The layout must produce a binding, or the !! throws.
            Glide.with(helper.itemView.context)
                .load(data.imUrl)
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding?.ivBanner!!)
            // The listener is set again on each bind, so a recycled view always opens the link of
            // the item it currently shows.
            binding.ivBanner.setOnClickListener {

                // When cateBean or its bannerUrl is null, RouterManager receives an empty string.
                RouterManager.startUrl(data.cateBean?.bannerUrl ?: "")
            }
        }
    }

    /**
     * imUrl is not taken from cateBean, so a caller must set the image and the link separately.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        var cateBean: CateBean? = null,
        var imUrl: String = "",
        viewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_BANNER_IMAGE_TYPE
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {
        }
    }
}
