/*
 * Renders a best-seller goods row. Item carries a DealItemBean under the GOOD_TYPE_BEST_SELLER
 * view type, and VH is the provider the multi-type adapter picks for that type. On each bind, VH
 * loads the bean's main image, fills the promo, registration-status and price labels through
 * GoodsInfoBusiness, and sets a click listener. A click first reports the view to SPMTrack, then
 * routes to the bean's goodsUrl.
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
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodBestSellerBinding
import com.braravan.store.extensions.startUrlByRouterManager

/**
 *@description：首页最畅销产品
 */
@Deprecated("业务已不会配置使用")
class GoodBestProvider {


    /**
     * viewType defaults to GOOD_TYPE_BEST_SELLER, so the adapter sends this item to the best-seller
     * provider.
     */
    class Item(viewModel: BaseViewModel<*>, pageName: String = "",
               pos: Int = 0,
               viewType: Int = GOOD_TYPE_BEST_SELLER,
               var bean: DealItemBean? = null) :
        BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * item click callback
         */
        override fun onItemClick() {

        }
    }


    class VH(val viewModel: BaseViewModel<*>) :
        BaseItemProvider<BaseItem>() {

        /**
         * Must equal the viewType of Item, or GoodItemAdapter will never route rows here.
         */
        override val itemViewType: Int = GOOD_TYPE_BEST_SELLER
        override val layoutId: Int = R.layout.item_braravan_home_good_best_seller
        /**
         * Holds the binding of whichever row was bound last; convert reassigns it on every call
         * and reads it only within that call.
         */
        var binding: ItemBraravanHomeGoodBestSellerBinding? = null



        /**
         * Casts item to Item, so only items whose viewType is GOOD_TYPE_BEST_SELLER may be given
         * to this provider.
         */
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            binding = DataBindingUtil.bind(helper.itemView)

            // The placeholder and error drawable are the same, so a null mainImage or a failed
            // load looks just like loading.
            Glide.with(helper.itemView.context)
                .load((item as Item).bean?.mainImage)
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding?.image!!)


            // The listener is set again on every bind, so a recycled view always opens the item it
            // currently shows.
            helper.itemView.setOnClickListener { trackClick(helper, item, it) }

            // With a null bean the labels keep whatever a previous bind left in them.
            item.bean?.let {
                val business = GoodsInfoBusiness.create(it)
                business.showUI(
                    binding!!.tvPromoLabel1, binding!!.tvPromoLabel2,
                    binding!!.tvRegisterStatusLabel
                )
                //价格
                business.showPriceUI(binding!!.tvMoneyLabel1, binding!!.tvMoneyLabel2)
            }
        }

        private fun openGoodsUrl(
            holder: BaseViewHolder,
            goodItem: Item,
            view: View
        ) {
            holder.itemView.startUrlByRouterManager(goodItem.bean?.goodsUrl)
        }

        /**
         * Tracking runs before navigation, so the click is reported while the current screen is
         * still showing.
         */
        private fun trackClick(holder: BaseViewHolder, item: BaseItem, it: View) {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            openGoodsUrl(holder, item as Item, it)
        }
    }

}
