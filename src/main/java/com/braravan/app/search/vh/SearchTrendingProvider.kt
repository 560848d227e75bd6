/*
 * Draws one trending-search row with its title and optional flag images on either side, loaded
 * through GlideUtil from the SearchTrend bean. A click is reported to SPMTrack. When the view
 * model is a BraravanSearchViewModel, the click then either opens the trend's jumpLink through
 * RouterManager or searches for the title. Each bind also attaches tracking metadata and registers
 * the row for exposure reporting.
 */
package com.braravan.app.search.vh

import android.text.TextUtils
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.SearchTrend
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.show
import com.braravan.app.search.BraravanSearchViewModel
import com.braravan.app.search.ITEM_SEARCH_TYPE_TRENDING
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSearchTrendingBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.widgets.Glide.GlideUtil

class SearchTrendingProvider {
    /**
     * Row model for one trend; bean may be null, in which case both flag images get false and a
     * click falls back to a title search.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        var bean: SearchTrend? = null,
        pageName: String = "",
        pos: Int,
        viewType:Int=ITEM_SEARCH_TYPE_TRENDING) : BaseItem(viewModel,pos,pageName,viewType = viewType) {

        override fun onItemClick() {

        }
    }
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = ITEM_SEARCH_TYPE_TRENDING
        override val layoutId: Int = R.layout.item_braravan_search_trending




        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val bindTool = DataBindingUtil.bind<ItemBraravanSearchTrendingBinding>(helper.itemView)
            val itemBean = item as Item
            bindTool?.tvTitle?.text = itemBean.titleTxt
            // TextUtils.isEmpty treats null as empty, so a missing bean or image URL passes false
            // for that side.
            bindTool?.ivFlagStart?.show(!TextUtils.isEmpty(itemBean.bean?.leftImg))
            bindTool?.ivFlagEnd?.show(!TextUtils.isEmpty(itemBean.bean?.rightImg))
            GlideUtil.loadImage(bindTool?.ivFlagStart, itemBean.bean?.leftImg)
            GlideUtil.loadImage(bindTool?.ivFlagEnd, itemBean.bean?.rightImg)

            helper.itemView.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)

                // With any other view model type the click only reaches the tracking call and
                // nothing navigates.
                if (viewModel is BraravanSearchViewModel) {
                    // Open the trend's link if it has one, otherwise search for its title
                    val jumpLink=itemBean.bean?.jumpLink?:""
                    // The else branch re-reads jumpLink with !!, which holds because it runs only
                    // after bean and jumpLink were just found non-null and non-empty.
                    if(TextUtils.isEmpty(jumpLink)) viewModel.goSearchPage( itemBean.titleTxt) else
                    RouterManager.startUrl(itemBean.bean?.jumpLink!!)

                }
            }

            helper.itemView.setSCM(
                Business(
                    businessType = listOf("article_region"),
                    businessId = listOf("APP-ArtReg-4_2_${item.position+1}"),
                    businessContent = listOf( itemBean.titleTxt),
                    businessItem = listOf(itemBean.titleTxt),
                    businessTitle = listOf("2"),
                    businessModel = "APP-mod-00002",
                    businessCategory = "6")
            )
            SPMExposure.exposureView(helper.itemView, true)
        }

    }
}
