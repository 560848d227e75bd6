/*
 * Shows a second-level category heading: VH binds the layout for SECOND_CATE_TITLE rows and writes
 * the bean's navName into title, with no click handling or tracking.
 */
package com.braravan.app.cate.vh

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateCollectionSecondCateTitleBinding

class CateCollectionSecondCateTitleProvider {
    /**
     * cateBean may be null, so a title row can exist without a category behind it.
     */
    class Item(viewModel: BaseViewModel<*>, var cateBean: NewCateBean? = null, pageName: String = "", pos: Int = 0, viewType: Int = CateCollectionAdapter.SECOND_CATE_TITLE) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>()  {
        override val itemViewType: Int get() {
            return CateCollectionAdapter.SECOND_CATE_TITLE
        }

        override val layoutId: Int get() {
            return R.layout.item_braravan_cate_collection_second_cate_title
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            DataBindingUtil.bind<ItemBraravanCateCollectionSecondCateTitleBinding>(helper.itemView)?.apply {
                // The cast throws if a different BaseItem is handed to this provider.
                item as Item
                // A null bean or null navName gives an empty title, which also replaces text left
                // from an earlier bind of a reused view.
                title.text = item.cateBean?.navName ?: ""
            }
        }
    }
}
