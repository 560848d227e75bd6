/*
 * Draws one first-level category row in the category collection. Its selected look follows a
 * LiveData flag held by each Item. Item creates the flag from its isSelected argument, and
 * updateSelect writes to it. VH observes the flag through the view model's lifecycleOwner, so a
 * change restyles the row without a rebind. A tap asks CateCollectionViewModel to select the row
 * by its position. The view model must be a CateCollectionViewModel with a non-null lifecycleOwner
 * before any bind.
 */
package com.braravan.app.cate.vh

import android.graphics.Typeface
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.app.cate.vm.CateCollectionViewModel
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateCollectionFirstCateBinding
import java.util.WeakHashMap

class CateCollectionFirstCateProvider {

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = CateCollectionAdapter.FIRST_CATE_TYPE


        override val layoutId: Int = R.layout.item_braravan_cate_collection_first_cate

        /**
         * Each row view's selection observer, so a row bound to another category first drops the
         * one it had for the category it showed before.
         */
        private val observers = WeakHashMap<View, Pair<LiveData<Boolean>, Observer<Boolean>>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateCollectionFirstCateBinding>(helper.itemView)
            val cateItem = item as Item
            binding?.let { binding ->
                    binding.title.text = cateItem.cateBean.navName ?: ""
                    // Clears every observer this lifecycle owner holds on the item's flag. Binding
                    // the same item again therefore does not stack observers.
                    cateItem.isSelectLiveData().removeObservers(viewModel.lifecycleOwner!!)
                    // On a recycled view, detaches the observer it still holds on the flag of the
                    // category it showed before.
                    observers.remove(helper.itemView)?.let { (data, observer) -> data.removeObserver(observer) }
                    // Selected rows get the flag indicator and a bold title, and unselected rows
                    // get neither. When the owner is active, LiveData delivers the current value
                    // right after observe, so the row is drawn correctly at once.
                    val observer = Observer<Boolean> {
                        binding.content.isSelected = it
                        if (it) {
                            binding.selectFlag.visible()
                            binding.title.setTypeface(null, Typeface.BOLD)
                        } else {
                            binding.selectFlag.gone()
                            binding.title.setTypeface(null, Typeface.NORMAL)
                        }
                    }
                    cateItem.isSelectLiveData().observe(viewModel.lifecycleOwner!!, observer)
                    // Stores the flag and observer for this view so that the next bind of this
                    // view can remove them at the line above.
                    observers[helper.itemView] = cateItem.isSelectLiveData() to observer

                    // Sends item.position, not an id, so the view model must map that position
                    // back to the category. Any other view-model type throws ClassCastException.
                    binding.content.setOnClickListener {
                        (viewModel as CateCollectionViewModel).selectFirstCate(cateItem.position)
                    }
                }
        }

    }

    class Item(
        viewModel: BaseViewModel<*>,
        var cateBean: NewCateBean,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateCollectionAdapter.FIRST_CATE_TYPE,
        isSelected: Boolean = false
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Starts with the constructor value, so the first observe already paints the correct
         * selection state.
         */
        private val isSelectLiveData: MutableLiveData<Boolean> = MutableLiveData(isSelected)
        fun isSelectLiveData(): MutableLiveData<Boolean> = isSelectLiveData

        /**
         * Uses LiveData's setValue, which must be called on the main thread.
         */
        fun updateSelect(isSelect: Boolean) {
            isSelectLiveData.value = isSelect
        }

        override fun onItemClick() {
        }
    }
}
