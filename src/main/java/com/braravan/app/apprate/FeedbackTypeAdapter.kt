/*
 * Binds each feedback type item to the view_feed_back_type layout through data binding, showing
 * its question type text and selected state. A click first reports the view to SPMTrack, then asks
 * the item's view model to select it by index, so selection state is kept in the view model and
 * not in the adapter.
 */
package com.braravan.app.apprate

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.store.R
import com.braravan.store.databinding.ViewFeedBackTypeBinding

class FeedbackTypeAdapter :
    BaseQuickAdapter<FeedbackTypeItem, BaseViewHolder>(R.layout.view_feed_back_type) {
    override fun convert(holder: BaseViewHolder, item: FeedbackTypeItem) {
        val binding = DataBindingUtil.bind<ViewFeedBackTypeBinding>(holder.itemView)
        binding?.llBg?.isSelected = item.isSelect
        binding?.menuText?.text = item.type.questionType
        binding?.llBg?.setOnClickListener { view ->
            // Click tracking hook before handling the selection
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(view)
            item.viewModel.selectItem(item.index)
        }
    }
}
