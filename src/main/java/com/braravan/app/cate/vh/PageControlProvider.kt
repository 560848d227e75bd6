/*
 * Renders a pagination row with previous and next buttons for a goods list. The Item carries no
 * data beyond its view type, so VH reads paging state from the view model it was built with and
 * styles each button as active or inactive from hasPrevious and hasNext. Clicks are reported to
 * SPMTrack and then ask the model to load the adjacent page. The next button also swaps its label
 * for a loading animation until the model's callback swaps it back.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.vm.GoodsListModuleViewModel
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanPageControlBinding

class PageControlProvider {

    /**
     * Marker row that only places the pagination control in the list under ITEM_PAGE_CONTROL_TYPE;
     * a click on the row itself does nothing.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_PAGE_CONTROL_TYPE,
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {

        }
    }


    /**
     * The view model must be a GoodsListModuleViewModel, because convert casts it and would throw
     * ClassCastException otherwise.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        override val itemViewType = CateModuleAdapter.ITEM_PAGE_CONTROL_TYPE

        override val layoutId = R.layout.item_braravan_page_control



        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val binding = DataBindingUtil.bind<ItemBraravanPageControlBinding>(helper.itemView)
            val model = viewModel as GoodsListModuleViewModel

            // Both branches set the background, text color, icon and listener, because a recycled
            // row keeps whatever the last bind left on it; the inactive branch passes a null
            // listener so an old click handler cannot fire.
            if (model.hasPrevious()) {
                binding?.llPrevious?.setBackgroundResource(R.drawable.bg_white_press_ripple_stroke)
                // This ARGB literal is beyond Int range, so Kotlin types it as Long and it needs
                // toInt(); the inactive colors below fit in an Int directly.
                binding?.tvPrevious?.setTextColor(0xde000000.toInt())
                binding?.tvPrevious?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.previous_black_18,
                    0,
                    0,
                    0
                )
                binding?.llPrevious?.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    model.loadPrevious()
                }
            } else {
                binding?.llPrevious?.setBackgroundResource(R.drawable.bg_ffffff_stroke_e8eaed_radius_0)
                binding?.tvPrevious?.setTextColor(0x61000000)
                binding?.tvPrevious?.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.previous_gray_18,
                    0,
                    0,
                    0
                )
                binding?.llPrevious?.setOnClickListener(null)
            }

            if (model.hasNext()) {

                binding?.llNext?.setBackgroundResource(R.drawable.bg_white_press_ripple_stroke)
                binding?.tvNext?.setTextColor(0xde000000.toInt())
                binding?.tvNext?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.next_black_18,
                    0
                )
                binding?.llNext?.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)

                    // The label is swapped for the loading animation before the request so the
                    // button shows progress; the previous button has no such indicator.
                    binding.tvNext.inVisible()
                    binding.actionLoading.visible()
                    binding.actionLoading.playAnimation()

                    // The callback given to loadNext undoes the swap only when the model invokes
                    // it, so until then the animation keeps playing.
                    model.loadNext {
                        binding.actionLoading.gone()
                        binding.actionLoading.cancelAnimation()
                        binding.tvNext.visible()
                    }

                }

            } else {

                binding?.llNext?.setBackgroundResource(R.drawable.bg_ffffff_stroke_e8eaed_radius_0)
                binding?.tvNext?.setTextColor(0x61000000)
                binding?.tvNext?.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.next_gray_18,
                    0
                )
                binding?.llNext?.setOnClickListener(null)

            }

        }


    }

}
