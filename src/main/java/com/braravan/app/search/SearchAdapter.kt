/*
 * Renders mixed BaseItem rows through three item providers, each built with the same view model.
 * getItemType returns each item's own viewType, so the item decides its row layout; the constants
 * name the type values 0, 1 and 2 used by those items.
 */
package com.braravan.app.search

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.search.vh.SearchKeyRecommendProvider
import com.braravan.app.search.vh.SearchTitleProvider
import com.braravan.app.search.vh.SearchTrendingProvider

const val ITEM_SEARCH_TYPE_H1_HIS = 0
const val ITEM_SEARCH_TYPE_TRENDING = 1
const val ITEM_SEARCH_TYPE_KEY_RECOMMEND = 2

/**
 * 搜索页数据
 */
class SearchAdapter(val viewModel: BraravanSearchViewModel) :
    BaseProviderMultiAdapter<BaseItem>() {
    init {
        addItemProvider(SearchTitleProvider.VH(viewModel))
        addItemProvider(SearchTrendingProvider.VH(viewModel))
        addItemProvider(SearchKeyRecommendProvider.VH(viewModel))

    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
