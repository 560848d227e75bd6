/*
 * Shows a "recently viewed" goods card in a horizontal strip by reusing the recommend-good item
 * and view holder, then changing only its sizing and controls. Item passes every argument to its
 * parent unchanged and clicks on it do nothing. VH runs the inherited binding first and then binds
 * the same itemView again to adjust it. That second pass fills the row height, sets padding and
 * width by position, hides the add-to-cart block and registers exposure tracking when the item has
 * a card tracking code.
 */
package com.braravan.app.cate.vh

import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMExposure
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.subitem.HorizontalGoodsAdapter
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.margin
import com.braravan.app.ext.visible
import com.braravan.app.home.goods.item.RecommendGoodProvider
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import androidx.databinding.DataBindingUtil

class CateRecentlyGoodsProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int,
        viewType: Int = HorizontalGoodsAdapter.ITEM_RECOMMEND_RECENTLY,
        bean: DealItemBean? = null,
        scmCard: Business? = null,
        scmAddToCard: Business? = null
    ) :
        RecommendGoodProvider.Item(viewModel,pageName,pos,viewType, bean, scmCard, scmAddToCard) {
            override fun onItemClick() {
            }
    }

    class VH(viewModel: BaseViewModel<*>) : RecommendGoodProvider.VH(viewModel) {
        override val itemViewType: Int = HorizontalGoodsAdapter.ITEM_RECOMMEND_RECENTLY

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Runs first, so every layout change below overrides whatever the inherited binding
            // set on the same view.
            super.convert(helper, item)
            val binding = DataBindingUtil.bind<ItemBraravanHomeGoodBinding>(helper.itemView)
            binding?.run {
                root.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                addTopSpace.visible()
                root.margin(null, 0)
                // The first card is 16dp wider because it also gets 16dp start padding, so the
                // content width matches: 167-32 = 151-16 = 135dp.
                if (item.position == 0) {
                    root.setPadding(16.dp, 16.dp, 16.dp, 16.dp)
                    root.layoutParams?.width = 167.dp
                } else {
                    root.setPadding(0.dp, 16.dp, 16.dp, 16.dp)
                    root.layoutParams?.width = 151.dp
                }
                clAddToCart.gone()
                // Assumes every item routed to this view type is this Item; any other BaseItem
                // would throw ClassCastException here.
                val moreItem = item as Item
                // With no scmCard the card gets no tracking code and no exposure registration.
                moreItem.scmCard?.let { scm ->
                    root.setSCM(scm)
                    SPMExposure.exposureView(root, true)
                }
            }
        }
    }
}
