/*
 * Renders the expand/collapse toggle row in the filter list. Item carries a mutable expanded flag,
 * false by default, along with its section and the FilterType.expanded tag. VH sets the arrow
 * image from that flag. On a click it reports the view to SPMTrack, flips the flag, redraws the
 * arrow and then calls FilterViewModel.onCategoryExpanded. The flag is flipped before that call,
 * so the view model sees the new state.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.FilterType
import com.braravan.app.cate.subitem.ITEM_EXPANDED
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.store.R
import com.braravan.store.databinding.ItemBraravanFilterExpandBinding

class ExpandedProvider {

    class Item(
        viewModel: FilterViewModel,
        pageName: String = "",
        pos: Int,
        section: Int,
        expanded: Boolean = false,
        viewType: Int = ITEM_EXPANDED
    ): FilterBaseItem(viewModel,section,pos,pageName,viewType, FilterType.expanded) {
        var expanded = expanded
            set(value) {
                field = value
            }

        override fun onItemClick() {
        }
    }

    class VH(val viewModel: FilterViewModel) : BaseItemProvider<FilterBaseItem>() {

        override val itemViewType: Int = ITEM_EXPANDED
        override val layoutId: Int = R.layout.item_braravan_filter_expand

        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanFilterExpandBinding>(helper.itemView)
            val useItem = item as Item
            binding?.run {
                 updateExpanded(this,useItem)
                 // The listener is replaced on every bind, so a recycled view only toggles the
                 // item it was last bound to.
                 root.setOnClickListener { view ->
                     Log.d("SPMTrack", "View.onClick hook")
                     SPMTrack.sharedInstance().notifyViewClick(view)
                     val clickedItem = item as Item
                     // Mutates the item itself, so the state survives rebinding and is what
                     // updateExpanded reads on the next convert.
                     clickedItem.expanded = !clickedItem.expanded
                     updateExpanded(binding,useItem)
                     viewModel.onCategoryExpanded(clickedItem)
                }
            }
        }
        /**
         * true shows the see-less arrow and false shows the see-more arrow.
         */
        private fun updateExpanded(binding: ItemBraravanFilterExpandBinding,useItem: Item){
            if (useItem.expanded){
                binding.image.setImageResource(R.mipmap.see_less_arrow)
            }else{
                binding.image.setImageResource(R.mipmap.see_more_arrow)
            }
        }
    }
}
