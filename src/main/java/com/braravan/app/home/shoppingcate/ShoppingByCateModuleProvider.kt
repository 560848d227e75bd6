/*
 * Renders the home page's shop-by-category module as a titled row with a horizontally scrolling
 * grid of categories. Item carries a CateBean list plus a title that is assigned after
 * construction, because the constructor does not take it. VH reads both on every convert and fills
 * a two-row grid with ShoppingCateProvider items. A new ShoppingCateAdapter is built on each bind,
 * so nothing from the previous bind's children is kept.
 */
package com.braravan.app.home.shoppingcate

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.scene.HorizontalScrollItemDecoration
import com.braravan.app.home.shoppingcate.item.ShoppingCateAdapter
import com.braravan.app.home.shoppingcate.item.ShoppingCateProvider
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeShoppingCateModuleBinding

class ShoppingByCateModuleProvider {
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_BEST_SHOPPING_CATE_MODULE,
        var beans: List<CateBean>? = null,

        ) :
        BaseItem(viewModel, pos, pageName, viewType) {
        /**
         * Defaults to empty, so a row whose title is never assigned shows a blank header.
         */
        var title: String = ""
        override fun onItemClick() {
        }
    }

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType = HomeAdapter.HOME_TYPE_BEST_SHOPPING_CATE_MODULE
        override val layoutId = R.layout.item_braravan_home_shopping_cate_module
        /**
         * One instance per VH. The remove-then-add in convert keeps a recycled RecyclerView from
         * carrying it twice.
         */
        var itemDecoration = HorizontalScrollItemDecoration()
        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanHomeShoppingCateModuleBinding>(helper.itemView)
            item as Item
            val adapter = ShoppingCateAdapter(viewModel)
            // With HORIZONTAL orientation, span count 2 means two rows that scroll sideways. Five
            // categories therefore fill columns of two, two and one.
            binding?.recyclerView?.layoutManager = GridLayoutManager(helper.itemView.context, 2, RecyclerView.HORIZONTAL, false)
            binding?.recyclerView?.removeItemDecoration(itemDecoration)
            binding?.recyclerView?.addItemDecoration(itemDecoration)
            binding?.recyclerView?.adapter = adapter
            binding?.tvTitle?.text = item.title

            val list = ArrayList<ShoppingCateProvider.ShoppingCateItem>()
            // Each child gets its index in beans as pos, so the third category gets pos 2. A null
            // list leaves the grid empty.
            item.beans?.forEachIndexed { index, bean ->
                list.add(ShoppingCateProvider.ShoppingCateItem(viewModel, bean = bean, pos = index))
            }
            adapter.setList(list)
        }
    }
}
