/*
 * Shows the placeholder for a filtered search that matched nothing. The placeholder has a
 * zero-count label, a clear-filter button and a height driven by the view model's emptyViewHeight
 * LiveData. Item supplies the clear action. VH keeps one height observer at a time and removes the
 * previous one before it registers a new one on each bind.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateFilterEmptyBinding
import com.braravan.store.utils.commonUtils.StringUtil

class NoResultWithFilterProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_CATE_FILTER_EMPTY,
        val filterAction : (() -> Unit)?
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_FILTER_EMPTY
        override val layoutId: Int = R.layout.item_braravan_cate_filter_empty
        private var heightObserver: Observer<Int>? = null

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateFilterEmptyBinding>(helper.itemView)
            val useItem = item as Item
            // The count shown is always 0, formatted into goodslist_count_results.
            binding?.tvCount?.text = StringUtil.getParameResourse(R.string.goodslist_count_results,0)
            binding?.clearFilterBtn?.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                useItem.filterAction?.invoke()
            }
            // Without this removal every bind would add another observer that keeps writing
            // heights into earlier bindings.
            heightObserver?.let { viewModel.emptyViewHeight.removeObserver(it) }
            heightObserver = Observer<Int> {
                binding?.root?.layoutParams?.height = it
            }.also { viewModel.emptyViewHeight.observe(viewModel.lifecycleOwner!!, it) }
        }
    }
}
