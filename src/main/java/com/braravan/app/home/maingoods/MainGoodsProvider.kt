/*
 * Renders a home-screen goods module. Item holds the module's title, its "more" link and its goods
 * list, and VH binds it. VH.convert shows the group title only for the first item in a group and
 * attaches a fresh MainGoodsAdapter built with the module title. It sets up the underlined "more"
 * link with tracking and router navigation, then hands goodsItems to the adapter.
 */
package com.braravan.app.home.maingoods

import android.graphics.Paint
import android.util.Log

import androidx.databinding.DataBindingUtil

import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.GoodsInfo
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.home.HomeAdapter
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeMainGoodsModuleBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

class MainGoodsProvider {
    /**
     * itemInGroupIndex 0 marks the first module of a group, and only that one shows the group
     * title. A null goodsItems is passed straight to setList.
     */
    class Item(viewModel: BaseViewModel<*>, pageName: String = "", pos: Int, viewType:Int = HomeAdapter.HOME_TYPE_MAIN_GOODS_MODULE,var goodsItems: List<GoodsInfo>? = null,var itemInGroupIndex:Int = 0) : BaseItem(viewModel, pos,pageName, viewType){
        var title: String? = null
        var moreTxt: String = ""
        var moreSkipUrl: String = ""

        /**
         * Clicks on the module itself do nothing; only the goods cards and the "more" link react.
         */
        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_home_main_goods_module
        override val itemViewType: Int
            get() = HomeAdapter.HOME_TYPE_MAIN_GOODS_MODULE

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            // This cast throws for any other BaseItem type, so only Items of the main-goods view
            // type should reach this provider.
            item as Item
            val itemViewBinding = DataBindingUtil.bind<ItemBraravanHomeMainGoodsModuleBinding>(helper.itemView)
            // The lazy value is read right below, so every bind creates a new adapter carrying the
            // current title.
            val adapter = lazy {
                MainGoodsAdapter(helper.itemView.context, viewModel,item.title?:"")
            }

            if(item.itemInGroupIndex == 0){
                itemViewBinding?.mainGoodsGroupTitle?.visible()
            }else{
                itemViewBinding?.mainGoodsGroupTitle?.gone()
            }
            itemViewBinding?.goodsRecyclerView?.adapter = adapter.value
            itemViewBinding?.tvTitle?.text = item.title
            itemViewBinding?.tvMore?.apply {
                paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = item.moreTxt
            }
            // The "more" link's tracking id uses the 1-based position. For example, position 2
            // gives "APP-CtrlReg-20_1_3".
            itemViewBinding?.layoutMore?.setSCM(Business(businessType = listOf("ctl_region"), businessId = listOf("APP-CtrlReg-20_1_${item.position + 1}"), businessTitle = listOf(item.title?:""), businessModel = "APP-mod-00170", businessCategory = "6"))
            itemViewBinding?.layoutMore?.setOnClickListener { view ->
                // click tracking hook
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                val eventMap = HashMap<String, String>()
                // The module title travels as cate_title with the navigation to moreSkipUrl.
                eventMap["cate_title"] = item.title?:""
                itemViewBinding?.layoutMore?.startUrlByRouterManager(item.moreSkipUrl, params = eventMap as HashMap<String, Any>)
            }
            // The list is set after the adapter is attached, so the cards bind from this module's
            // goods.
            adapter.value.setList(item.goodsItems)
        }
    }
}
