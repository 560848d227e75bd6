/*
 * Binds first-level category rows in a multi-type list. convert casts each row to the nested Item,
 * loads the CateBean image and the title through data binding, and sets a click that either opens
 * the bean's link or opens the second-level category screen. It then attaches tracking data and
 * registers the view for exposure. The only per-row data comes from the bean, title and position
 * carried on each Item.
 */
package com.braravan.app.cate.subitem

import android.util.Log
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateLev1Binding
import com.braravan.store.extensions.startSecondCate
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.KLog

class CateType1ItemVH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
    override var itemViewType = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_1
    override val layoutId: Int = R.layout.item_braravan_cate_lev_1

    /**
     *@param itemViewType 根据 ViewType 区分不同的 ItemProvider
     */

    /**
     * @param layoutId 创建自定义的布局
     */

    override fun convert(helper: BaseViewHolder, item: BaseItem) {
        KLog.i("CateType1ItemVH: ${item.viewType}")

        var itemViewBinding = DataBindingUtil.bind<ItemBraravanCateLev1Binding>(helper.itemView)
        // The adapter must send only this class's Item to this view type, because any other
        // BaseItem makes this cast throw.
        var t = item as Item

        // A null bean or URL is loaded as an empty string, with the same placeholder drawable
        // shown while loading and on error.
        Glide.with(helper.itemView.context).load(t.cateBean?.mUrl ?: "")
            .error(R.drawable.ic_braravan_placeholder).placeholder(R.drawable.ic_braravan_placeholder).into(itemViewBinding!!.image)

        itemViewBinding?.tvTitle?.text = t.titleTxt

        helper.itemView.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)

            // A leaf that has a link opens that link, and anything else opens the second-level
            // screen. If cateBean is null, mLink is null too, so the else branch runs with an
            // empty id.
            if (t.cateBean?.children.isNullOrEmpty() && !t.cateBean?.mLink.isNullOrEmpty()) {
                RouterManager.startUrl(t.cateBean?.mLink)
            } else {
                AppLifeManager.currentActivity.get()?.startSecondCate(
                    t.cateBean?.id?.toString() ?: ""
                )
            }
        }

        // Position is zero-based and shifted by one, so the row at position 0 is reported with the
        // suffix _1.
        helper.itemView.setSCM(
            Business(
                businessType = listOf("mkt_region"),
                businessId = listOf("APP-OBS-MktReg-10_${item.position + 1}"),
                businessItem = listOf(t.titleTxt), businessTitle = listOf(t.titleTxt), businessModel = "APP-mod-00002", businessCategory = "5"
            )
        )

        SPMExposure.exposureView(helper.itemView, true)
    }

    class Item(viewModel: BaseViewModel<*>,
               val titleTxt: String = "",
               pageName: String = "",
               var cateBean: CateBean? = null,
               pos: Int,
               viewType: Int = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_1,
    ) : BaseItem(viewModel = viewModel, position = pos, pageName = pageName, viewType = viewType) {
        override fun onItemClick() {
        }
    }
}
