/*
 * Binds search-history items to label rows and makes each row clickable and tracked. VH writes
 * Item.titleTxt into the label. A click is reported to SPMTrack and then passed to the view model
 * to open the search page. Each row is also tagged with Business data and registered with
 * SPMExposure. Item only adds the title on top of BaseItem.
 */
package com.braravan.app.search.vh.sub

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.search.BraravanSearchViewModel
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSearchLabelBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class HistoryProvider {
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_TYPE_HISTORY
        override val layoutId: Int = R.layout.item_braravan_search_label

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding: ItemBraravanSearchLabelBinding? = DataBindingUtil.bind(helper.itemView)
            // Rows of this view type must hold Items; any other BaseItem fails this cast.
            val bean = item as Item
            binding?.tvLabelName?.text = bean.titleTxt
            // The view model is cast when the row is clicked, so the adapter must be built with a
            // BraravanSearchViewModel; the clicked title becomes the search query.
            helper.itemView.setOnClickListener {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                (viewModel as BraravanSearchViewModel).goSearchPage(bean.titleTxt)
            }
            // businessId counts from one using the item's stored position: an item at position 0
            // gets APP-ArtReg-4_1_1.
            helper.itemView.setSCM(
                bean = Business(
                    businessType = listOf("article_region"),
                    businessId = listOf("APP-ArtReg-4_1_${item.position + 1}"),
                    businessContent = listOf(bean.titleTxt),
                    businessItem = listOf(bean.titleTxt),
                    businessTitle = listOf("1"),
                    businessModel = "APP-mod-00002",
                    businessCategory = "6"
                )
            )
            // Tagging and exposure run on every bind, so a recycled row is re-tagged with its new
            // title.
            SPMExposure.exposureView(helper.itemView, true)
        }
    }

    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        pageName: String = "",
        pos: Int,
        viewType: Int = ITEM_TYPE_HISTORY,
        ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }


}
