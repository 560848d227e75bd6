/*
 * Renders the single "shop all" entry row in the category module list. The adapter sends an Item
 * to VH by matching view types. VH binds the row layout and attaches a click handler that first
 * reports the click to SPM tracking and then routes to the link of the item's CateBean. It also
 * tags the root view with fixed SCM business data and registers it for exposure reporting.
 */
package com.braravan.app.cate.vh

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateShopAllBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil

class ShopAllEntranceProvider {

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {

        companion object {
            /**
             * Routing uses only the item's CateBean link, so a null bean passes a null link on to
             * RouterManager.
             */
            private fun openLink(item: Item, view: View) {
                RouterManager.startUrl(item.cateBean?.mLink)
            }
        }

        /**
         * 这里决定了每个Item的类型 使用相同的Item的类型 就会复用 默认是 isForViewType -> return true
         */
        override val itemViewType = CateModuleAdapter.ITEM_SHOP_ALL_TYPE

        override val layoutId = R.layout.item_braravan_cate_shop_all



        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // The binding can be null when the view has no data-binding layout, so every step
            // below waits on a non-null root.
            val binding = DataBindingUtil.bind<ItemBraravanCateShopAllBinding>(helper.itemView)
            // The cast throws if some other BaseItem reaches this provider, so the Item view type
            // must stay equal to itemViewType.
            item as Item
            val root = binding?.root
            if (root != null) {
                // The listener is replaced on each bind and captures the current item, so a
                // recycled row opens the link of the item it now shows.
                root.setOnClickListener {
                    // report the click to SPM tracking before handling it
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    openLink(item, it)
                }
                // The business ids and model are constants, and the same localized "shop all"
                // string fills both the item and the title lists.
                root.setSCM(
                    Business(
                        businessId = listOf("APP-OBS-MktReg-10_x-1"),
                        businessItem = listOf(StringUtil.getString(R.string.base_shop_all)),
                        businessTitle = listOf(StringUtil.getString(R.string.base_shop_all)),
                        businessModel = "APP-mod-00002",
                        businessCategory = "6"
                    )
                )
                SPMExposure.exposureView(root, true)
            }

        }
    }

    /**
     * The default viewType matches VH.itemViewType, which is what sends this item to VH.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var cateBean: CateBean? = null,
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_SHOP_ALL_TYPE,
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {

        /**
         * Left empty because the click is handled by the listener VH sets on the root view.
         */
        override fun onItemClick() {
        }
    }
}
