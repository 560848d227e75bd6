/*
 * Loads goods for one best-seller category by first flagging the module as loading and then
 * requesting the list from the repository. Upstream errors go to the error handler, and each
 * emitted value goes to the collector, which writes the map and the bean.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.BestCate
import com.braravan.app.home.bestseller.BestModuleLiveData
import kotlinx.coroutines.flow.catch

private class BestSellerCateLoader(
    private val bestSellModule: BestModuleLiveData,
    private val viewModel: BraravanHomeViewModel,
    private val model: HomeRepository,
    private val cateId: String,
    private val bestCate: BestCate
) {

    suspend operator fun invoke() {
        // 11: 加载中
        bestSellModule.bestSellerGoodsListMapFlag.value = 11

        model.getRecommendBestGoodsList(cateId)
            .catch { BestSellerCateErrorHandler(bestSellModule, viewModel).invoke(it) }
            .collect(BestSellerCateCollector(bestSellModule, cateId, bestCate))
    }
}
