/*
 * Renders a section heading in the filter list. VH sets the title text and hides the divider for
 * the first section only. Item is a FilterBaseItem whose filter type is always FilterType.ignore.
 */
package com.braravan.app.cate.vh

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterType
import com.braravan.app.cate.subitem.ITEM_FILTER_TITLE
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanFilterTitleBinding

class SubTitleProvider {
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<FilterBaseItem>() {

        /**
         * 这里决定了每个Item的类型 使用相同的Item的类型 就会复用 默认是 isForViewType -> return true
         */
        override val itemViewType = ITEM_FILTER_TITLE

        override val layoutId = R.layout.item_braravan_filter_title



        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanFilterTitleBinding>(helper.itemView)
            // The cast throws if an item of another class carries ITEM_FILTER_TITLE.
            item as Item
            binding?.tvTitle?.text = item.title
            // Section 0 hides the divider and section 1 or later shows it. Both branches set
            // visibility because a recycled row may carry the other state.
            if (item.section == 0) {
                binding?.divider?.gone()
            } else {
                binding?.divider?.visible()
            }
        }
    }

    open class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int,
        section: Int,
        val title: String = "",
        viewType: Int = ITEM_FILTER_TITLE,
    ) :
        FilterBaseItem(viewModel, section, pos, pageName, viewType, FilterType.ignore) {

        /**
         * Left empty, so a heading has no click behaviour of its own.
         */
        override fun onItemClick() {
        }
    }
}
