/*
 * Shows one selectable filter label and routes its toggling through FilterViewModel. Each Item
 * keeps its selected state in a LiveData. On each bind, VH observes that LiveData with the view
 * model's lifecycle owner and switches the label background between the selected and plain
 * drawables. A click asks the view model for the opposite state and does not flip the state
 * itself, so the background changes only when updateSelect or another write reaches the LiveData.
 * The view model's lifecycleOwner must be set before any bind, because the !! calls throw
 * otherwise.
 */
package com.braravan.app.cate.vh

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.FilterLabelBean
import com.braravan.app.cate.subitem.FilterBaseItem
import com.braravan.app.cate.subitem.ITEM_SUB_LABEL
import com.braravan.app.cate.vm.FilterViewModel
import com.braravan.store.R
import com.braravan.store.databinding.ItemBraravanFilterLabelBinding

class SubLabelProvider {
    class VH(val viewModel: FilterViewModel) : BaseItemProvider<FilterBaseItem>() {

        companion object {
            /**
             * Example: a selected label (value true) sends onFilterClick(item, false). The !!
             * holds because the LiveData starts at false and only Boolean values are written.
             */
            private fun toggleFilter(vh: VH, item: FilterBaseItem, view: View) {
                item as Item
                val isSelect = item.isSelect()
                vh.viewModel.onFilterClick(item, !isSelect.value!!)
            }
        }

        /**
         * 这里决定了每个Item的类型 使用相同的Item的类型 就会复用 默认是 isForViewType -> return true
         */
        override val itemViewType = ITEM_SUB_LABEL

        override val layoutId = R.layout.item_braravan_filter_label

        // The item each holder view currently shows, so observers left by earlier items skip it.
        private val boundItems = WeakHashMap<View, Item>()



        override fun convert(helper: BaseViewHolder, item: FilterBaseItem) {

            val binding = DataBindingUtil.bind<ItemBraravanFilterLabelBinding>(helper.itemView)
            item as Item
            // This clears only this item's earlier observers, so rebinding the same item does not
            // stack observers. Observers that other items left on this view stay attached, which
            // is why the check below exists.
            item.isSelect().removeObservers(viewModel.lifecycleOwner!!)
            // This is recorded before observe() because an active owner gets the current value at
            // once, and the check inside must already pass.
            boundItems[helper.itemView] = item
            item.isSelect().observe(viewModel.lifecycleOwner!!) {
                // Example: the row showed A and now shows B. A change to A still fires A's
                // observer, but the map now names B, so the row keeps B's background.
                if (boundItems[helper.itemView] !== item) return@observe
                val bg = if (it) {
                    R.drawable.bg_fffff2ed_themecolor_radius_0_stroke_1
                } else {
                    R.drawable.bg_fff0f2f5
                }

                binding?.tvLabelName?.setBackgroundResource(bg)
            }

            // A missing label bean sets a null text.
            binding?.tvLabelName?.text = item.labelBean?.labelName
            binding?.root?.setOnClickListener {
                // report the click to SPM tracking before handling it
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                // The captured item is the one bound now, not whatever the row showed earlier.
                toggleFilter(this, item, it)
            }

        }

    }

    open class Item(
        viewModel: FilterViewModel,
        pageName: String = "",
        pos: Int,
        section: Int,
        isSelected: Boolean = false,
        var labelBean: FilterLabelBean? = null,
        viewType: Int = ITEM_SUB_LABEL,
        filterType: Int,
    ) :
        FilterBaseItem(viewModel, section, pos, pageName, viewType, filterType) {

        /**
         * Starts at false so the value is never null, and the init block then applies the
         * constructor's choice.
         */
        private val isSelect = MutableLiveData<Boolean>(false)

        init {
            isSelect.value = isSelected
        }

        fun isSelect(): MutableLiveData<Boolean> {
            return isSelect
        }

        /**
         * LiveData.value must be set on the main thread, and every active observer runs again with
         * the new state.
         */
        fun updateSelect(isSelect: Boolean) {
            this.isSelect.value = isSelect
        }

        /**
         * Left empty because selection goes through VH's click listener and the view model.
         */
        override fun onItemClick() {
        }
    }
}
