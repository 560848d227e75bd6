/*
 * Renders a second-level category title row. Item carries the title text and an optional CateBean,
 * and VH binds it for ITEM_CATE_MODULE_H_2_TYPE. In convert, the whole row becomes the click
 * target, which notifies SPM and then opens the CateBean mLink. The row is also tagged with a
 * business id built from its adapter position and registered for exposure.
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
import com.braravan.store.databinding.ItemBraravanCateTitleH2Binding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class TitleH2Provider {

    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        pageName:String = "",
        var cateBean: CateBean? = null,
        pos:Int,
        viewType:Int = CateModuleAdapter.ITEM_CATE_MODULE_H_2_TYPE,
    ) : BaseItem(viewModel, pos,pageName = pageName,viewType = viewType) {
        /**
         * Left empty; clicks are handled by the listener that VH installs in convert.
         */
        override fun onItemClick() {
        }

    }

    class VH(
        val viewModel: BaseViewModel<*>,
    ) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_H_2_TYPE

        override val layoutId: Int = R.layout.item_braravan_cate_title_h2

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateTitleH2Binding>(helper.itemView)
            // Throws ClassCastException if any other BaseItem type is bound here.
            val titleItem = item as Item

            binding?.tvTitle?.text = titleItem.titleTxt
            // The listener is set on the row root, so a tap anywhere on the row opens the link.
            binding?.root?.setOnClickListener {
                // report the click to SPM tracking before navigating
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(it)
                openItemLink(titleItem,it)
            }
            // The id suffix is one-based: position 0 gives "APP-OBS-MktReg-10_x-1", and position 4
            // gives "-5".
            binding?.root?.setSCM(Business(businessId = listOf("APP-OBS-MktReg-10_x-"+(item.position+1)),
                businessItem = listOf(titleItem.titleTxt),
                businessTitle = listOf(titleItem.titleTxt),
                businessModel = "APP-mod-00002",businessCategory = "6"))
            binding?.root?.let { SPMExposure.exposureView(it, true) }

        }

        private fun openItemLink(item: Item, view: View) {
            // mLink is passed as it is and may be null when cateBean or its link is absent.
            RouterManager.startUrl(item.cateBean?.mLink)
        }

    }

}
