/*
 * Registers the select-delivery-location row of a multi-type list. VH maps
 * ITEM_SELECT_DELIVERY_LOCATION to its layout. On bind it binds the view and casts the row to Item
 * but copies no fields, so the row shows what the layout itself defines.
 */
package com.braravan.app.dialog.vh

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.ITEM_SELECT_DELIVERY_LOCATION
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSelectDeliveryLocationBinding

class SelectDeliveryLocationProvider {
    class VH constructor(
        val viewModel: BaseViewModel<*>
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_SELECT_DELIVERY_LOCATION
        override val layoutId: Int = R.layout.item_braravan_select_delivery_location

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanSelectDeliveryLocationBinding>(helper.itemView)
            // The cast still throws if the row is not this provider's Item.
            val mItem = item as Item
        }
    }

    /**
     * viewType defaults to ITEM_SELECT_DELIVERY_LOCATION, so the adapter routes these items to VH
     * above.
     */
    class Item constructor(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        val titleTxt: String = "",
        pos: Int = 0,
        viewType: Int = ITEM_SELECT_DELIVERY_LOCATION
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        val moduleTitle = ""
        override fun onItemClick() {
        }

    }
}
