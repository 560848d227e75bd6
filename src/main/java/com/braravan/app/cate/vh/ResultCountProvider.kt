/*
 * Shows how many goods a list returned as a single line of text, capping large counts to a coarse
 * label.
 */
package com.braravan.app.cate.vh

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateResultCountBinding
import com.braravan.store.utils.commonUtils.StringUtil

class ResultCountProvider {


    /**
     * count is the raw number of results; the row has no click action.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val count: Int,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_RESULT_COUNT_TYPE,
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {

        }
    }


    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        override val itemViewType = CateModuleAdapter.ITEM_RESULT_COUNT_TYPE

        override val layoutId = R.layout.item_braravan_cate_result_count



        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val binding = DataBindingUtil.bind<ItemBraravanCateResultCountBinding>(helper.itemView)
            val item = item as Item
            // The checks run from the larger bound down, so 1500 shows "1000+" and 250 shows
            // "100+"; because the tests are strict, exactly 1000 shows "100+" and exactly 100
            // prints as 100.
            if (item.count > 1000) {
                binding?.tvCount?.setText(StringUtil.getParameResourse(R.string.goodslist_count_results, "1000+"))
            } else if (item.count > 100) {
                binding?.tvCount?.setText(StringUtil.getParameResourse(R.string.goodslist_count_results, "100+"))
            } else {
                // Here the raw Int goes in as the format argument, while the capped cases pass
                // strings.
                binding?.tvCount?.setText(StringUtil.getParameResourse(R.string.goodslist_count_results, item.count))
            }
        }


    }

}
