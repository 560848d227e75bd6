/*
 * Renders a deal goods row in the same way. Item carries a DealItemBean under the GOOD_TYPE_DEAL
 * view type, and VH binds it. Binding loads the main image, sets the title, fills the promo,
 * saving and price labels through GoodsInfoBusiness, then shows the star rating and review count.
 * A click reports the view to SPMTrack before routing to the bean's goodsUrl.
 */
package com.braravan.app.home.goods.item

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.api.bean.GoodsInfoBusiness
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodDealsBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.utils.commonUtils.StringUtil

/**
 *@description：首页优惠产品
 */
@Deprecated("业务已不会配置使用")
class GoodsDealProvider {


    class Item(viewModel: BaseViewModel<*>, pageName: String = "",
               pos: Int = 0,
               viewType: Int = GOOD_TYPE_DEAL,
               var bean: DealItemBean? = null) :
        BaseItem(viewModel, pos,pageName,viewType) {
        /**
         * item click callback
         */
        override fun onItemClick() {

        }
    }


    class VH(val viewModel: BaseViewModel<*>) :
        BaseItemProvider<BaseItem>() {

        /**
         * Must equal GOOD_TYPE_DEAL, the default viewType of Item, for GoodItemAdapter to send
         * deal rows here.
         */
        override var itemViewType: Int = GOOD_TYPE_DEAL
        override val layoutId: Int = R.layout.item_braravan_home_good_deals




        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // The binding is local to this call, so each bind works only on its own row's views.
            val binding = DataBindingUtil.bind<ItemBraravanHomeGoodDealsBinding>(helper.itemView)
            // Unlike the best-seller row, a failed load shows a separate error drawable instead of
            // the placeholder.
            Glide.with(helper.itemView.context)
                    .load((item as Item).bean?.mainImage)
                    .placeholder(R.drawable.ic_braravan_placeholder)
                    .error(R.drawable.ic_braravan_placeholder_error)
                    .into(binding!!.image)
            binding.tvGoodTitle.text = ((item as GoodsDealProvider.Item).bean?.goodTitle)
            item.bean?.let {
                val business = GoodsInfoBusiness.create(it)
                business.showUI(
                    binding.tvPromoLabel1,
                    binding.tvPromoLabel2,
                    binding.tvProSaving
                )
                business.showPriceUI(binding.tvMoneyLabel1,binding.tvMoneyLabel2)
            }
            // A null bean or commentLevel falls back to the string "0.00" before it is converted
            // to a float for the star bar.
            binding.starView.rating = StringUtil.getFloat(item.bean?.commentLevel?:"0.00")
            //---------------review star ---------------------//
            binding.layoutStarAndCommandCount.show((item.bean?.commentTotal ?: 0)>0)
            // The count is written even when hidden. For commentTotal 12 the layout shows "(12)";
            // a null total counts as 0 above, so the layout is hidden and the "(null)" text is not
            // seen.
            binding.tvCommandCount.text = "(${item.bean?.commentTotal})"
            // Reset on each bind so a recycled row opens its current item.
            helper.itemView.setOnClickListener { trackClick(helper, item, it) }
        }

        private fun openGoodsUrl(
            holder: BaseViewHolder,
            goodItem: Item,
            view: View
        ) {
            holder.itemView.startUrlByRouterManager(goodItem.bean?.goodsUrl)
        }

        /**
         * Reports the clicked view to SPMTrack first, then casts to Item and opens its goodsUrl
         * through the router.
         */
        private fun trackClick(holder: BaseViewHolder, item: BaseItem, it: View) {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            openGoodsUrl(holder, item as Item, it)
        }
    }

}
