/*
 * Lists category entries of three levels through three registered providers. getItemType hands
 * back each item's own viewType, so every item's type must match the itemViewType of one of those
 * providers.
 */
package com.braravan.app.cate.subitem

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class CateItemAdapter constructor(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {

    /**
     * These three values, 0, 1 and 2, are the viewType numbers items carry to pick a level.
     */
    companion object {
        const val ITEM_TYPE_CATE_LEVEL_1 = 0
        const val ITEM_TYPE_CATE_LEVEL_2 = 1
        const val ITEM_TYPE_CATE_LEVEL_3 = 2
    }

    init {
        addItemProvider(CateType1ItemVH(viewModel))
        addItemProvider(CateType2ItemVH(viewModel))
        addItemProvider(CateType3ItemVH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }

}
