/*
 * Renders a list of selectable titles. convert reads each Item's isSelect at every bind: a
 * selected item shows its flag on a white background, and any other item hides the flag on a
 * transparent one. A change to isSelect shows only after that row is rebound.
 */
package com.braravan.app.cate.subitem

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.ViewSideSelectorBinding

/**
 * Side selector
 *
 * @constructor Create empty Side selector
 */
class SideSelectorAdapter:BaseQuickAdapter<SideSelectorAdapter.Item,BaseViewHolder>(R.layout.view_side_selector) {
    data class Item(var isSelect:Boolean = false,val title:String)
    override fun convert(holder: BaseViewHolder, item: Item) {
        val binding = DataBindingUtil.bind<ViewSideSelectorBinding>(holder.itemView)
        /**
         * Both branches set the flag and the background, so a recycled view never keeps the
         * previous row's selected look.
         */
        if(item.isSelect){
            binding?.selectFlag?.visible()
            binding?.root?.setBackgroundResource(R.color.white)
        }else{
            binding?.selectFlag?.gone()
            binding?.root?.setBackgroundResource(R.color.colorTransParent)
        }
        binding?.title?.text = item.title
    }
}
