/*
 * Shows label items in a multi-type adapter that registers one LabelVH, and each item's viewType
 * picks its provider.
 */
package com.braravan.app.home.bestseller.item

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.base.OnListItemSelectCallback
import com.braravan.store.base.BaseViewModel

/**
 * Default viewType of LabelItem and default type of LabelVH; labels bind only while these stay
 * equal.
 */
const val LABEL_TYPE = 0

/**
 * @param viewModel 所有的VH都要有
 *
 */
class LabelItemAdapter(
    val viewModel: BaseViewModel<*>,
    val itemSelectCallback: OnListItemSelectCallback? = null
) : BaseProviderMultiAdapter<BaseItem>() {

    init {
        addItemProvider(BestSellerLabelProvider.LabelVH(viewModel, itemSelectCallback))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
