/*
 * Feeds a category collection list in which each row's layout comes from its BaseItem's viewType.
 * The six constants name the viewType values these rows can carry. init registers six providers,
 * all sharing the adapter's viewModel. Which type each provider handles is set inside the provider
 * classes.
 */
package com.braravan.app.cate

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.vh.CateCollectionFirstCateProvider
import com.braravan.app.cate.vh.CateCollectionFirstCateShopAllProvider
import com.braravan.app.cate.vh.CateCollectionSecondCateShopAllProvider
import com.braravan.app.cate.vh.CateCollectionSecondCateTitleProvider
import com.braravan.app.cate.vh.CateCollectionSpecialCateProvider
import com.braravan.app.cate.vh.CateCollectionThirdCateProvider
import com.braravan.store.base.BaseViewModel

class CateCollectionAdapter(val viewModel: BaseViewModel<*>) : BaseProviderMultiAdapter<BaseItem>() {
    companion object {
        const val FIRST_CATE_TYPE = 0
        const val FIRST_CATE_SHOP_ALL = 1
        const val SECOND_CATE_TITLE = 2
        const val SECOND_CATE_VIEW_ALL = 3
        const val THIRD_CATE_TYPE = 4
        const val SPECIAL_CATE_TYPE = 5
    }

    /**
     * Registers one provider for each row kind; the same viewModel is passed to every provider.
     */
    init {
        addItemProvider(CateCollectionFirstCateProvider.VH(viewModel))
        addItemProvider(CateCollectionFirstCateShopAllProvider.VH(viewModel))
        addItemProvider(CateCollectionSecondCateTitleProvider.VH(viewModel))
        addItemProvider(CateCollectionSecondCateShopAllProvider.VH(viewModel))
        addItemProvider(CateCollectionThirdCateProvider.VH(viewModel))
        addItemProvider(CateCollectionSpecialCateProvider.VH(viewModel))
    }

    /**
     * Returns the item's own viewType without mapping, so the items themselves decide which
     * registered provider binds each row.
     */
    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
