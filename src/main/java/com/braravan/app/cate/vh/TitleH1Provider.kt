/*
 * Renders a category header row. CateTitleH1Item holds the title, a spanned description, an
 * optional CateBean and two divider flags. TitleH1VH binds that item when the adapter's view type
 * is ITEM_CATE_MODULE_H_1_TYPE. Its convert fills the texts, sets divider and banner visibility,
 * loads the banner with Glide, and attaches tracking data plus a click that routes to the CateBean
 * banner link.
 */
package com.braravan.app.cate.vh

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.ext.showByTextNotEmpty
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateTitleH1Binding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class TitleH1Provider {

    /**
     * The default viewType must stay equal to TitleH1VH.itemViewType, or the adapter will not
     * route this item to that provider.
     */
    class CateTitleH1Item(
        viewModel: BaseViewModel<*>,
        var titleTxt: Spannable = SpannableStringBuilder(),
        var des: Spannable = SpannableStringBuilder(),
        var cateBean: CateBean? = null,
        val showDivider: Boolean = true,
        pageName:String = "",
        pos:Int = 0,
        viewType:Int = CateModuleAdapter.ITEM_CATE_MODULE_H_1_TYPE,
    ) : BaseItem(viewModel, pos,pageName = pageName,viewType=viewType) {

        /**
         * Mutable, and combined with showDivider in convert: the divider shows only when both
         * flags are true.
         */
        var showBottomDiv: Boolean = true

        override fun onItemClick() {
        }

    }

    class TitleH1VH(
        val viewModel: BaseViewModel<*>,
    ) : BaseItemProvider<BaseItem>() {

        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_H_1_TYPE

        override val layoutId: Int = R.layout.item_braravan_cate_title_h1

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateTitleH1Binding>(helper.itemView)
            // Throws ClassCastException if any other BaseItem reaches this provider.
            val titleItem = item as CateTitleH1Item

            // The title is flattened to a String, which drops its spans; des below keeps its
            // spans.
            binding?.tvTitle?.text = titleItem.titleTxt.toString()
            // LinkMovementMethod lets ClickableSpans inside the description react to taps.
            binding?.tvDes?.movementMethod = LinkMovementMethod.getInstance()
            binding?.tvDes?.text = titleItem.des

            binding?.tvTitle?.showByTextNotEmpty()
            binding?.tvDes?.showByTextNotEmpty()

            binding?.tvBottomDiv?.isVisible = titleItem.showBottomDiv

            // Resets a recycled view to the local placeholder before the Glide request starts.
            binding?.ivBanner?.setImageResource(R.drawable.image_hold_1_layer)
            // A null CateBean or an empty bannerUrl hides the banner, for example when bannerUrl
            // is "".
            binding?.ivBanner?.isVisible = titleItem.cateBean?.bannerUrl.isNullOrEmpty().not()
            binding?.tvBottomDiv?.isGone = !titleItem.showDivider || !titleItem.showBottomDiv
            Glide.with(helper.itemView.context)
                .load(titleItem.cateBean?.bannerUrl)
                .placeholder(R.drawable.ico_braravan_placeholder_h_100_layer)
                .error(R.drawable.ico_braravan_placeholder_h_100_layer)
                .into(binding!!.ivBanner)

            binding.ivBanner.setOnClickListener {
                // report the click to SPM tracking before navigating
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                openCateLink(titleItem,it)
            }
            // Tracking payload for the banner. A null CateBean sends "" for both the link and the
            // image URL.
            binding.ivBanner.setSCM(
                Business(listOf("mkt_region"),
                    listOf("APP-OBS-MktReg-18_1"),
                    listOf(titleItem.cateBean?.bannerLink ?: ""),
                    listOf(titleItem.cateBean?.bannerUrl ?: ""),
                    businessModel = "APP-mod-00157",businessCategory = "5")
            )
            // Registers the banner with SPM for exposure reporting on every bind.
            SPMExposure.exposureView(binding.ivBanner,true)

        }

        /**
         * Routes to bannerLink, or "" when it is absent, and passes the category name as
         * "cate_title", also "" when it is null.
         */
        private fun openCateLink(item: CateTitleH1Item, view:View){
            RouterManager.startUrl(
                item.cateBean?.bannerLink ?: "",
                params = hashMapOf("cate_title" to (item.cateBean?.name?:""))
            )
        }

    }

}
