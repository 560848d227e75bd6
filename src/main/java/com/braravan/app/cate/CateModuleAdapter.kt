/*
 * Renders the category module page as one multi-type list, where each BaseItem's viewType picks
 * the provider that binds it. init registers one provider per row kind, all sharing the adapter's
 * viewModel, and getItemType returns each item's viewType unchanged. The content types range from
 * 0 to 14. The three status rows (no result, network error, spacer) use values near Int.MAX_VALUE.
 */
package com.braravan.app.cate

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.cate.subitem.GoodsItemProvider
import com.braravan.app.cate.subitem.GoodsMediaProvider
import com.braravan.app.cate.vh.BannerImageProvider
import com.braravan.app.cate.vh.CateGridModuleProvider
import com.braravan.app.cate.vh.CateHorizontalListModuleProvider
import com.braravan.app.cate.vh.CateRecommendListProvider
import com.braravan.app.cate.vh.FilterBarProvider
import com.braravan.app.cate.vh.NoResultWithFilterProvider
import com.braravan.app.cate.vh.PageControlProvider
import com.braravan.app.cate.vh.ResultCountProvider
import com.braravan.app.cate.vh.ShopAllEntranceProvider
import com.braravan.app.cate.vh.TitleH1Provider
import com.braravan.app.cate.vh.TitleH2Provider
import com.braravan.app.home.SpaceProvider
import com.braravan.app.home.exception.ErrorNetProvider
import com.braravan.app.home.exception.NoResultProvider
import com.braravan.store.base.BaseViewModel

class CateModuleAdapter(val viewModel: BaseViewModel<*>) : BaseProviderMultiAdapter<BaseItem>() {
    companion object {
        /**
         * Value 0; the values 1 and 6 are not assigned in this list.
         */
        const val ITEM_CATE_MODULE_GRID_TYPE_0 = 0 //模块

        const val ITEM_CATE_MODULE_H_1_TYPE = 2//一级标题
        const val ITEM_CATE_MODULE_H_2_TYPE = 3//二级标题
        const val ITEM_CATE_MODULE_BANNER_IMAGE_TYPE = 4//子类H5 bannerImage
        const val ITEM_CATE_MODULE_CATE_H_TYPE = 5//分类列表
        const val ITEM_CATE_MODULE_FILTER_BAR_TYPE = 7//分类列表-筛选
        const val ITEM_CATE_MODULE_V_GOODS_CARD_TYPE = 8//商品卡
        const val ITEM_SHOP_ALL_TYPE = 9//查看全部商品
        const val ITEM_RESULT_COUNT_TYPE = 10//数量统计：Showing 1 - 50 of 74 Results
        const val ITEM_PAGE_CONTROL_TYPE = 11//页码控制器
        const val ITEM_CATE_RECOMMEND_TYPE = 12//推荐商品列表
        const val ITEM_CATE_FILTER_EMPTY = 13//筛选无结果暂无数据空显
        const val ITEM_CATE_GOODS_MEDIA =14

        /**
         * These types sit just below Int.MAX_VALUE, far above the content range 0–14, so they
         * cannot collide with content types even if more content types are added.
         */
        const val ITEM_CATE_MODULE_TYPE_NO_RESULT = Int.MAX_VALUE - 11//无结果
        const val ITEM_CATE_MODULE_NET_ERROR = Int.MAX_VALUE - 10//网络错误
        const val ITEM_CATE_MODULE_SPACE = Int.MAX_VALUE - 9//空余
    }

    init {
        // Most providers are built with only the viewModel. The goods card, spacer, network-error
        // and no-result providers are also given their type constant explicitly.
        addItemProvider(CateGridModuleProvider.VH(viewModel))//详情

        addItemProvider(TitleH1Provider.TitleH1VH(viewModel))//详情：一级标题
        addItemProvider(TitleH2Provider.VH(viewModel))//详情：二级标题

        addItemProvider(ShopAllEntranceProvider.VH(viewModel))//更多入口

        addItemProvider(BannerImageProvider.VH(viewModel))//详情：子类H5 bannerImage
        addItemProvider(CateHorizontalListModuleProvider.VH(viewModel))//详情：分类列表
        // The goods card provider is given ITEM_CATE_MODULE_V_GOODS_CARD_TYPE (8) as its view
        // type.
        addItemProvider(GoodsItemProvider.CateGood1ItemVH(viewModel,ITEM_CATE_MODULE_V_GOODS_CARD_TYPE))//详情：商品卡

        addItemProvider(FilterBarProvider.VH(viewModel))//列表筛选功能
        addItemProvider(ResultCountProvider.VH(viewModel))//数量统计：Showing 1 - 50 of 74 Results
        addItemProvider(PageControlProvider.VH(viewModel))//页码
        addItemProvider(CateRecommendListProvider.VH(viewModel))//推荐商品列表

        addItemProvider(NoResultWithFilterProvider.VH(viewModel))//无结果

        addItemProvider(GoodsMediaProvider.VH(viewModel))//媒体资料

        // The spacer provider is given ITEM_CATE_MODULE_SPACE, which is Int.MAX_VALUE - 9.
        addItemProvider(SpaceProvider.VH(viewModel, ITEM_CATE_MODULE_SPACE))//空余

        // The network-error and no-result providers are given Int.MAX_VALUE - 10 and Int.MAX_VALUE
        // - 11.
        addItemProvider(ErrorNetProvider.VH(viewModel, ITEM_CATE_MODULE_NET_ERROR))
        addItemProvider(NoResultProvider.VH(viewModel, ITEM_CATE_MODULE_TYPE_NO_RESULT))
    }

    /**
     * Returns the item's viewType directly, so an item built with, for example,
     * ITEM_PAGE_CONTROL_TYPE (11) is bound by whichever registered provider handles type 11.
     */
    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }
}
