/*
 * Binds one scene grid cell, where Item wraps a single BannerData. SceneVH loads the banner's
 * picture with Glide and shows its title. A tap on the cell routes to the banner's skip link,
 * passing the title as a parameter.
 */
package com.braravan.app.home.scene.item

import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.BannerData
import com.braravan.app.base.BaseItem
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanSceneBinding
import com.braravan.store.extensions.startUrlByRouterManager

class SceneProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        var bean: BannerData?,
    ) :
        BaseItem(viewModel, pos, pageName) {
        override fun onItemClick() {
        }
    }

    class SceneVH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType = SCENE_TYPE_AREA
        override val layoutId = R.layout.item_braravan_scene
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanSceneBinding>(helper.itemView)
            item as Item
            Glide.with(helper.itemView.context).load(item.bean?.pictureUrl)
                .into(binding?.image!!)
            binding.tvTitle.text = item.bean?.title ?: null
            // The click listener captures this bind's item, and each rebind sets a new listener,
            // so a tap always uses the bean bound last.
            helper.itemView.setOnClickListener {
                val title = item.bean?.title ?: ""
                // The title goes under the key cate_title; a missing title is sent as an empty
                // string rather than null.
                val map = hashMapOf(Pair("cate_title", title))
                // The map is inferred as HashMap<String, String>, so it is cast to the
                // HashMap<String, Any> type the router call takes.
                helper.itemView.startUrlByRouterManager(item.bean?.skipLinks,params=map as HashMap<String, Any>)
            }
        }
    }

}
