package com.braravan.app.region.currency

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.Currency
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.app.region.ITEM_CURRENCY_TYPE
import com.braravan.app.region.RegionSelectActivity
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanLangSelectTxtImgBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class CurrencyProvider {
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_lang_select_txt_img
        /**
         * Must equal the viewType that Item passes to BaseItem, ITEM_CURRENCY_TYPE by default, so
         * the adapter routes these items to this provider.
         */
        override val itemViewType=ITEM_CURRENCY_TYPE
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // Binds to the recycled item view; the result is null-checked on every use below.
            val binding = DataBindingUtil.bind<ItemBraravanLangSelectTxtImgBinding>(helper.itemView)
            val item1 = item as Item
            binding?.tvTitle?.text = item1.titleTxt
            // Check mark only on the currently selected currency
            binding?.image?.show( item1.bean == RegionSelectActivity.selectCurrency)
            // The tracking record is rebuilt on each bind, so a recycled view carries the code of
            // the row it now shows; a null bean gives an empty content entry.
            helper.itemView.setSCM(
                Business(
                    businessType = listOf("ctl_region"),
                    businessId = listOf("APP-CtrlReg-35_1"),
                    businessContent = listOf(item1.bean?.currencyCode ?: ""),
                    businessModel = "APP-mod-00167",
                    businessCategory = "7"
                )
            )
        }
    }


    /**
     * The bean is nullable here, and pos and pageName default to 0 and an empty string when the
     * fragment omits them.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        var bean: Currency?,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = ITEM_CURRENCY_TYPE
    ) : BaseItem(viewModel, pos, pageName,viewType) {
        /**
         * Click handling lives in the fragment's adapter listener; this override does nothing.
         */
        override fun onItemClick() {
        }

    }
}
