/*
 * Turns one round of recommendation results into titled product carousels and appends them to the
 * view model's module list. A round arrives as three slots: also-like, recently viewed, then
 * today's deals. It is dropped if the view model's current seed has changed since this collector
 * was built. Each non-empty slot becomes one carousel in viewModel.recommendItems, in the order
 * also-like, today's deals, recently viewed, with tracking records for every product. The shared
 * recommendItems list is then appended to the module list, and the empty and error view heights
 * are set.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.cate.vh.AlsoLikeGoodsProvider
import com.braravan.app.cate.vh.CateRecentlyGoodsProvider
import com.braravan.app.cate.vh.CateRecommendListProvider
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.utils.commonUtils.StringUtil

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集推荐数据并追加到模块列表
 */
class RecommendCollector(private val recommendSeed: String, private val viewModel: GoodsListModuleViewModel) :
    FlowCollector<ArrayList<List<DealItemBean>?>> {
    override suspend fun emit(value: ArrayList<List<DealItemBean>?>) {
        // The value must hold at least three entries or these reads throw; a null or empty entry
        // just skips its carousel.
        val alsoLikeList = value[0]
        val recentlyData = value[1]
        val todayDealInfo = value[2]

        //如果已经重新收集了，不再继续收集本轮数据
        if (recommendSeed != viewModel.currentRecommendSeed) {
            // A stale round returns here before touching recommendItems, so an older request
            // finishing late cannot add its carousels.
            return
        }

        //商品下方的推荐
        if (!alsoLikeList.isNullOrEmpty()) {
            // Each product gets an impression record and a click record; a non-empty queryString
            // selects module 00197, otherwise 00302.
            val recommendItem: MutableList<AlsoLikeGoodsProvider.Item> =
                mutableListOf()
            alsoLikeList?.forEachIndexed { index, dealItemBean ->
                val business : Business = if(viewModel.queryString != null && viewModel.queryString!!.isNotEmpty()){
                    // The region label is 1-based, so index 0 gives "APP-GdReg-4_1". A null price,
                    // sn or title is written as an empty string.
                    Business(arrayListOf("good_region"), arrayListOf("APP-GdReg-4_${index + 1}"),
                        arrayListOf(
                            "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                        ),
                        arrayListOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00197", businessCategory = "1")
                }else{
                    Business(arrayListOf("good_region"), arrayListOf("APP-GdReg-4_${index + 1}"),
                        arrayListOf(
                            "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                        ),
                        arrayListOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00302", businessCategory = "1")
                }
                //ESP 点击数据
                val clickBusiness : Business = if(viewModel.queryString != null && viewModel.queryString!!.isNotEmpty()){
                    // The click record always uses region "APP-CtrlReg-3_2" whatever the position;
                    // only the module follows the query check.
                    Business(arrayListOf("ctl_region"), arrayListOf("APP-CtrlReg-3_2"),
                        arrayListOf(
                            "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                        ),
                        arrayListOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00197", businessCategory = "1")
                }else{
                    Business(arrayListOf("ctl_region"), arrayListOf("APP-CtrlReg-3_2"),
                        arrayListOf(
                            "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                        ),
                        arrayListOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00302", businessCategory = "1")
                }
               // pos keeps the 0-based index, one less than the number in the region label.
               recommendItem.add(
                    AlsoLikeGoodsProvider.Item(
                        viewModel,
                        bean = dealItemBean,
                        pos = index,
                        scmCard = business,
                        scmAddToCard = clickBusiness
                    )
                )
            }
            // Only added when the slot had products, titled with the "you may also like" string
            // resource.
            viewModel.recommendItems.add(
                CateRecommendListProvider.Item(
                    viewModel,
                    title = StringUtil.getString(
                        R.string.goodslist_you_may_also_like
                    ),
                    list = recommendItem
                )
            )
        }

        //Today's Deals for You
        if (!todayDealInfo.isNullOrEmpty()) {
            // Today's deals has no query check: both records always use module 00280 and the
            // impression region is 32.
            val todayDealItems: MutableList<AlsoLikeGoodsProvider.Item> =
                mutableListOf()
            todayDealInfo?.forEachIndexed { index, dealItemBean ->
                val business = Business(listOf("good_region"), listOf("APP-GdReg-32_${index + 1}"),
                    arrayListOf(
                        "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                    ),
                    listOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00280", businessCategory = "1")
                //ESP 点击数据
                val clickBusiness = Business(listOf("ctl_region"), listOf("APP-CtrlReg-3_2"),
                    arrayListOf(
                        "${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"
                    ),
                    listOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00280", businessCategory = "1")
                // Same item type as the also-like carousel, so these cards also get a click record
                // for add-to-cart.
                todayDealItems.add(
                    AlsoLikeGoodsProvider.Item(
                        viewModel,
                        bean = dealItemBean,
                        pos = index,
                        scmCard = business,
                        scmAddToCard = clickBusiness
                    )
                )
            }
            // Queued after the also-like carousel, so today's deals shows second even though its
            // slot is third.
            viewModel.recommendItems.add(
                CateRecommendListProvider.Item(
                    viewModel,
                    title = StringUtil.getString(
                        R.string.goodslist_today_deals_for_you
                    ),
                    list = todayDealItems
                )
            )
        }

        //Recently Viewed
        if (!recentlyData.isNullOrEmpty()) {
            // Recently viewed uses region 29, and the query check picks module 00261 when
            // queryString is non-empty, otherwise 00260.
            val recentlyItems: MutableList<CateRecentlyGoodsProvider.Item> =
                mutableListOf()
            recentlyData?.forEachIndexed { index, dealItemBean ->
                val business : Business =  if(viewModel.queryString != null && viewModel.queryString!!.isNotEmpty()){
                    Business(listOf("good_region"), listOf("APP-GdReg-29_${index+1}"),
                        arrayListOf("${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"),
                        listOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00261", businessCategory = "1")
                } else {
                    Business(listOf("good_region"), listOf("APP-GdReg-29_${index+1}"),
                        arrayListOf("${dealItemBean.priceInfo?.data?.shopPrice ?: ""}"),
                        listOf("${dealItemBean.goodSn ?: ""}"), arrayListOf("${dealItemBean.goodTitle ?: ""}"), businessModel = "APP-mod-00260", businessCategory = "1")
                }
                // Only an impression record is passed here; this item type takes no add-to-cart
                // record.
                recentlyItems.add(
                    CateRecentlyGoodsProvider.Item(
                        viewModel,
                        bean = dealItemBean,
                        pos = index,
                        scmCard = business //ESP 数据
                    )
                )
            }
            // canAddCart = false marks this carousel as the one without add-to-cart, matching the
            // missing click record.
            viewModel.recommendItems.add(
                CateRecommendListProvider.Item(
                    viewModel,
                    title = StringUtil.getString(
                        R.string.user_recently_viewed
                    ),
                    list = recentlyItems,
                    canAddCart = false
                )
            )
        }
        // Nothing is appended while moduleList has no value; the built carousels then stay only in
        // recommendItems.
        if (viewModel.moduleList.value != null) {
            viewModel.appendToModuleList(viewModel.recommendItems)
            // Heights change only if at least one carousel exists; otherwise they keep their
            // earlier values.
            if(viewModel.recommendItems.isNotEmpty()) {
                if(viewModel.hasSelectFilterItem()) {
                    // With a filter selected the empty view is 272.dp() instead of 310.dp().
                    viewModel.emptyViewHeight.value = 272.dp()
                }else{
                    viewModel.emptyViewHeight.value = 310.dp()
                }
                // The error view height is 330.dp() whether or not a filter is selected.
                viewModel.errorViewHeight.value = 330.dp()
            }
        }
    }


}
