/*
 * Binds the special category rows: VH writes navName as the title, opens the bean's linkUrl on tap
 * after reporting the click to SPMTrack, and then picks the image. A non-blank iconUrl is loaded
 * through GlideUtil; otherwise a bundled mipmap is chosen from pageType. Unlike the other category
 * rows here, this one attaches no tracking business record and registers no exposure.
 */
package com.braravan.app.cate.vh

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateCollectionSpecialCateBinding
import com.braravan.store.widgets.Glide.GlideUtil

class CateCollectionSpecialCateProvider {
    /**
     * cateBean is optional and every read in convert goes through a safe call, so a null bean
     * gives an empty title, a null link passed to RouterManager and a cleared image.
     */
    class Item(viewModel: BaseViewModel<*>, var cateBean: NewCateBean? = null, pageName: String = "", pos: Int = 0, viewType: Int = CateCollectionAdapter.SPECIAL_CATE_TYPE) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>()  {
        override val itemViewType: Int get() {
            return CateCollectionAdapter.SPECIAL_CATE_TYPE
        }

        override val layoutId: Int get() {
            return R.layout.item_braravan_cate_collection_special_cate
        }

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            DataBindingUtil.bind<ItemBraravanCateCollectionSpecialCateBinding>(helper.itemView)?.apply {
                // Throws if a different BaseItem reaches this provider, so items of this view type
                // must be Item.
                item as Item
                title.text = item.cateBean?.navName ?: ""
                content.setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                        RouterManager.startUrl(item.cateBean?.linkUrl)
                }
                // A non-blank icon URL wins. The return leaves convert itself, not just let, so
                // the page-type fallback is skipped. Any step added after this block must go above
                // it. A page type not listed below clears the image.
                item.cateBean?.let {
                    // A URL made only of whitespace counts as missing and falls through to the
                    // page-type image.
                    if(!it.iconUrl.isNullOrBlank()){
                        GlideUtil.loadImage(cateImg, item.cateBean?.iconUrl ?: "")
                        return
                    }
                }
                // Without an icon URL, fall back to a built-in image chosen by page type
                when (item.cateBean?.pageType) {
                    "new_product" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_new_arrival)
                    }
                    "hots" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_best_sellers)
                    }
                    "clearance" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_clearance)
                    }
                    "dailydeals" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_daily_deals)
                    }
                    "bulkSavings" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_bulk_savings)
                    }
                    "diy_ideas_index" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_diy)
                    }
                    "videos" -> {
                        cateImg.setImageResource(R.mipmap.special_cate_inspiration)
                    }
                    else -> {
                        // Also reached when cateBean or pageType is null; clearing stops a reused
                        // row view from keeping an image set by an earlier bind.
                        cateImg.setImageDrawable(null)
                    }
                }
            }
        }
    }
}
