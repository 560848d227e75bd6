/*
 * Multi-type list adapter that picks a row provider from each item's viewType.
 */
package com.braravan.app.home.goods.item

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class GoodItemAdapter(val viewModel: BaseViewModel<*>): BaseProviderMultiAdapter<BaseItem>() {

    /**
     * Each provider registers under its own itemViewType, so each type id may be used by only one
     * provider.
     */
    init {
        addItemProvider(GoodsDealProvider.VH(viewModel))
        addItemProvider(GoodsMainProductProvider.VH(viewModel))
        addItemProvider(GoodBestProvider.VH(viewModel))
        addItemProvider(RecommendGoodProvider.VH(viewModel))
    }

    /**
     * For example, a GoodBestProvider.Item with the default viewType 2 is drawn by
     * GoodBestProvider.VH.
     */
    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
