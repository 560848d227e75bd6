/*
 * Renders an empty-results row, either for a search with no matches or for a plain empty list,
 * with an optional back button. Each bind first runs the remover stored for this view holder,
 * which detaches the height observer from the previous bind. It then observes emptyViewHeight
 * again, so the row height follows the view model. For a search miss, the row puts the search key
 * in the title, tags the view with business tracking data and reports its exposure. The back
 * button navigates up in the current activity or finishes it.
 */
package com.braravan.app.home.exception

import android.app.Activity
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import java.util.WeakHashMap
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.navUp
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanNoResultModuleBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.StringUtil

class NoResultProvider {
    /**
     * The default viewType equals VH's default itemType, so default-built items and providers pair
     * up.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var searchKey: String? = "",
        var noSearchResult: Boolean = false,
        val showBack: Boolean = false,
        pos: Int = 0,
        viewType: Int = 2147483636
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        var title = ""

        override fun onItemClick() {

        }
    }

    class VH(
        val viewModel: BaseViewModel<*>,
        var itemType: Int = 2147483636
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = itemType
        override val layoutId: Int = R.layout.item_braravan_no_result_module
        /**
         * Each closure captures both the live data and the observer it added, so it can detach
         * exactly that pair later. The weak keys drop entries for collected holders.
         */
        private val heightObserverRemovers = WeakHashMap<BaseViewHolder, () -> Unit>()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val dataBinding = DataBindingUtil.bind<ItemBraravanNoResultModuleBinding>(helper.itemView)
            // This must run before observing again. Otherwise every rebind of a recycled holder
            // would add another observer to the same live data.
            heightObserverRemovers.remove(helper)?.invoke()
            (item as Item).mViewModel.lifecycleOwner?.let {
                val heightData = item.mViewModel.emptyViewHeight
                val observer = Observer<Int> { height ->
                    val params = helper.itemView.layoutParams
                    params.height = height
                    helper.itemView.layoutParams = params
                }
                heightData.observe(it, observer)
                heightObserverRemovers[helper] = { heightData.removeObserver(observer) }
            }
            // The search-miss branch makes tvDes visible. The other branch only empties its text,
            // so a holder rebound from a search miss keeps an empty but visible description.
            if (item.noSearchResult == true) {
                dataBinding?.imgIcon?.setImageResource(R.mipmap.ic_search_48)
                dataBinding?.tvTitle?.text = StringUtil.getParameResourse(R.string.goodslist_no_results_for_word, (item.searchKey))
                dataBinding?.tvDes?.text = StringUtil.getString(R.string.goodslist_pls_use_diff_key)
                dataBinding?.tvDes?.visible()
                // The tracking data includes the search key, and a null key is sent as an empty
                // string.
                helper.itemView.setSCM(Business(listOf("good_region"), businessId = listOf("APP-ArtReg-9"), businessContent = listOf(item.searchKey
                    ?: ""),
                    businessModel = "APP-mod-00070", businessCategory = "6"))
                SPMExposure.exposureView(helper.itemView, isRelationToFragment = true)
            } else {
                dataBinding?.imgIcon?.setImageResource(R.drawable.ic_no_result)
                dataBinding?.tvTitle?.text = StringUtil.getString(R.string.goodslist_no_results)
                dataBinding?.tvDes?.text = ""
            }
            if (item.showBack) {
                dataBinding?.backAction?.visible()
                dataBinding?.backAction?.setOnClickListener { view ->
                    // click tracking hook
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(view)
                    (AppLifeManager.currentActivity.get() as Activity?)?.let {
                        if (it is BaseMVVMActivity<*, *>) {
                            it.navController?.navUp()
                        } else {
                            it.finish()
                        }
                    }
                }
            } else {
                dataBinding?.backAction?.gone()
            }
            // The divider follows noSearchResult directly, so it shows only for search misses.
            if (item.noSearchResult) {
                dataBinding?.divider?.visible()
            } else {
                dataBinding?.divider?.gone()
            }
        }
    }
}
