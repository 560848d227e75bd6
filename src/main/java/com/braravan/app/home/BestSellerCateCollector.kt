/*
 * Receives one category's best-seller goods and stores the list in two places: the module's shared
 * map, keyed by category id, and the category bean itself. It then sets the module flag so
 * observers know this category finished loading.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.BestGoodsByCateId
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.home.bestseller.BestModuleLiveData
import kotlinx.coroutines.flow.FlowCollector

class BestSellerCateCollector(
    private val bestSellModule: BestModuleLiveData,
    private val cateId: String,
    private val bestCate: BestCate
) :
    FlowCollector<BestGoodsByCateId?> {
    override suspend fun emit(value: BestGoodsByCateId?) {
        // Creates the map lazily, so that the non-null assertion below has a map to write into.
        if (bestSellModule.bestSellerGoodsListMap.value == null) {
            bestSellModule.bestSellerGoodsListMap.value = HashMap<String, List<DealItemBean>>()
        }
        // A null response, or one without a list, stores an empty list, so the category id is
        // still recorded.
        bestSellModule.bestSellerGoodsListMap.value!![cateId] = value?.list ?: mutableListOf()
        bestCate.list = value?.list ?: mutableListOf()
        // 12: 加载完成
        bestSellModule.bestSellerGoodsListMapFlag.value = 12
    }
}
