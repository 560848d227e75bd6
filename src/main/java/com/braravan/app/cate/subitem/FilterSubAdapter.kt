/*
 * Shows the filter panel rows. Each FilterBaseItem carries a viewType, getItemType returns it, and
 * the adapter binds the row with the registered provider whose itemViewType equals that value. All
 * six providers get the same FilterViewModel, so every row works on one shared filter state.
 */
package com.braravan.app.cate.subitem

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.cate.vh.CatePathProvider
import com.braravan.app.cate.vh.ExpandedProvider
import com.braravan.app.cate.vh.PriceInputProvider
import com.braravan.app.cate.vh.SubLabelProvider
import com.braravan.app.cate.vh.SubLabelWithStarProvider
import com.braravan.app.cate.vh.SubTitleProvider
import com.braravan.app.cate.vm.FilterViewModel

/**
 * These are the row type codes. A row's viewType must equal the itemViewType of a registered
 * provider, or no provider can bind that row.
 */
const val ITEM_SUB_CATE_PATH = 0
const val ITEM_SUB_LABEL = 1
const val ITEM_SUB_LABEL_WHIT_START = 2
const val ITEM_EXPANDED = 3
const val ITEM_FILTER_TITLE = 4
const val ITEM_FILTER_PRICE_INPUT = 5

class FilterSubAdapter(val viewModel: FilterViewModel) :
    BaseProviderMultiAdapter<FilterBaseItem>() {
    init {
        addItemProvider(CatePathProvider.VH(viewModel))
        addItemProvider(SubLabelProvider.VH(viewModel))
        addItemProvider(SubLabelWithStarProvider.VH(viewModel))
        addItemProvider(ExpandedProvider.VH(viewModel))
        addItemProvider(SubTitleProvider.VH(viewModel))
        addItemProvider(PriceInputProvider.VH(viewModel))
    }

    override fun getItemType(data: List<FilterBaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
