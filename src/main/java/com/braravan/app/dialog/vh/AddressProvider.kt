/*
 * Renders one address card in a multi-type list. VH is registered under ITEM_SUB_ADDRESS. On each
 * bind it casts the row to Item and copies the title, description, selected flag and default flag
 * onto the card.
 */
package com.braravan.app.dialog.vh

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.vh.sub.ITEM_SUB_ADDRESS
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanLocationCardBinding

class AddressProvider {
    class VH constructor(
        val viewModel: BaseViewModel<*>
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_SUB_ADDRESS
        override val layoutId: Int = R.layout.item_braravan_location_card

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanLocationCardBinding>(helper.itemView)
            // The cast throws if a row of this view type holds anything but AddressProvider.Item,
            // so Item's viewType must stay equal to this provider's itemViewType.
            val mItem = item as Item
            binding?.tvTitle?.text = mItem.titleTxt
            binding?.tvDes?.text = mItem.des
            // Selection is shown through the card view's selected state, not through a separate
            // indicator view.
            binding?.layoutCard?.isSelected = mItem.isSelected
            // GONE rather than INVISIBLE, so a non-default address leaves no empty space where the
            // tag would be.
            binding?.tvDefault?.visibility = if (mItem.isDefaultAddress) View.VISIBLE else View.GONE
        }
    }

    class Item constructor(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        val titleTxt: String = "",
        val des: String = "",
        var isSelected: Boolean = false,
        var isDefaultAddress: Boolean = false,
        pos: Int = 0,
        viewType: Int = ITEM_SUB_ADDRESS
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }

    }

}
