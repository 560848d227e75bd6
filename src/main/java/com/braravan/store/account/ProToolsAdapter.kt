/*
 * Sizes grid cells for the pro tools list and binds each item to its layout through data binding.
 * Three base cells fit the screen width, and items with a second or third title are widened to
 * span more columns.
 */
package com.braravan.store.account

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.databinding.ViewProToolsItemBinding
import com.braravan.store.utils.commonUtils.UiUtil

class ProToolsAdapter :
    BaseQuickAdapter<AccountProToolsItem, BaseViewHolder>(R.layout.view_pro_tools_item) {
    override fun convert(holder: BaseViewHolder, item: AccountProToolsItem) {
        val binding = DataBindingUtil.bind<ViewProToolsItemBinding>(holder.itemView)
        // Binding variable id 1 holds the item
        binding?.setVariable(1, item)
        // Subtracts 50.dp() of margins from the screen width and splits the rest into three
        // columns with integer division. For example, 1080 px and 150 px give 310 px.
        val itemWidth = (UiUtil.getScreenWidth() - 50.dp()) / 3

        var layoutParams = holder.itemView.layoutParams

        layoutParams.width = itemWidth
        // Each extra title adds one column plus a 9.dp() gap, so an item with both title2 and
        // title3 is 930 px plus two gaps wide.
        if (item.title2!=null) {
            layoutParams.width = layoutParams.width+itemWidth+9.dp()
        }
        if (item.title3!=null) {
            layoutParams.width = layoutParams.width+itemWidth+9.dp()
        }

        holder.itemView.layoutParams = layoutParams
    }
}
