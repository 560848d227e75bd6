/*
 * Multi-type list adapter that registers one AddressProvider.VH built with the given view model,
 * and picks the provider for each row from that item's own viewType field.
 */
package com.braravan.app.dialog.vh.sub

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.vh.AddressProvider
import com.braravan.store.base.BaseViewModel

class AddressSubAdapter(val viewModel: BaseViewModel<*>) :
    BaseProviderMultiAdapter<BaseItem>() {

    init {
        addItemProvider(AddressProvider.VH(viewModel))
    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }


}

const val ITEM_SUB_ADDRESS = 0
