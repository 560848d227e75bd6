/*
 * Builds the goods-list sort and filter bar as one row of a list. Item only marks the row's
 * position and view type, and VH hands each bound row to renderUI. renderUI ties the bar to a
 * GoodsListModuleViewModel: it shows the current sort label and the selected filter chips, and
 * sends taps back to that view model. Because renderUI sits in a companion object, any
 * ItemBraravanFilterBarBinding can be bound with it, not only rows made by the adapter.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.SpannableStringUtils
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.subitem.CateFilterHisItemAdapter
import com.braravan.app.cate.vm.GoodsListModuleViewModel
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanFilterBarBinding

/**
 * Sort / filter bar of the goods list with the chosen filter labels; also drawn as the sticky copy
 * above the list (GoodsListByCategoryFragment.hoverFilterLayout).
 */
class FilterBarProvider {

    /**
     * Holds no data of its own; its default view type equals VH.itemViewType, which is how this
     * provider is matched to the row.
     */
    class Item(
        vm: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_FILTER_BAR_TYPE
    ) : BaseItem(vm, pos, pageName, viewType) {
        /**
         * A tap on the row itself does nothing; each control gets its own listener in renderUI.
         */
        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_FILTER_BAR_TYPE

        override val layoutId: Int = R.layout.item_braravan_filter_bar

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // bind gives null when the view has no binding, and renderUI then returns without
            // touching the row.
            renderUI(DataBindingUtil.bind(helper.itemView), viewModel, item as Item)
        }

        companion object {
            /**
             * Binds the bar: sort and filter open the pop panel through startDialog, the labels
             * list removes one filter on click, clear drops them all.
             */
            fun renderUI(binding: ItemBraravanFilterBarBinding?, viewModel: BaseViewModel<*>, item: Item) {
                if (binding == null) return
                // Any other view model type leaves the bar unbound.
                val vm = viewModel as? GoodsListModuleViewModel ?: return
                // With an owner set, LiveData read by the layout's expressions updates the views
                // by itself.
                binding.lifecycleOwner = vm.lifecycleOwner
                binding.viewModel = vm
                val sort = vm.curSortUrl.value
                // With no current sort, tvShortBy keeps the text it already had.
                if (sort != null) binding.tvShortBy.text = SpannableStringUtils.getSortBySpannable(sort.labelTxt)
                // The chip adapter and its click listener are created once per binding; later
                // binds only swap the list, so the listener is never added twice.
                if (binding.recyclerView.adapter == null) {
                    val hisAdapter = CateFilterHisItemAdapter(vm)
                    hisAdapter.setOnItemClickListener { _, view, position ->
                        Log.d("SPMTrack", "View.onClick hook")
                        SPMTrack.sharedInstance().notifyViewClick(view)
                        // position indexes the list that setList fills from
                        // filterSelectArrFilterList, so it names the same filter in the view
                        // model.
                        vm.removeItem(position)
                    }
                    binding.recyclerView.layoutManager =
                        LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = hisAdapter
                }
                (binding.recyclerView.adapter as? CateFilterHisItemAdapter)?.setList(
                    vm.filterSelectArrFilterList.value ?: ArrayList()
                )
                // A null list and an empty list both hide the chip row.
                if (vm.filterSelectArrFilterList.value.isNullOrEmpty()) {
                    binding.filterHisLayout.gone()
                } else {
                    binding.filterHisLayout.visible()
                }
                // These listeners are set again on every bind, and each replaces the previous one.
                binding.tvShortBy.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    // No panel opens here: the bar only writes a key into startDialog, and
                    // whatever observes it opens the matching panel.
                    vm.startDialog.value = "popSort"
                }
                binding.tvFilter.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    vm.startDialog.value = "popFilter"
                }
                binding.tvClear.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    vm.clearFilter()
                }
            }
        }
    }
}
