/*
 * Supplies a multi-type list adapter that takes each row's type from the item's viewType, with a
 * single provider for shopping category rows that is built from the given view model.
 */
package com.braravan.app.home.shoppingcate.item

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.store.base.BaseViewModel

class ShoppingCateAdapter(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>(null) {

    override fun getItemType(data: List<BaseItem>, position: Int): Int =
        data[position].viewType

    init {
        addItemProvider(ShoppingCateProvider.ShoppingCateVH(viewModel))
    }
}

const val TYPE_SHOPPING_CATE = 0
