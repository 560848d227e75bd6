/*
 * Fills the shared bottom list dialog with a "select delivery location" title and a single
 * SelectDeliveryLocationProvider row built around the viewModel. Unlike the base dialog, it also
 * shows a back arrow that dismisses it. It watches the viewModel's startDialog value the same way
 * as the choose-location dialog.
 */
package com.braravan.app.dialog

import android.util.Log
import android.view.View
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.vh.SelectDeliveryLocationProvider
import com.braravan.store.R
import com.braravan.store.base.BaseActivity
import com.braravan.store.utils.commonUtils.StringUtil

class BraravanSelectDeliveryLocationDialog(var data: MutableList<BaseItem> = ArrayList()) :
    BraravanBottomListViewDialog(data) {

    override fun initDataList() {
        val title = StringUtil.getString(R.string.goods_select_delivery_location_new)
        binding.tvTitle.text = title
        // Only this subclass shows the back arrow; tapping it dismisses just this dialog, like the
        // close icon.
        binding.imgGoBack.visibility = View.VISIBLE
        binding.imgGoBack.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
        val item = SelectDeliveryLocationProvider.Item(
            viewModel,
            "",
            StringUtil.getString(R.string.goods_delivery_options)
        )
        // Appended after any rows given in the constructor.
        dataList.add(item)
    }


    override fun startDialog(it: String) {
        super.startDialog(it)

        // If startDialog holds this class's own name, a new copy of this dialog opens under the
        // tag "BraravanChooseYourLocationDialog". Any non-blank value is then cleared to "" so it
        // acts once.
        viewModel.startDialog.value?.let {
            // The value is cast to String before the blank check, so the comparison below is
            // between strings.
            if ((it as String).isNotBlank()) {
                if (it == BraravanSelectDeliveryLocationDialog::class.java.canonicalName) {
                    (activity as BaseActivity).showFrgmtDlgNew(
                        BraravanSelectDeliveryLocationDialog(),
                        "BraravanChooseYourLocationDialog"
                    )
                }
                viewModel.startDialog.value = ""
            }
        }
    }


}
