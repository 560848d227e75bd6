/*
 * Shows the "shop all" entry for a first-level category. Its title is a string resource formatted
 * with the category name, its content view carries a tracking tag and is registered for exposure,
 * and a tap opens the category's linkUrl. Item holds only the NewCateBean and passes the rest to
 * BaseItem.
 */
package com.braravan.app.cate.vh

import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.cate.NewCateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.CateCollectionAdapter
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanCateCollectionFirstCateShopAllBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil

class CateCollectionFirstCateShopAllProvider {

    class VH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        /**
         * Matches Item's default viewType, so that CateCollectionAdapter routes shop-all items
         * here.
         */
        override val itemViewType: Int = CateCollectionAdapter.FIRST_CATE_SHOP_ALL


        override val layoutId: Int = R.layout.item_braravan_cate_collection_first_cate_shop_all

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanCateCollectionFirstCateShopAllBinding>(helper.itemView)
            val cateItem = item as Item
            binding?.let { binding ->
                    binding.title.text =
                        StringUtil.getParameResourse(R.string.base_shop_all_xx, cateItem.cateBean.navName ?: "")
                    // The position-based entry counts from 1. For example, position 0 gives
                    // "APP-OBS-MktReg-10_1" and position 2 gives "APP-OBS-MktReg-10_3". The
                    // category name fills two of the lists, with null becoming "".
                    binding.content.setSCM(Business(
                        emptyList(),listOf("APP-OBS-MktReg-10_" + (item.position + 1)),emptyList(),
                        listOf(cateItem.cateBean.navName ?:""), listOf(cateItem.cateBean.navName ?:""),emptyList(),
                        "APP-mod-00002","6"
                    ))

                    // Registers the tagged content view for exposure on every bind, after setSCM
                    // has attached this row's data.
                    SPMExposure.exposureView(binding.content,true)
                    binding.content.setOnClickListener {
                        // linkUrl is passed to RouterManager exactly as the category bean holds
                        // it.
                        RouterManager.startUrl(cateItem.cateBean.linkUrl)
                    }

                }
        }

    }

    /**
     * Its viewType default ties it to FIRST_CATE_SHOP_ALL, so the adapter binds it with the VH
     * above.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        var cateBean: NewCateBean,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = CateCollectionAdapter.FIRST_CATE_SHOP_ALL,
    ) : BaseItem(viewModel, pos, pageName, viewType) {
        override fun onItemClick() {
        }
    }
}
