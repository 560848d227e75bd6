/*
 * Shows a horizontal strip of Crumb entries under an optional title. Item carries the crumbs plus
 * a nullable searchText. On each bind, VH wraps every crumb in a CateType3ItemVH.Item that carries
 * the same searchText, then replaces the contents of a single adapter that the provider creates
 * lazily and reuses for every row it binds.
 */
package com.braravan.app.cate.vh

import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.Crumb
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateModuleAdapter
import com.braravan.app.cate.subitem.CateItemAdapter
import com.braravan.app.cate.subitem.CateType3ItemVH
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanTitleCateHorizontalModuleBinding

class CateHorizontalListModuleProvider {


    /**
     * searchText has no default, so every caller must pass it, even when it is null.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        val titleTxt: String = "",
        var cateList: MutableList<Crumb> = mutableListOf(),
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateModuleAdapter.ITEM_CATE_MODULE_CATE_H_TYPE,
        var searchText:String?,
    ) :
        BaseItem(viewModel = viewModel, pos, pageName, viewType) {

        /**
         * The strip itself has no click action.
         */
        override fun onItemClick() {

        }

    }

      class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
          override val itemViewType: Int
              get() = CateModuleAdapter.ITEM_CATE_MODULE_CATE_H_TYPE
          override val layoutId: Int
              get() = R.layout.item_braravan_title_cate_horizontal_module

          /**
           * Created on first access and then reused for every view this provider binds, with its
           * contents replaced on each bind.
           */
          private val adapter: CateItemAdapter by lazy { CateItemAdapter(viewModel) }

          override fun convert(helper: BaseViewHolder, item: BaseItem) {
              val binding = DataBindingUtil.bind<ItemBraravanTitleCateHorizontalModuleBinding>(helper.itemView)
              item as Item
              binding?.recyclerView?.run {
                  layoutManager =
                      LinearLayoutManager(helper.itemView.context, RecyclerView.HORIZONTAL, false)
              }
              binding?.recyclerView?.run {
                  adapter = this@VH.adapter
              }
              // Cells are rebuilt on each bind, and each crumb's index becomes its pos, so three
              // crumbs become pos 0, 1 and 2.
              val list = mutableListOf<BaseItem>()
              item.cateList.forEachIndexed { index, crumb ->
                  list.add(CateType3ItemVH.Item(viewModel = viewModel, bean = crumb, pos = index, searchText = item.searchText))
              }
              adapter.setList(list)

              binding?.tvTitle?.run {
                  text = item.titleTxt
              }
              // The title row is hidden only when titleTxt is empty.
              binding?.titleLayout?.visibility =
                  if (TextUtils.isEmpty(item.titleTxt)) View.GONE else View.VISIBLE
          }
    }
}
