/*
 * Shows a filter label with a star rating and toggles its selection through FilterViewModel, in
 * the same way as the plain label provider. The selected state lives in the inherited Item
 * LiveData. Each bind observes that LiveData and sets the background of the whole item layout
 * rather than just the text. Clicks report to SPM tracking and then ask the view model for the
 * opposite state. Here the row records which item it shows in its view tag, which the observer
 * checks before drawing.
 */
package com.braravan.app.cate.vh

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.FilterLabelBean
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.ITEM_SUB_LABEL_WHIT_START
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.store.R
import com.braravan.store.databinding.ItemBraravanFilterLabelWithStarBinding

class SubLabelWithStarProvider {

    class VH(val viewModel: FilterViewModel) : BaseItemProvider<FilterBaseItem>() {

        companion object {
            private fun toggleFilter(vh: VH, item: FilterBaseItem, view: View) {
                item as Item
                val isSelect = item.isSelect()
                // The flag is non-null because the inherited LiveData starts at false, so a
                // selected item asks for false.
                vh.viewModel.onFilterClick(item, !isSelect.value!!)
            }
        }

        /**
         * 这里决定了每个Item的类型 使用相同的Item的类型 就会复用 默认是 isForViewType -> return true
         */
        override val itemViewType = ITEM_SUB_LABEL_WHIT_START

        override val layoutId = R.layout.item_braravan_filter_label_with_star



        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanFilterLabelWithStarBinding>(helper.itemView)
            item as Item
            // This removes only this item's earlier observers, so rebinding does not stack them.
            // Observers that other items left on this row are handled by the tag check.
            item.isSelect().removeObservers(viewModel.lifecycleOwner!!)
            // The row remembers which item it shows, so an earlier item's observer leaves it alone.
            helper.itemView.tag = item
            item.isSelect().observe(viewModel.lifecycleOwner!!) {
                // The check compares references, so an observer only draws for the exact item this
                // row shows.
                if (helper.itemView.tag !== item) return@observe
                val bg = if (it) {
                    R.drawable.bg_fffff2ed_themecolor_radius_0_stroke_1
                } else {
                    R.drawable.bg_fff0f2f5
                }
                binding?.itemLayout?.setBackgroundResource(bg)
            }
            binding?.tvLabelName?.text = item.labelBean?.labelName
            // If the label bean or its rating is missing, the row shows 0 stars.
            binding?.starView?.setNumStars(item.labelBean?.rating?.toInt() ?: 0)
            binding?.tvLabelName?.run {
                // This runs after the text is set, so a null or empty name hides the text and
                // leaves only the stars shown.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding?.root?.setOnClickListener {
                // report the click to SPM tracking before handling it
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                // The listener captures the item bound now, so a recycled row toggles its current
                // label.
                toggleFilter(this, item, it)
            }
        }

    }

    /**
     * Selection state and labelBean come from SubLabelProvider.Item. Only the default view type
     * differs, and it sends this item to this provider.
     */
    class Item(
        viewModel: FilterViewModel,
        pageName: String = "",
        pos: Int,
        section: Int,
        isSelected: Boolean = false,
        labelBean: FilterLabelBean?,
        viewType: Int = ITEM_SUB_LABEL_WHIT_START,
        filterType: Int,
    )
        :
        SubLabelProvider.Item(
            viewModel,
            pageName,
            pos,
            section,
            isSelected,
            labelBean,
            viewType,
            filterType
        ) {

        /**
         * Left empty because toggling goes through VH's click listener.
         */
        override fun onItemClick() {
        }
    }

}
