/*
 * Lists filter-history entries through a single provider, CateHisProvider.VH. getItemType returns
 * each item's own viewType, which must equal ITEM_TYPE_CATE_FILTER_HIST_TYPE to reach that
 * provider.
 */
package com.braravan.app.cate.subitem

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class CateFilterHisItemAdapter constructor(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {

    companion object {
        const val ITEM_TYPE_CATE_FILTER_HIST_TYPE = 0
    }

    init {
        addItemProvider(CateHisProvider.VH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }

}
