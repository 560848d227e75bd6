/*
 * Binds second-level category rows. convert casts each row to the nested Item and shows its image
 * and title, and a click routes to the bean's link with the bean's name as a cate_title parameter.
 * It then attaches tracking data keyed by both the Item's section and its position, and registers
 * the view for exposure tracking.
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
import com.braravan.store.databinding.ItemBraravanCateLev2Binding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.KLog

class CateType2ItemVH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
    override val itemViewType = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_2
    override val layoutId: Int = R.layout.item_braravan_cate_lev_2

    /**
     *@param itemViewType 根据 ViewType 区分不同的 ItemProvider
     */

    /**
     * @param layoutId 创建自定义的布局
     */

    override fun convert(helper: BaseViewHolder, item: BaseItem) {
        KLog.i("CateType2ItemVH: ${item.viewType}")

        var itemViewBinding = DataBindingUtil.bind<ItemBraravanCateLev2Binding>(helper.itemView)
        // Only this class's Item may reach this provider, because another BaseItem type makes this
        // cast throw.
        var t = item as Item

        Glide.with(helper.itemView.context).load(t.cateBean?.mUrl ?: "")
            .error(R.drawable.ic_braravan_placeholder).placeholder(R.drawable.ic_braravan_placeholder).into(itemViewBinding!!.image)

        itemViewBinding?.tvTitle?.text = t.titleTxt

        // Unlike the first level, every click routes to mLink whether or not the bean has
        // children.
        helper.itemView.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)

            // A null bean or name still sends cate_title, as an empty string.
            var map = hashMapOf(
                "cate_title" to (t.cateBean?.name ?: "")
            )

            RouterManager.startUrl(t.cateBean?.mLink, params = map as HashMap<String, Any>)
        }

        // Both indices are zero-based and shifted by one, so section 0 at position 2 gives the
        // suffix _x-1-3.
        helper.itemView.setSCM(
            Business(
                businessType = listOf("mkt_region"),
                businessId = listOf("APP-OBS-MktReg-10_x-${t.section + 1}-${item.position + 1}"),
                businessItem = listOf(t.titleTxt), businessTitle = listOf(t.titleTxt), businessModel = "APP-mod-00002", businessCategory = "5"
            )
        )

        SPMExposure.exposureView(helper.itemView, true)
    }

    /**
     * section is the index of the group this row sits in, and it is used only to build the
     * tracking id.
     */
    class Item(viewModel: BaseViewModel<*>,
               val titleTxt: String = "",
               pageName: String = "",
               var cateBean: CateBean? = null,
               pos: Int,
               var section: Int,
               viewType: Int = CateItemAdapter.ITEM_TYPE_CATE_LEVEL_2
    ) : BaseItem(viewModel = viewModel, position = pos, pageName = pageName, viewType = viewType) {
        override fun onItemClick() {
        }
    }
}
