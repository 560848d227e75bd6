/*
 * Fills the shared bottom list dialog with a "choose your location" title and a single
 * delivery-options row built around the dialog's viewModel. It also reacts to the viewModel's
 * startDialog value by opening the delivery location dialog.
 */
package com.braravan.app.dialog

import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.vh.ChooseYourLocationAddressProvider
import com.braravan.store.R
import com.braravan.store.base.BaseActivity
import com.braravan.store.utils.commonUtils.StringUtil

class BraravanChooseYourLocationDialog(var data: MutableList<BaseItem> = ArrayList()) :
    BraravanBottomListViewDialog(data) {

    override fun initDataList() {
        val title = StringUtil.getString(R.string.goods_choose_your_location)
        binding.tvTitle.text = title
        // The row receives the viewModel, an empty second argument and the localized delivery
        // options label.
        val item = ChooseYourLocationAddressProvider.Item(viewModel, "", StringUtil.getString(R.string.goods_delivery_options))
        dataList.add(item)
    }

    override fun startDialog(it: String) {
        // After the base handling, the check below reads viewModel.startDialog.value, not the it
        // parameter.
        super.startDialog(it)
        // A non-blank startDialog equal to this class name opens
        // BraravanSelectDeliveryLocationDialog, tagged with that name. Any non-blank value is then
        // reset to "" so it is handled once.
        viewModel.startDialog.value?.let {
            if ((it as String).isNotBlank()) {
                if (it == BraravanChooseYourLocationDialog::class.java.canonicalName) {
                    // canonicalName is nullable in Kotlin, so the let only guards the call.
                    BraravanChooseYourLocationDialog::class.java.canonicalName?.let { tag ->
                        (activity as BaseActivity).showFrgmtDlgNew(
                            BraravanSelectDeliveryLocationDialog(),
                            tag
                        )
                    }
                }
                viewModel.startDialog.value = ""
            }
        }
    }

}
