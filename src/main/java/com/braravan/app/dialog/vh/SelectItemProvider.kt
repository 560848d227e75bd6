/*
 * Shows one selectable text option in a list. VH is registered under ITEM_SELECT_TYPE. On bind it
 * casts the row to Item, shows the bean's labelTxt, and marks the chosen option by showing the
 * image and bolding the text. Selection lives only in Item.isSelected, so a row must be rebound
 * after that flag changes before its look follows.
 */
package com.braravan.app.dialog.vh

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.SortUrl
import com.braravan.app.base.BaseItem
import com.braravan.app.dialog.ITEM_SELECT_TYPE
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSelectTxtImgBinding
import com.braravan.store.utils.commonUtils.KLog

class SelectItemProvider {
    class VH constructor(
        val viewModel: BaseViewModel<*>,
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_SELECT_TYPE
        override val layoutId: Int = R.layout.item_braravan_select_txt_img

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanSelectTxtImgBinding>(helper.itemView)
            val mItem = item as Item
            // The visible label comes from bean.labelTxt; titleTxt is read only by the log line
            // below.
            binding?.tvTitle?.text = mItem.bean.labelTxt
            binding?.image?.visibility = if (mItem.isSelected) View.VISIBLE else View.GONE
            KLog.i("SelectItemProvider: ${mItem.titleTxt} isSelected: ${mItem.isSelected}")
            // The style is derived from the current typeface and set in both branches, so a
            // recycled row that was bold goes back to NORMAL.
            binding?.tvTitle?.setTypeface(Typeface.create(binding.tvTitle?.typeface, if (mItem.isSelected) Typeface.BOLD else Typeface.NORMAL))
        }
    }

    /**
     * bean has no default, so every Item must be built with a SortUrl, while the other arguments
     * can be left out.
     */
    class Item constructor(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        val titleTxt: String = "",
        var isSelected: Boolean = false,
        var bean: SortUrl,
        pos: Int = 0,
        viewType: Int = ITEM_SELECT_TYPE
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }

    }

}
