/*
 * Holds the horizontal recommendation rows under a category. Each BaseItem's viewType picks the
 * provider, and both providers share the adapter's view model. provider(type) returns the provider
 * registered for a type, or null if there is none.
 */
package com.braravan.app.cate.subitem

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.vh.AlsoLikeGoodsProvider
import com.braravan.app.cate.vh.CateRecentlyGoodsProvider
import com.braravan.store.base.BaseViewModel

/**
 * 分类下面 推荐器
 */
class HorizontalGoodsAdapter(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {
    /**
     * These codes are the viewType values the rows use to reach the two providers.
     */
    companion object{
        /* also like */
        const val ITEM_RECOMMEND_ALSO_LIKE = 0
        /* recently */
        const val ITEM_RECOMMEND_RECENTLY = 1
    }
    init {
        addItemProvider(AlsoLikeGoodsProvider.VH(viewModel))
        addItemProvider(CateRecentlyGoodsProvider.VH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }

    fun provider(type: Int): BaseItemProvider<BaseItem>? {
        return getItemProvider(type)
    }
}
