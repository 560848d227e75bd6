/*
 * Receives one new-arrival category's goods and stores the list in the module's shared map, keyed
 * by category id, and on the category bean. It then flags the load as complete for observers.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.BestCate
import com.braravan.app.api.bean.BestGoodsByCateId
import com.braravan.app.home.newarrival.NewArrivalModuleLiveData
import kotlinx.coroutines.flow.FlowCollector

class NewArrivalCateCollector(
    private val newArrivalModule: NewArrivalModuleLiveData,
    private val cateId: String,
    private val bestCate: BestCate
) :
    FlowCollector<BestGoodsByCateId?> {
    override suspend fun emit(value: BestGoodsByCateId?) {
        // Creates the map lazily, so that the non-null assertion below has a map to write into.
        if (newArrivalModule.newArrivalGoodsListMap.value == null) {
            newArrivalModule.newArrivalGoodsListMap.value = HashMap()
        }
        // A null response, or one without a list, stores an empty list, so the category id is
        // still recorded.
        newArrivalModule.newArrivalGoodsListMap.value!![cateId] = value?.list ?: mutableListOf()
        bestCate.list = value?.list ?: mutableListOf()
        // 12: 加载完成
        newArrivalModule.newArrivalGoodsListMapFlag.value = 12
    }
}
