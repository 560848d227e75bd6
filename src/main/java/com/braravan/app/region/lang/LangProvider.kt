/*
 * Supplies the row type for language entries in the multi-type adapter. Item carries the display
 * title and a non-null AvailableLangsName bean, and VH binds it to the same text-and-image row
 * used for currencies. At bind time VH compares the bean with RegionSelectActivity.selectLang to
 * decide whether the check mark shows. It also tags the row view with tracking data keyed by the
 * language code.
 */
package com.braravan.app.region.lang

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.AvailableLangsName
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.app.region.ITEM_LANG_TYPE
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanLangSelectTxtImgBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class LangProvider {
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_lang_select_txt_img
        /**
         * Must equal the viewType that Item passes to BaseItem, ITEM_LANG_TYPE by default, so
         * these items reach this provider.
         */
        override val itemViewType = ITEM_LANG_TYPE
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // The binding result is nullable and is null-checked on every use.
            val binding = DataBindingUtil.bind<ItemBraravanLangSelectTxtImgBinding>(helper.itemView)
            val item1 = item as Item
            binding?.tvTitle?.text = item1.titleTxt
            // Check mark only on the currently selected language
            binding?.image?.show( item1.bean == RegionSelectActivity.selectLang)
            // Rebuilt on every bind so recycled views carry the current row's code; a null
            // langCode gives an empty content entry.
            helper.itemView.setSCM(
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-53_1"),
                    businessContent = listOf(item1.bean.langCode ?: ""),
                    businessModel = "APP-mod-00167",
                    businessCategory = "9"
                )
            )
        }
    }


    /**
     * Unlike the currency item, the bean here is non-null, so convert reads langCode without a
     * null check on the bean.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        var bean: AvailableLangsName,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = ITEM_LANG_TYPE
    ) : BaseItem(viewModel, pos, pageName,viewType) {
        /**
         * Click handling lives in the fragment's adapter listener; this override does nothing.
         */
        override fun onItemClick() {
        }

    }
    }
