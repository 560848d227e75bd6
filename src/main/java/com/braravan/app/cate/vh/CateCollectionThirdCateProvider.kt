/*
 * Binds a third-level category cell: VH sets the navName title, loads iconUrl through GlideUtil,
 * and on tap reports the click to SPMTrack before opening linkUrl. Item carries two outer indexes
 * besides its own position, and convert joins them into the id of the tracking business record it
 * attaches to the cell. The cell is then passed to SPMExposure with that record in place.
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
import com.braravan.store.databinding.ItemBraravanCateCollectionThirdCateBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.widgets.Glide.GlideUtil

class CateCollectionThirdCateProvider {
    /**
     * cateBean is non-null, so the safe calls on it in convert never take their null branch;
     * firstIndex and secondIndex are read only to build the tracking id.
     */
    class Item(viewModel: BaseViewModel<*>, var cateBean: NewCateBean, pageName: String = "", pos: Int = 0, val firstIndex: Int, val secondIndex : Int, viewType: Int = CateCollectionAdapter.THIRD_CATE_TYPE) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>()  {
        override val itemViewType: Int get() {
            return CateCollectionAdapter.THIRD_CATE_TYPE
        }

        override val layoutId: Int get() {
            return R.layout.item_braravan_cate_collection_third_cate
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            DataBindingUtil.bind<ItemBraravanCateCollectionThirdCateBinding>(helper.itemView)?.apply {
                // The cast throws if any other BaseItem is routed here.
                item as Item
                title.text = item.cateBean?.navName ?: ""
                // There is no fallback image here: a null iconUrl is passed on as an empty string.
                GlideUtil.loadImage(cateImg, item.cateBean?.iconUrl ?: "")
                content.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    RouterManager.startUrl(item.cateBean?.linkUrl)
                }
                // firstIndex and position are shifted to one-based but secondIndex is used as
                // stored, so firstIndex 0, secondIndex 2 and position 4 give
                // "APP-OBS-MktReg-10_1-2-5".
                content.setSCM(
                    Business(
                        businessId = listOf("APP-OBS-MktReg-10_${item.firstIndex + 1}-${item.secondIndex}-${item.position+1}"),
                        businessItem = listOf(item.cateBean.navName ?: ""),
                        businessTitle = listOf(item.cateBean.navName ?: ""),
                        businessModel = "APP-mod-00002",
                        businessCategory = "5",
                    )
                )
                // Runs on every bind, so a reused view is handed to SPMExposure again with the
                // record set just above.
                SPMExposure.exposureView(content, true)
            }
        }
    }
}
