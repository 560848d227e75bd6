/*
 * Adapter for the category label list: each item's own viewType picks its provider, and only
 * LabelVH is registered, for LABEL_TYPE, which is also LabelItem's default type.
 */
package com.braravan.app.home.deals.label

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.store.base.BaseViewModel

class LabelItemAdapter(
    val viewModel: BaseViewModel<*>,
    val itemSelectCallback: OnListItemSelectCallback? = null
) :
    BaseProviderMultiAdapter<BaseItem>() {

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }


    init {
        addItemProvider(DealsLabelProvider.LabelVH(viewModel, itemSelectCallback))
    }
}
