/*
 * Binds the "shop all" row under a second-level category: Item carries the category bean and an
 * outer index, and VH fills the bound view on each convert for rows of type SECOND_CATE_VIEW_ALL.
 * A tap first reports the click to SPMTrack and then opens the bean's linkUrl through
 * RouterManager. Each bind also tags the row with a tracking business record and passes it to
 * SPMExposure.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateCollectionSecondCateShopAllBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class CateCollectionSecondCateShopAllProvider  {
    /**
     * cateBean is non-null here, so convert reads navName and linkUrl with no null check;
     * firstIndex only feeds the tracking id.
     */
    class Item(viewModel: BaseViewModel<*>, var cateBean: NewCateBean, pageName: String = "", pos: Int = 0, val firstIndex : Int, viewType: Int = CateCollectionAdapter.SECOND_CATE_VIEW_ALL) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>()  {
        override val itemViewType: Int get() {
            return CateCollectionAdapter.SECOND_CATE_VIEW_ALL
        }

        override val layoutId: Int get() {
            return R.layout.item_braravan_cate_collection_second_cate_shop_all
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            DataBindingUtil.bind<ItemBraravanCateCollectionSecondCateShopAllBinding>(helper.itemView)?.apply {
                // The cast throws if any other BaseItem reaches this provider, so rows of this
                // view type must be Item instances.
                item as Item
                content.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    RouterManager.startUrl(item.cateBean.linkUrl)
                }
                // firstIndex and position are turned one-based, so firstIndex 0 and position 2
                // give "APP-OBS-MktReg-10_1-3"; a null navName becomes an empty string in both
                // item and title.
                content.setSCM(
                    Business(
                        businessId = listOf("APP-OBS-MktReg-10_${item.firstIndex + 1}-${item.position+1}"),
                        businessItem = listOf(item.cateBean.navName ?: ""),
                        businessTitle = listOf(item.cateBean.navName ?: ""),
                        businessModel = "APP-mod-00002",
                        businessCategory = "5",
                    )
                )
                SPMExposure.exposureView(content, true)
            }
        }
    }
}
