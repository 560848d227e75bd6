/*
 * Shows one "also like" product card in a horizontal goods list. It reuses the recommend-goods
 * item and view holder, then changes the card's size, padding and tracking tags. Item only
 * forwards its arguments to RecommendGoodProvider.Item, with this list's view type as the default.
 * VH lets the parent fill the card first and then applies its own layout and tracking on top.
 */
package com.braravan.app.cate.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.subitem.HorizontalGoodsAdapter
import com.braravan.app.ext.dp
import com.braravan.app.ext.margin
import com.braravan.app.ext.visible
import com.braravan.app.home.goods.item.RecommendGoodProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class AlsoLikeGoodsProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int,
        viewType: Int = HorizontalGoodsAdapter.ITEM_RECOMMEND_ALSO_LIKE,
        bean: DealItemBean? = null,
        scmCard: Business? = null,
        scmAddToCard: Business? = null
    ) : RecommendGoodProvider.Item(viewModel, pageName, pos, viewType, bean, scmCard, scmAddToCard) {


        override fun onItemClick() {
        }

    }


    class VH(viewModel: BaseViewModel<*>) : RecommendGoodProvider.VH(viewModel) {
        /**
         * Must equal Item's default viewType, so that the adapter sends these items to this
         * holder.
         */
        override val itemViewType: Int = HorizontalGoodsAdapter.ITEM_RECOMMEND_ALSO_LIKE


        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Runs first so that the margin, size and padding set below replace whatever the
            // parent set.
            super.convert(helper, item)
            // If the item view has no data binding, bind returns null and none of the changes
            // below are applied.
            DataBindingUtil.bind<ItemBraravanHomeGoodBinding>(helper.itemView)?.let { binding ->
                binding.root.margin(null, 0)
                binding.root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.addTopSpace.visible()
                // The first card has a 16 left inset and width 167, and later cards have no left
                // inset and width 151. Both leave 135 wide for content (167-16-16 and 151-0-16),
                // so the cards match while the list gets a leading gap.
                if (item.position == 0) {
                    binding.root.setPadding(16.dp(), 16.dp(), 16.dp(), 16.dp())
                    binding.root.layoutParams?.width = 167.dp()
                } else {
                    binding.root.setPadding(0, 16.dp(), 16.dp(), 16.dp())
                    binding.root.layoutParams?.width = 151.dp()
                }

                // The adapter must give this holder only AlsoLikeGoodsProvider.Item instances; any
                // other BaseItem throws ClassCastException here.
                val data = item as Item
                // The card gets a tracking tag and exposure registration only when scmCard was
                // supplied. The add-to-cart button is tagged separately, and only when
                // scmAddToCard was supplied.
                if (data.scmCard != null) {
                    binding.root.setSCM(data.scmCard)
                    SPMExposure.exposureView(binding.root, true)
                }
                if (data.scmAddToCard != null) {
                    binding.tvAddCart.setSCM(data.scmAddToCard)
                }

            }
        }

    }
}
