/*
 * Renders a category module as an optional title row above a three-column grid of child
 * categories. Item holds a CateBean, and one of its two builder methods turns the bean's children
 * into either CateType1ItemVH or CateType2ItemVH cells stored in cateList. VH later binds that
 * prepared list into a fresh CateItemAdapter. It also shows or hides the title, routes title
 * clicks to the bean's mLink with a cate_title parameter, and attaches SCM and exposure tracking
 * to the title row. A builder must run before the row is bound, or the grid shows the default
 * empty list.
 */
package com.braravan.app.cate.vh

import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.subitem.CateItemAdapter
import com.braravan.app.cate.subitem.CateType1ItemVH
import com.braravan.app.cate.subitem.CateType2ItemVH
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateLevelOneModuleBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

/**
 * @Description 分类 类型 为竖向排版， 标题 + Grid 模块
 */
class CateGridModuleProvider {

    //item bean
    class Item(
        var viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        pageName: String = "",
        var cateBean: CateBean? = null,
        var cateList: List<BaseItem> = mutableListOf(),
        pos: Int,
        viewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_GRID_TYPE_0
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {

        /**
         * Builds second-level cells from the bean's children, giving each its index as pos and
         * this module's position as section. A null cateBean or children list yields an empty
         * cateList, and a null child gets an empty name.
         */
        fun createSecondCateList() {
            val list = mutableListOf<BaseItem>()
            cateBean?.children?.forEachIndexed { index, children ->
                val name = children?.name ?: ""
                list.add(
                    CateType2ItemVH.Item(
                        viewModel,
                        name,
                        cateBean = children,
                        pos = index,
                        section = position
                    )
                )
            }
            // Assigning replaces the old list, so calling the builder again does not duplicate
            // cells.
            cateList = list;
        }

        /**
         * Same as the second-level builder, but it produces CateType1ItemVH cells with no section.
         */
        fun createFirstCateList() {
            val list = mutableListOf<BaseItem>()
            cateBean?.children?.forEachIndexed { index, children ->
                val name = children?.name ?: ""
                list.add(
                    CateType1ItemVH.Item(
                        viewModel,
                        name,
                        cateBean = children,
                        pos = index,
                    )
                )
            }
            cateList = list;
        }

        /**
         * Clicks are handled by the title listener set in VH, not by the module item.
         */
        override fun onItemClick() {
            // 模块没有点击相关的事件和效果
        }
    }

    /**
     * Binds items whose viewType is ITEM_CATE_MODULE_GRID_TYPE_0, which is also the default
     * viewType of Item above.
     */
    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val layoutId: Int
            get() = R.layout.item_braravan_cate_level_one_module

        override val itemViewType: Int
            get() = CateModuleAdapter.ITEM_CATE_MODULE_GRID_TYPE_0

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateLevelOneModuleBinding>(helper.itemView)
            // Smart-casts the item for the rest of the method and throws ClassCastException for
            // any other BaseItem type.
            item as Item
            binding?.recyclerView?.run {
                // Uses three columns, so seven children lay out as rows of 3, 3 and 1.
                layoutManager = GridLayoutManager(helper.itemView.context, 3)
            }

            // A new adapter is created on every bind, so each grid gets its own adapter instance.
            val adapter = CateItemAdapter(viewModel)
            binding?.recyclerView?.run {
                this.adapter = adapter
            }
            adapter.setList(item.cateList)

            binding?.tvTitle?.run {
                text = item.titleTxt
            }
            // An empty title hides the row, but the click listener and tracking below are still
            // attached to it.
            binding?.titleLayout?.visibility = if (TextUtils.isEmpty(item.titleTxt)) View.GONE else View.VISIBLE
            binding?.titleLayout?.run {
                // Reports the click to SPMTrack before navigating, and falls back to an empty
                // cate_title when the bean or its name is null.
                setOnClickListener {
                    Log.d("SPMTrack", "View.onClick hook")
                    SPMTrack.sharedInstance().notifyViewClick(it)
                    val cateTitle = item.cateBean?.name ?: ""

                    this@run.startUrlByRouterManager(
                        item.cateBean?.mLink,
                        params = hashMapOf("cate_title" to cateTitle)
                    )

                }
                // The business id is 1-based, so the module at position 0 reports a suffix of -1.
                setSCM(
                    Business(
                        businessId = listOf("APP-OBS-MktReg-10_x-${item.position + 1}"),
                        businessItem = listOf(item.titleTxt),
                        businessTitle = listOf(item.titleTxt),
                        businessModel = "APP-mod-00002",
                        businessCategory = "6"
                    )
                )
                // Registers exposure only after the SCM data is set on the same view.
                SPMExposure.exposureView(this, true)
            }
        }

    }
}
