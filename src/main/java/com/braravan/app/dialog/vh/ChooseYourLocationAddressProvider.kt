/*
 * Builds the location module row of a multi-type list: a title, an underlined link that asks the
 * view model for BraravanChooseYourLocationDialog, and a horizontal strip of address cards. VH
 * owns one AddressSubAdapter. On each bind it attaches that adapter to the row's RecyclerView and
 * fills it with five AddressProvider.Item cards, where only the second is selected. Item carries
 * just the title shown above the strip.
 */
package com.braravan.app.dialog.vh

import android.graphics.Paint
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.BraravanChooseYourLocationDialog
import com.braravan.app.dialog.ITEM_CHOOSE_YOUR_LOCATION_MODULE
import com.braravan.app.dialog.vh.sub.AddressSubAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanChooseYourLocationBinding
import com.braravan.store.utils.commonUtils.StringUtil

class ChooseYourLocationAddressProvider {
    class VH constructor(
        val viewModel: BaseViewModel<*>
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_CHOOSE_YOUR_LOCATION_MODULE
        override val layoutId: Int = R.layout.item_braravan_choose_your_location

        /**
         * A single adapter instance serves every row this provider binds, and each convert call
         * replaces its whole list through setList.
         */
        var adpater = AddressSubAdapter(viewModel)

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanChooseYourLocationBinding>(helper.itemView)
            val mItem = item as Item
            binding?.tvTitle?.text = mItem.titleTxt
            // Assigning flags replaces every paint flag with the underline flag rather than adding
            // it to the existing ones.
            binding?.tvLocationDelivery?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            binding?.tvLocationDelivery?.text = StringUtil.getString(R.string.goods_select_delivery_location_new)
            binding?.tvLocationDelivery?.setOnClickListener {
                // The click sends the dialog's canonical class name through viewModel.startDialog
                // rather than opening the dialog from this row.
                viewModel.startDialog.value = BraravanChooseYourLocationDialog::class.java.canonicalName
            }
            // Each bind sets a new horizontal LinearLayoutManager, so a recycled row always
            // scrolls its cards sideways.
            binding?.recyclerView?.layoutManager = LinearLayoutManager(helper.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding?.recyclerView?.adapter = adpater
            val list = arrayListOf<BaseItem>()
            list.add(AddressProvider.Item(viewModel , titleTxt = "aaa", des = "ddddd"))
            list.add(AddressProvider.Item(viewModel , titleTxt = "bbabdasdf", des = "hhdhafdsfasdfsd", isSelected = true))
            list.add(AddressProvider.Item(viewModel, titleTxt = "cccc", des = "hhdhafdsfasdfsd"))
            list.add(AddressProvider.Item(viewModel, titleTxt = "aaa", des = "hhdhafdsfasdfsd"))
            list.add(AddressProvider.Item(viewModel, titleTxt = "aaa", des = "ddddd"))
            // The strip is rebuilt from these five items on every bind, whatever the Item passed
            // in contains beyond its title.
            adpater.setList(list)
        }
    }

    class Item constructor(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        val titleTxt: String = "",
        pos: Int = 0,
        viewType: Int = ITEM_CHOOSE_YOUR_LOCATION_MODULE
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        val moduleTitle = ""
        override fun onItemClick() {
        }

    }
}
