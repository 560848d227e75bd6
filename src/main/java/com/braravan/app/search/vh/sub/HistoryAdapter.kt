/*
 * Shows search-history labels in a list; each row's provider is chosen by the item's own viewType.
 */
package com.braravan.app.search.vh.sub

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class HistoryAdapter(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {
    init {
        addItemProvider(HistoryProvider.VH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int = data[position].viewType
}

/**
 * View type shared by HistoryProvider.VH and the default of HistoryProvider.Item, which ties the
 * items to that provider.
 */
const val ITEM_TYPE_HISTORY = 0
