/*
 * Renders the home page's scene module as an outer row whose Item carries a list of BannerData. VH
 * turns that list into a two-column grid of SceneProvider items. On each convert it reuses any
 * SceneItemAdapter already attached to the row's RecyclerView and re-attaches the one decoration
 * this VH owns.
 */
package com.braravan.app.home.scene

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BannerData
import com.braravan.app.base.BaseItem
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.scene.item.SceneItemAdapter
import com.braravan.app.home.scene.item.SceneProvider
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeSceneModuleBinding

class SceneModuleProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        var bean: List<BannerData>? = null,
        viewType: Int = HomeAdapter.HOME_TYPE_SCENE_DISPLAY_MODULE,
    ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType = HomeAdapter.HOME_TYPE_SCENE_DISPLAY_MODULE
        override val layoutId = R.layout.item_braravan_home_scene_module
        /**
         * One instance serves every row this VH binds. Removing it before adding it in convert
         * stops a recycled RecyclerView from holding it twice, which would stack its spacing on
         * every rebind.
         */
        var decoration: SceneItemDecoration = SceneItemDecoration()
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanHomeSceneModuleBinding>(helper.itemView)
            item as Item
            // A fresh two-column GridLayoutManager is set on every bind, so four banners lay out
            // as two rows of two.
            binding?.recyclerView?.layoutManager = GridLayoutManager(helper.itemView.context, 2)
            // Each row's grid keeps its own adapter, and each bind replaces that row's list.
            val rowAdapter = (binding?.recyclerView?.adapter as? SceneItemAdapter)
                ?: SceneItemAdapter(viewModel)
            binding?.recyclerView?.adapter = rowAdapter
            binding?.recyclerView?.removeItemDecoration(decoration)
            binding?.recyclerView?.addItemDecoration(decoration)
            // Each banner becomes a child item with default pageName and pos 0. A null bean list
            // produces an empty list, which clears the grid.
            val list = ArrayList<SceneProvider.Item>()
            item.bean?.forEach {
                list.add(SceneProvider.Item(viewModel, bean = it))
            }
            rowAdapter.setList(list)
        }
    }

}
