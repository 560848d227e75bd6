/*
 * Draws the heading row of the search-history section and, under it, a horizontal strip of history
 * keywords built from the view model's searchHisList. The item's hasClean flag shows or hides the
 * clear button and the strip together. Tapping clear empties the stored keyword list through
 * APPUtils and resets searchHisList to an empty list; it does not touch historyAdapter directly.
 */
package com.braravan.app.search.vh

import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.search.BraravanSearchViewModel
import com.braravan.app.search.ITEM_SEARCH_TYPE_H1_HIS
import com.braravan.app.search.vh.sub.HistoryAdapter
import com.braravan.app.search.vh.sub.HistoryProvider
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSearchTitleH1Binding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil

class SearchTitleProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        pageName: String = "",
        pos: Int = 0,
        viewType:Int=ITEM_SEARCH_TYPE_H1_HIS) : BaseItem(viewModel,pos,pageName,viewType = viewType) {
        var hasClean: Boolean = false

        override fun onItemClick() {

        }
    }
    /**
     * Must be built with a BraravanSearchViewModel, since convert casts to it and throws
     * ClassCastException for any other view model.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override var itemViewType: Int = ITEM_SEARCH_TYPE_H1_HIS
        override val layoutId: Int = R.layout.item_braravan_search_title_h1

        /**
         * A single adapter per provider, reused by every title row it binds; each bind replaces
         * the adapter's whole list.
         */
        var historyAdapter = HistoryAdapter(viewModel)



        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding =
                DataBindingUtil.bind<ItemBraravanSearchTitleH1Binding>(helper.itemView)
            val itemBean = item as Item

            val realViewModel=(viewModel as BraravanSearchViewModel)

            binding?.tvTitle?.text = itemBean.titleTxt
            // setFlags replaces all paint flags and so drops anti-aliasing, which is why
            // setAntiAlias must follow it to keep smooth text alongside the underline.
            binding?.tvClear?.paint?.setFlags(Paint.UNDERLINE_TEXT_FLAG)
            binding?.tvClear?.paint?.setAntiAlias(true)

            binding?.tvClear?.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                APPUtils.setSearchKeyList(ArrayList())
                realViewModel.searchHisList.value= arrayListOf()
            }

            binding?.tvClear?.text = StringUtil.getString(com.braravan.store.R.string.goodslist_filters_clear_all)
            if (itemBean.hasClean) {
                binding?.tvClear?.visibility = View.VISIBLE
                binding?.recyclerView?.visibility = View.VISIBLE
            } else {
                binding?.tvClear?.visibility = View.GONE
                binding?.recyclerView?.visibility = View.GONE
            }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(
                helper.itemView.context, LinearLayoutManager.HORIZONTAL, false
            )

            binding?.recyclerView?.adapter = historyAdapter

            // Rebuilt on every bind: each history string becomes a HistoryProvider.Item whose pos
            // is its index, and a null searchHisList value yields an empty list.
            val ll = ArrayList<HistoryProvider.Item>().apply {
                realViewModel.searchHisList.value?.forEachIndexed { index, it ->
                    this.add(HistoryProvider.Item(viewModel, it, pos = index))
                }
            }
            historyAdapter.setList(ll)
        }

    }
}
