/*
 * Supplies pager pages that each inflate the goods grid block layout, handing every holder its
 * DealItemBean together with the current tab index and its position.
 */
package com.braravan.app.home.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.braravan.app.api.bean.DealItemBean
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel

class GoodsViewPagerAdapter(
    context: Context,
    viewModel: BaseViewModel<*>,
    private val type: GoodsBlockViewHolder.GoodsCollectType
) : AbstractGoodsViewPagerAdapter<DealItemBean, GoodsBlockViewHolder>(context, viewModel) {
    /**
     * Read only when a page is bound, so setTabIndex affects pages bound after the call.
     */
    private var tabIndex: Int = 0

    fun setTabIndex(tabIndex: Int) {
        this.tabIndex = tabIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBlockViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_braravan_goods_grid_block, parent, false).let {
                GoodsBlockViewHolder(context, viewModel, it, type)
            }

    override fun onBindViewHolder(holder: GoodsBlockViewHolder, position: Int) {
        // The position indexes goodsInfoList directly, so it must be within that list's size.
        holder.bindData(goodsInfoList[position], tabIndex, position)
    }
}
