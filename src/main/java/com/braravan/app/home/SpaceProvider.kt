/*
 * Provides a blank spacer row for a multi-type list. Item carries the wanted height in spaceH, and
 * VH applies it as the minimum height of the bound layout.
 */
package com.braravan.app.home

import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSpaceBinding

class SpaceProvider {
    class Item constructor(
        var viewModel: BaseViewModel<*>,
        var pageName:String="",
        var pos:Int=0,
        var spaceH:Int=0,
        var itemType: Int = 2147483638,
    ) : BaseItem(viewModel,pos,pageName,itemType) {
        override fun onItemClick() {

        }
    }


    class VH constructor(val viewModel: BaseViewModel<*>, var itemType: Int = 2147483638) :
        BaseItemProvider<BaseItem>() {
        override val itemViewType: Int get() {
            return itemType
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanSpaceBinding>(helper.itemView)
            // Any other BaseItem reaching this provider with the same type throws
            // ClassCastException here.
            item as Item
            val layoutContain: LinearLayout? = binding?.layoutContain
            // minimumHeight is in pixels and only sets a floor, so the row can grow taller. If
            // binding fails, the row keeps its layout height.
            layoutContain?.minimumHeight=item.spaceH
        }

        override val layoutId: Int get() {
            return R.layout.item_braravan_space
        }
    }
}
