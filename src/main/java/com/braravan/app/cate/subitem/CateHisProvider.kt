/*
 * Pairs a list item carrying an optional SelectArrItem with the provider that shows it. Item
 * defaults its viewType to the filter-history type, which equals VH's itemViewType, so
 * CateFilterHisItemAdapter routes such items to VH. VH binds item_braravan_filter_his through data
 * binding and writes the label's titleTxt into tvTitle.
 */
package com.braravan.app.cate.subitem

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.SelectArrItem
import com.braravan.app.base.BaseItem
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanFilterHisBinding

class CateHisProvider {

    class Item constructor(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var labelBean: SelectArrItem? = null,
        pos: Int = 0,
        viewType: Int = CateFilterHisItemAdapter.ITEM_TYPE_CATE_FILTER_HIST_TYPE,
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }


    class VH constructor(val viewModel: BaseViewModel<*>) :
        BaseItemProvider<BaseItem>() {

        override var itemViewType = CateFilterHisItemAdapter.ITEM_TYPE_CATE_FILTER_HIST_TYPE

        override val layoutId = R.layout.item_braravan_filter_his



        override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            super.onViewHolderCreated(viewHolder, viewType)

        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val bingding = DataBindingUtil.bind<ItemBraravanFilterHisBinding>(helper.itemView)
            // Every item reaching this provider must be an Item, or this cast throws
            // ClassCastException. A null binding sets nothing, and a null labelBean sets the title
            // text to null.
            item as Item
            bingding?.tvTitle?.text = item.labelBean?.titleTxt
        }
    }

}
