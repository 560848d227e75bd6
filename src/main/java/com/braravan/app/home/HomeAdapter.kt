/*
 * A multi-type RecyclerView adapter for the home screen, built on the provider API of
 * BaseRecyclerViewAdapterHelper. Each BaseItem reports its own viewType, getItemType passes that
 * value on, and the library binds the item with the provider registered for that type. Every
 * provider gets the view model given to this adapter. The companion constants are the type codes:
 * modules run from 0 to 14, while the blank, network-error and no-result states use values just
 * below Int.MAX_VALUE, apart from that range.
 */
package com.braravan.app.home

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.braravan.app.base.BaseItem
import com.braravan.app.home.banner.BannerAreaProvider
import com.braravan.app.home.bestseller.BestSellerModuleProvider
import com.braravan.app.home.deals.DealsModuleProvider
import com.braravan.app.home.exception.ErrorNetProvider
import com.braravan.app.home.exception.NoResultProvider
import com.braravan.app.home.goods.GoodsProvider
import com.braravan.app.home.maingoods.MainGoodsProvider
import com.braravan.app.home.newarrival.NewArrivalModuleProvider
import com.braravan.app.home.newuserzone.NewUserZoneProvider
import com.braravan.app.home.recentlyview.RecentlyGoodsProvider
import com.braravan.app.home.recentlyview.RecentlyLoginProvider
import com.braravan.app.home.recentlyview.RecentlyOrderProvider
import com.braravan.app.home.recommend.RecommendGoodsProvider
import com.braravan.app.home.richtext.RichTextProvider
import com.braravan.app.home.scene.SceneModuleProvider
import com.braravan.app.home.shoppingcate.ShoppingByCateModuleProvider
import com.braravan.app.home.vip.UserVipCardProvider
import com.braravan.store.base.BaseViewModel

/*
 * 首页适配器
 */
class HomeAdapter (val viewModel: BaseViewModel<*>) : BaseProviderMultiAdapter<BaseItem>() {

    /**
     * An item's viewType must equal one of these codes. If no provider is registered for its type,
     * the adapter cannot bind it.
     */
    companion object {
        //banner模块
        const val HOME_TYPE_BANNER_MODULE                   = 0
        //场景展示
        const val HOME_TYPE_SCENE_DISPLAY_MODULE            = 1
        //商品模块
        const val HOME_TYPE_GOODS_MODULE                    = 2

        //销量榜
        const val HOME_TYPE_BEST_SELLERS_MODULE             = 3

        //购物 分类
        const val HOME_TYPE_BEST_SHOPPING_CATE_MODULE       = 4
        //会员卡
        const val HOME_TYPE_VIP_CARD_MODULE       = 5

        //首页推荐
        const val HOME_TYPE_RECOMMENDED_GOODS_MODULE       = 6

        //首页商品模块
        const val HOME_TYPE_MAIN_GOODS_MODULE       = 7

        //优惠模块
        const val HOME_TYPE_DEALS_MODULE       = 8

        //新上架
        const val HOME_TYPE_NEW_ARRIVAL       = 9

        //最近浏览
        const val HOME_TYPE_RECENTLY_GOODS       = 10

        //最近查询订单
        const val HOME_TYPE_RECENTLY_ORDER       = 11

        //最近登录
        const val HOME_TYPE_RECENTLY_LOGIN       = 12

        //new user zone
        const val HOME_TYPE_NEW_USER_ZONE        = 13

        //RichText
        const val HOME_TYPE_RICH_TEXT        = 14

        //空白
        const val HOME_TYPE_SPACE        = 0x7ffffff6
        //网络异常
        const val HOME_TYPE_NET_ERROR        = 0x7ffffff5
        //没有数据的状态
        const val HOME_TYPE_NO_RESULT        = 0x7ffffff4
    }


    /**
     * Eighteen providers are registered, one per constant. The library keys them by item type, so
     * the order here does not affect lookup, and a second provider for the same type replaces the
     * first.
     */
    init {
        addItemProvider(BannerAreaProvider.VH(viewModel))
        addItemProvider(SceneModuleProvider.VH(viewModel))
        addItemProvider(GoodsProvider.VH(viewModel))
        addItemProvider(BestSellerModuleProvider.VH(viewModel))
        addItemProvider(ShoppingByCateModuleProvider.VH(viewModel))
        // SpaceProvider needs no import because it sits in this package.
        addItemProvider(SpaceProvider.VH(viewModel))
        addItemProvider(UserVipCardProvider.VH(viewModel))
        addItemProvider(ErrorNetProvider.VH(viewModel))
        addItemProvider(NoResultProvider.VH(viewModel))
        addItemProvider(MainGoodsProvider.VH(viewModel))
        addItemProvider(RecommendGoodsProvider.VH(viewModel))
        addItemProvider(DealsModuleProvider.VH(viewModel))
        addItemProvider(NewArrivalModuleProvider.VH(viewModel))

        addItemProvider(RecentlyGoodsProvider.VH(viewModel))
        addItemProvider(RecentlyOrderProvider.VH(viewModel))
        addItemProvider(RecentlyLoginProvider.VH(viewModel))
        addItemProvider(NewUserZoneProvider.VH(viewModel))
        addItemProvider(RichTextProvider.VH(viewModel))
    }

    /**
     * The type comes straight from the item at that position in the list the library passes in;
     * nothing is mapped or checked here.
     */
    override fun getItemType(data: List<BaseItem>, position: Int): Int {
        return data[position].viewType
    }

}
