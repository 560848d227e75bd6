/*
 * Adapter that renders BaseItem rows through a single label provider and picks each row's type
 * from the item's own viewType.
 */
package com.braravan.app.home.newarrival.item

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.store.base.BaseViewModel

/**
 * Used both as the LabelItem default viewType and as LabelVH's itemViewType, so getItemType finds
 * the provider.
 */
const val LABEL_TYPE = 0

class LabelItemAdapter(val viewModel:BaseViewModel<*>,val itemSelectCallback: OnListItemSelectCallback? =null):BaseProviderMultiAdapter<BaseItem>(null){
    init {
        addItemProvider(NewArrivalLabelProvider.LabelVH(viewModel,itemSelectCallback))
    }
    // The item type is taken from each item's viewType
    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }

}
