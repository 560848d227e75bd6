/*
 * Binds a home-page goods module made of a title row with a "more" link, an optional header
 * picture and a two-column grid of goods. Item holds the module's data, and VH, registered for
 * HOME_TYPE_GOODS_MODULE, fills the module layout from it in convert. Both clickable areas report
 * the click to SPMTrack before routing to a URL. The grid's rows come either from goodsItems or
 * from picBean's list, depending on goodType.
 */
package com.braravan.app.home.goods

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.zalvedor.spmtrackbase.SPMTrack
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.base.BaseItem
import com.braravan.app.home.HomeAdapter
import com.braravan.app.home.goods.bean.BigPicBean
import com.braravan.app.home.goods.item.GoodItemAdapter
import com.braravan.app.home.goods.item.GoodsDealProvider
import com.braravan.app.home.goods.item.GoodsMainProductProvider
import com.braravan.app.home.scene.SceneItemDecoration
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.databinding.ItemBraravanHomeGoodsModuleBinding
import com.braravan.store.extensions.startUrlByRouterManager

@Deprecated("业务已不会配置使用")
class GoodsProvider {

    /**
     * Data for one module; its default viewType matches the one VH is registered for, so VH
     * receives it.
     */
    class Item(
        viewModel: BaseViewModel<*>,
        pageName: String = "",
        pos: Int = 0,
        viewType: Int = HomeAdapter.HOME_TYPE_GOODS_MODULE,
        var goodsItems: List<DealItemBean>? = null,
        var picBean: BigPicBean? = null,
        var goodType: Int = 0,
    ) : BaseItem(viewModel, pos, pageName, viewType) {

        /**
         * Also sent as the "cate_title" route parameter when "more" is tapped.
         */
        var title: String? = null            //标题
        var moreTxt: String = ""  //更多文案
        var moreSkipUrl: String = ""

        override fun onItemClick() {

        }
    }

    class VH(val viewModel: BaseViewModel<*>) :
        BaseItemProvider<BaseItem>() {

        override val itemViewType: Int
            get() = HomeAdapter.HOME_TYPE_GOODS_MODULE

        override val layoutId: Int
            get() = R.layout.item_braravan_home_goods_module

        /**
         * One decoration instance is shared by every bind through this provider, which is why
         * convert removes it before adding it again.
         */
        var itemDecoration = SceneItemDecoration()

        override fun convert(helper: BaseViewHolder, item: BaseItem) {
            val binding = DataBindingUtil.bind<ItemBraravanHomeGoodsModuleBinding>(helper.itemView)
            // A new GoodItemAdapter is created on every bind, so the grid never keeps items from
            // an earlier module.
            val adapter by lazy { GoodItemAdapter(viewModel) }
            binding?.recyclerView?.layoutManager =
                GridLayoutManager(helper.itemView.context, 2)
            binding?.recyclerView?.adapter = adapter
            // Removing first keeps re-binds of a recycled view from stacking the same spacing
            // twice.
            binding?.recyclerView?.removeItemDecoration(itemDecoration)
            binding?.recyclerView?.addItemDecoration(itemDecoration)
            // Throws ClassCastException if an item of another class arrives with this view type.
            val goodsItem = item as Item
            binding?.tvTitle?.text = goodsItem.title
            binding?.tvMore?.text = goodsItem.moreTxt
            binding?.tvHeaderDes?.text = goodsItem.picBean?.des
            binding?.tvHeaderTitle?.text = goodsItem.picBean?.title
            binding?.layoutMore?.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                val map = HashMap<String, String>()
                map["cate_title"] = goodsItem.title ?: ""
                binding.layoutMore.startUrlByRouterManager(goodsItem.moreSkipUrl, params = map as HashMap<String, Any>)
            }
            binding?.imHeader?.setOnClickListener { view ->
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(view)
                binding.imHeader.startUrlByRouterManager(goodsItem.picBean?.skipUrl)
            }

            // Header views are hidden when there is no picBean or its texts are blank, e.g. des =
            // " " hides tvHeaderDes.
            binding?.imHeader?.visibility =
                if (goodsItem.picBean == null) View.GONE else View.VISIBLE
            binding?.tvHeaderDes?.visibility =
                if (goodsItem.picBean?.des.isNullOrBlank()) View.GONE else View.VISIBLE
            binding?.tvHeaderTitle?.visibility =
                if (goodsItem.picBean?.title.isNullOrBlank()) View.GONE else View.VISIBLE

            // The `!!` throws if the view could not be bound to this binding.
            Glide.with(helper.itemView.context)
                .load(goodsItem.picBean?.pic)
                .error(R.drawable.ic_braravan_placeholder_error)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(binding?.imHeader!!)

            val list = mutableListOf<BaseItem>().apply {
                // goodType 0 fills the grid from goodsItems as deal rows, 1 from picBean's list as
                // main-product rows, and any other value leaves the grid empty; goodType is passed
                // as each row's viewType.
                if (goodsItem.goodType == 0) {
                    goodsItem.goodsItems?.forEach {
                        add(
                            GoodsDealProvider.Item(
                                viewModel = viewModel,
                                viewType = goodsItem.goodType,
                                bean = it
                            )
                        )
                    }

                } else if (goodsItem.goodType == 1) {
                    //头部的数据大图
                    goodsItem.picBean?.list?.forEach {
                        add(
                            GoodsMainProductProvider.Item(
                                viewModel = viewModel,
                                viewType = goodsItem.goodType,
                                bean = it
                            )
                        )
                    }
                }
            }
            adapter.setList(list)
        }


    }
}
