/*
 * Binds category tiles in a list, giving each tile a width that is a share of the screen width, a
 * title, an image loaded through Glide with a placeholder, a recommend flag, and a tracking tag
 * with exposure reporting. Tapping a tile reports the click to SPMTrack and then opens the
 * category's skip link through the router, passing the title as a parameter. Tiles at odd
 * positions get a top margin, while tiles at even positions get none.
 */
package com.braravan.app.home.shoppingcate.item

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.CateBean
import com.braravan.app.base.BaseItem
import com.braravan.app.ext.gone
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeShoppingCateBinding
import com.braravan.store.extensions.startUrlByRouterManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.UiUtil
import kotlin.jvm.internal.Ref

class ShoppingCateProvider {

    /**
     * Provider for TYPE_SHOPPING_CATE rows. convert expects every item it receives to be a
     * ShoppingCateItem, because it casts without checking.
     */
    class ShoppingCateVH(val viewModel: BaseViewModel<*>) : BaseItemProvider<BaseItem>() {
        override val itemViewType: Int = TYPE_SHOPPING_CATE

        override val layoutId: Int = R.layout.item_braravan_home_shopping_cate

        override fun convert(helper: BaseViewHolder, item: BaseItem) {

            val itemLayoutParams = helper.itemView.layoutParams
            // The width is 154/375 of the screen width in integer math, so a 1080 px screen gives
            // 1080*154/375 = 443 px.
            itemLayoutParams.width = UiUtil.getScreenWidth() * 154 / 375
            helper.itemView.layoutParams = itemLayoutParams

            val binding = DataBindingUtil.bind<ItemBraravanHomeShoppingCateBinding>(helper.itemView)
            // The ref holds the item bound in this convert call, so the click listener below reads
            // that item's bean when the tile is tapped.
            val ref = Ref.ObjectRef<ShoppingCateItem>()
            ref.element = item as ShoppingCateItem

            // 标题
            binding?.tvCateName?.text = ref.element?.bean?.title

            // 图片
            Glide.with(helper.itemView.context)
                .load(ref.element?.bean?.pictureUrl)
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding!!.imCate)

            // 推荐标记
            if (ref.element?.bean?.isRecommend == 1) {
                binding.llFlag.visible()
            } else {
                binding.llFlag.gone()
            }

            // 添加埋点
            helper.itemView.setSCM(
                Business(
                    businessType = listOf("mkt_region"),
                    businessId = listOf("APP-OBS-MktReg-19_${ref.element!!.position + 1}"),
                    businessContent = listOf(ref.element?.bean?.skipLinks ?: ""),
                    businessItem = listOf(ref.element?.bean?.pictureUrl ?: ""),
                    businessTitle = listOf(ref.element?.bean?.title ?: ""),
                    businessExtend = listOf(GsonUtil.objToString(hashMapOf(Pair("rec_type", "0")))),
                    businessModel = "APP-mod-00173",
                    businessCategory = "5"
                )
            )
            // Exposure is registered after the tracking tag above has been set on the view.
            SPMExposure.exposureView(helper.itemView, true)

            helper.itemView.setOnClickListener { v ->
                // 点击埋点
                Log.d("SPMTrack", "View.onClick hook")
                // The click is reported before navigation starts.
                SPMTrack.sharedInstance().notifyViewClick(v)
                openSkipLink(ref, helper, v)
            }

            // Even positions get no top margin and odd positions get 9, so positions 0 and 2 sit
            // flush while 1 and 3 are shifted down.
            if (item.position % 2 == 0) {
                helper.itemView.marginTop(0)
            } else {
                helper.itemView.marginTop(9)
            }
        }

        companion object {
            private fun openSkipLink(
                ref: Ref.ObjectRef<ShoppingCateItem>,
                holder: BaseViewHolder,
                view: View
            ) {
                // Opens the bean's skip link with cate_title set to the bean's title, which is put
                // into the map even when it is null.
                holder.itemView.startUrlByRouterManager(ref.element?.bean?.skipLinks, params = HashMap<String, String?>().apply {
                    put("cate_title", ref.element?.bean?.title)
                } as HashMap<String, Any>)
            }
        }

    }

    /**
     * List item for one category. bean holds the data that is shown and linked, and pos becomes
     * the position that drives both the margin and the tracking id.
     */
    class ShoppingCateItem(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        var bean: CateBean,
        pos: Int = 0,
        viewType: Int = TYPE_SHOPPING_CATE
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        override fun onItemClick() {
        }

    }


}
