/*
 * Renders an error row in a multi-type list. Item carries the title shown when the network is up,
 * and VH binds it into the error layout. On each bind VH sizes the row from the view model's
 * errorViewHeight live data, first detaching any observer it attached earlier to the same item
 * view. It then wires the retry button to the view model's onRetry. Which image and text appear
 * depends on a connectivity check made at bind time: one state for no network, another for a
 * generic error that uses the item's message.
 */
package com.braravan.app.home.exception

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.netWork.NetworkUtil
import com.braravan.store.databinding.ItemBraravanErrorModuleBinding
import com.braravan.store.utils.commonUtils.StringUtil
import java.util.WeakHashMap

class ErrorNetProvider {
    /**
     * The default viewType equals VH's default itemType, so an Item built with defaults is routed
     * to a VH built with defaults.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var errorMsg: String? = StringUtil.getString(R.string.common_404_title),
        var noResultType: Int? = 1,
        pos: Int = 0,
        viewType: Int = 2147483637
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        var title = ""

        override fun onItemClick() {

        }
    }

    class VH(
        val viewModel: BaseViewModel<*>,
        var itemType: Int = 2147483637
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = itemType
        override val layoutId: Int = R.layout.item_braravan_error_module
        /**
         * Remembers the last observer attached for each item view. The weak keys let entries go
         * once a view is collected.
         */
        private val heightObservers = WeakHashMap<View, Observer<Int>>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val dataBinding = DataBindingUtil.bind<ItemBraravanErrorModuleBinding>(helper.itemView)
            (item as Item).mViewModel.lifecycleOwner?.let {
                // Detaching first keeps a recycled view from stacking observers on
                // errorViewHeight. With no lifecycle owner, nothing is observed and the row keeps
                // its layout height.
                heightObservers.remove(helper.itemView)?.let { old ->
                    item.mViewModel.errorViewHeight.removeObserver(old)
                }
                val observer = Observer<Int> { height ->
                    val params = helper.itemView.layoutParams
                    params.height = height
                    helper.itemView.layoutParams = params
                }
                heightObservers[helper.itemView] = observer
                item.mViewModel.errorViewHeight.observe(it, observer)
            }
            dataBinding?.btnTryAgain?.setOnClickListener { view ->
                // click tracking hook
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                item.mViewModel.onRetry()
            }
            dataBinding?.btnTryAgain?.text = StringUtil.getString(R.string.base_try_again)
            // Checked on every bind, so a row rebound after connectivity changes switches between
            // the two states.
            if (!NetworkUtil.isNetworkAvailable(MyApplication.app!!)) {
                dataBinding?.imgIcon?.setImageResource(R.drawable.ic_no_network)
                dataBinding?.tvDes?.setText(R.string.base_please_check_network_connection)
                dataBinding?.btnTryAgain?.visibility = View.VISIBLE
            } else {
                dataBinding?.imgIcon?.setImageResource(R.drawable.ic_network_exception)
                dataBinding?.tvTitle?.setText(item.errorMsg)
                dataBinding?.tvDes?.setText(R.string.base_404_msg)
                dataBinding?.btnTryAgain?.visibility = View.VISIBLE
            }
        }
    }
}
