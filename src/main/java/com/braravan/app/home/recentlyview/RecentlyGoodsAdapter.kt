/*
 * Adapter for the recently viewed goods pager: each page is a GoodsBlockViewHolder built on the
 * grid-block layout and bound to the entry of goodsInfoList at that page's position.
 * RecentlyGoodsProvider fills that list with pages of up to four goods. It passes a viewGoneType
 * of 8 when there are exactly two goods, and 4 otherwise.
 */
package com.braravan.app.home.recentlyview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.ext.gone
import com.braravan.app.home.goods.AbstractGoodsViewPagerAdapter
import com.braravan.app.home.goods.GoodsBlockViewHolder
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanGoodsGridBlockBinding

class RecentlyGoodsAdapter(
    context: Context, viewModel: BaseViewModel<*>,
    val type: GoodsBlockViewHolder.GoodsCollectType,
    private val viewGoneType: Int = 4,
) : AbstractGoodsViewPagerAdapter<DealItemBean, GoodsBlockViewHolder>(context, viewModel) {

    /**
     * Inflated with attachToRoot false, because the pager's RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBlockViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_braravan_goods_grid_block, parent, false)
        // Binding happens only to hide line1 to line4 on every new page; if bind returns null,
        // they stay as the layout declares them.
        DataBindingUtil.bind<ItemBraravanGoodsGridBlockBinding>(itemView)
            ?.apply {
                line1.gone()
                line2.gone()
                line3.gone()
                line4.gone()
            }
        return GoodsBlockViewHolder(
            context,
            viewModel,
            itemView,
            type,
            viewGoneType, 230
        )
    }

    override fun onBindViewHolder(holder: GoodsBlockViewHolder, position: Int) {
        // The entry at position is the page's data; 0 and position are passed straight to the
        // holder.
        holder.bindData(goodsInfoList[position], 0, position, )
    }
}
