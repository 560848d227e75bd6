/*
 * Binds third-level rows built from a Crumb. convert shows the crumb's category name and main
 * image, routes clicks to the crumb's URL, and attaches one of two tracking payloads before
 * registering the view for exposure. The click parameters come from the provider's own view model,
 * while the tracking choice comes from the searchText stored on each Item, so the two can differ.
 */
package com.braravan.app.cate.subitem

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.Crumb
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.vm.GoodsListModuleViewModel
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateLev3Binding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class CateType3ItemVH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
    override val itemViewType = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_3
    override val layoutId: Int = R.layout.item_braravan_cate_lev_3

    /**
     *@param itemViewType 根据 ViewType 区分不同的 ItemProvider
     */

    /**
     * @param layoutId 创建自定义的布局
     */

    override fun convert(helper: BaseViewHolder, item: BaseItem) {
        var itemViewBinding = DataBindingUtil.bind<ItemBraravanCateLev3Binding>(helper.itemView)
        var t = item as Item
        itemViewBinding?.tvTitle?.text = t.bean?.categoryName
        // No placeholder or error drawable is set here, unlike the other category levels.
        Glide.with(helper.itemView.context)
            .load(t.bean?.mainImage)
            .into(itemViewBinding!!.image)
        helper.itemView.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // searchText is added only when the provider's view model is a
            // GoodsListModuleViewModel, and otherwise the params map is empty. A null URL is sent
            // as an empty string.
            helper.itemView.startUrlByRouterManager(t.bean?.url ?: "", params = hashMapOf<String, Any?>().apply {
                if (viewModel is GoodsListModuleViewModel) {
                    put("searchText", viewModel.queryString)
                }
            } as HashMap<String, Any>)
        }

        var business: Business? = null
        // A non-empty searchText selects the search variant. For example, searchText "shoes" at
        // position 4 gives the id suffix 11_5, while null or "" gives 16_1-5 and reports the image
        // URL as the item.
        if (null != t.searchText && t.searchText.length > 0) {
            business = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-OBS-MktReg-11_${item.position + 1}"),
                businessContent = listOf(t.bean?.url ?: ""),
                businessTitle = listOf(t.bean?.categoryName ?: ""),
                businessExtend = listOf(t.searchText ?: ""),
                businessModel = "APP-mod-00219",
                businessCategory = "5"
            )
        } else {
            business = Business(
                businessType = listOf("mkt_region"),
                businessId = listOf("APP-OBS-MktReg-16_1-${item.position + 1}"),
                businessContent = listOf(t.bean?.url ?: ""),
                businessItem = listOf(t.bean?.mainImage ?: ""),
                businessTitle = listOf(t.bean?.categoryName ?: ""),
                businessModel = "APP-mod-00159",
                businessCategory = "5",
            )
        }

        helper.itemView.setSCM(
            business
        )

        SPMExposure.exposureView(helper.itemView, true)
    }

    /**
     * searchText decides the tracking payload in convert and has no default, so every caller must
     * pass it, even as null.
     */
    class Item(viewModel: BaseViewModel<*>,
               val titleTxt: String = "",
               var bean: Crumb? = null,
               pageName: String = "",
               pos: Int,
               viewType: Int = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_3,
               val searchText: String?
    ) : BaseItem(viewModel = viewModel, position = pos, pageName = pageName, viewType = viewType) {
        override fun onItemClick() {
        }
    }
}
