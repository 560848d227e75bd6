/*
 * Renders one home-feed product card in a multi-type list, marked deprecated. Item holds an
 * optional SKU bean under the GOOD_TYPE_MAIN_PRODUCT_CATE view type, and VH binds it to the card
 * layout. VH loads the main image with Glide, fills the promo, price, title and rating views, and
 * makes a tap first report to SPMTrack and then open the goods URL.
 */
package com.braravan.app.home.goods.item

import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.GoodsInfoBusiness
import com.braravan.app.api.bean.SKUGoodeInfoBean
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodCateBinding
import com.braravan.store.extensions.startUrlByRouterManager

@Deprecated("业务已不会配置使用")
class GoodsMainProductProvider {

    /**
     * The viewType default is the same constant VH declares, so the adapter routes these items to
     * VH.
     */
    class Item(viewModel: BaseViewModel<*>, pageName: String = "", pos: Int = 0, viewType: Int = GOOD_TYPE_MAIN_PRODUCT_CATE,
               var bean: SKUGoodeInfoBean? = null) :
        BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = GOOD_TYPE_MAIN_PRODUCT_CATE
        override val layoutId: Int = R.layout.item_braravan_home_good_cate

        var binding: ItemBraravanHomeGoodCateBinding? = null
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // The binding is rebuilt from the recycled view on every convert and kept in a field,
            // so the calls below always use the views being bound now.
            binding = DataBindingUtil.bind(helper.itemView)
            // This cast only works if no other BaseItem uses this view type.
            val curItem = item as Item
            curItem.run {
                Glide.with(helper.itemView.context)
                    .load(bean?.goodsInfo?.mainImage)
                    .error(R.drawable.ic_braravan_placeholder)
                    .placeholder(R.drawable.ic_braravan_placeholder)
                    .into(binding?.image!!)
            }
            // The listener reads the bean when the user taps. The click is reported to tracking
            // before navigation starts.
            helper.itemView.setOnClickListener {
                // Click tracking hook
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                helper.itemView.startUrlByRouterManager(curItem.bean?.goodsInfo?.goodsUrl)
            }
            curItem.bean?.goodsInfo?.also { goodsInfo ->
                GoodsInfoBusiness.create(goodsInfo).run {
                    showUI(binding!!.tvPromoLabel1, binding!!.tvPromoLabel2,
                        binding!!.tvRegisterStatusLabel)
                    showPriceUI(binding!!.tvMoneyLabel1, binding!!.tvMoneyLabel2)
                }
            }
            binding?.run {
                tvGoodTitle.text =
                    curItem.bean?.goodsInfo?.goodTitle

                starView.rating =
                    (curItem.bean?.goodsInfo?.review?.star ?: 0).toFloat()
                // A missing review counts as 0. With 0, the stars and the count are hidden; with
                // 3, both show and the text reads "(3)".
                val count = curItem.bean?.goodsInfo?.review?.count ?: 0
                val isShowStart = count > 0
                tvStartCommendCount.text = "(${count})"
                starView.show(isShowStart)
                tvStartCommendCount.show(isShowStart)
            }
        }


    }
}
