/*
 * Shows a titled horizontal row of recommended goods whose height is fixed to that of its tallest
 * card. On each bind, convert creates a new HorizontalGoodsAdapter and measures every good off
 * screen through measureHeight. It sizes the RecyclerView to the largest result, then hands over
 * the list and sets the title. measureHeight shares one lazily inflated card binding across all
 * calls and all rows this provider binds, refilling it for each item before measuring.
 */
package com.braravan.app.cate.vh

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.subitem.HorizontalGoodsAdapter
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.margin
import com.braravan.app.ext.visible
import com.braravan.app.home.goods.item.RecommendGoodProvider
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateRecommendGoodsBinding
import com.braravan.store.databinding.ItemBraravanHomeGoodBinding
import com.braravan.store.utils.commonUtils.APPUtils

class CateRecommendListProvider {
    /**
     * canAddCart only changes how tall each card measures, by showing or hiding tvAddCart on the
     * off-screen card.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_CATE_RECOMMEND_TYPE,
        val title: String,
        val list : List<RecommendGoodProvider.Item>,
        val canAddCart : Boolean = true
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
            override fun onItemClick() {
            }
    }

    class VH (val viewModel: BaseViewModel<*>): BaseItemProvider<BaseItem>(){
        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_RECOMMEND_TYPE
        override val layoutId:Int = R.layout.item_braravan_cate_recommend_goods
        /**
         * A detached card used only for measuring; it is never added to a parent or shown.
         */
        private var goodsBinding: ItemBraravanHomeGoodBinding?=null

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val adapter = HorizontalGoodsAdapter(viewModel)
            val binding = DataBindingUtil.bind<ItemBraravanCateRecommendGoodsBinding>(helper.itemView)
            val useItem = item as Item
           binding?.run {
               // Starts at 0, so an empty list gives a zero-height row; measured heights of 280,
               // 310 and 295 give 310.
               var height = 0
               useItem.list.forEachIndexed { index, it ->
                   height = height.coerceAtLeast(measureHeight(it,useItem.canAddCart))
               }
               // A fixed pixel height means the row stays as tall as its tallest card, whichever
               // cards are scrolled into view.
               recyclerView.layoutParams.height = height
               recyclerView.adapter = adapter
               adapter.setList(useItem.list)
               tvTitle.text = useItem.title
           }
        }

        /**
         * Fills the shared card with the item through RecommendGoodProvider.VH.initUI, then
         * measures it. tvAddCart visibility is set on every call because the binding is reused,
         * and a value from the previous item would otherwise carry over.
         */
        private fun measureHeight(item:RecommendGoodProvider.Item,canAddCart:Boolean):Int{
            if (goodsBinding ==null) {
                goodsBinding = DataBindingUtil.inflate<ItemBraravanHomeGoodBinding>(
                    LayoutInflater.from(APPUtils.getContext()),
                    R.layout.item_braravan_home_good,
                    null,
                    false
                ).also { it?.root?.margin(null,0) }
            }
            RecommendGoodProvider.VH.initUI(goodsBinding!!, item)
            if (canAddCart){
                goodsBinding?.tvAddCart?.visible()
            }else{
                goodsBinding?.tvAddCart?.gone()
            }
            // An exact width makes text wrap as it would in a 167dp card, and AT_MOST lets the
            // content choose its own height up to the cap.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(167.dp(), View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(500.dp(), View.MeasureSpec.AT_MOST) // 假设最大可能的高度
            goodsBinding!!.root.measure(widthMeasureSpec, heightMeasureSpec)
            return goodsBinding!!.root.measuredHeight
        }
    }
}
