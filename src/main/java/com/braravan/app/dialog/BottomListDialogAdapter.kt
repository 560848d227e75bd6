/*
 * Adapter for a bottom list dialog that shows several row kinds. Each of its three row providers
 * shares the dialog's view model, and getItemType returns each item's own viewType. The library
 * uses that type to pick the provider that binds the row.
 */
package com.braravan.app.dialog

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.vh.ChooseYourLocationAddressProvider
import com.braravan.app.dialog.vh.SelectDeliveryLocationProvider
import com.braravan.app.dialog.vh.SelectItemProvider
import com.braravan.store.base.BaseViewModel

/**
 * These are the row type values that an item's viewType is compared against.
 */
const val ITEM_SELECT_TYPE = 0;
const val ITEM_CHOOSE_YOUR_LOCATION_MODULE = 2;
const val ITEM_SELECT_DELIVERY_LOCATION = 3;

class BottomListDialogAdapter(val viewModel: BaseViewModel<*>) : BaseProviderMultiAdapter<BaseItem>() {

    init {
        addItemProvider(SelectItemProvider.VH(viewModel))
        addItemProvider(ChooseYourLocationAddressProvider.VH(viewModel))
        addItemProvider(SelectDeliveryLocationProvider.VH(viewModel))

    }

    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType;
    }
}
