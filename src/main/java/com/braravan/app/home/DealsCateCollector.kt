/*
 * Receives one deals category's goods and stores the list both in the module's shared deals map,
 * keyed by category id, and on the deals category bean. It then sets the flag so observers see the
 * load as complete.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.BestGoodsByCateId
import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.api.bean.DealItemBean
import com.braravan.app.home.deals.DealsModuleLiveData
import kotlinx.coroutines.flow.FlowCollector

class DealsCateCollector(
    private val dealsModule: DealsModuleLiveData,
    private val cateId: String,
    private val dealsCate: CategorizedDealsBean
) :
    FlowCollector<BestGoodsByCateId?> {
    override suspend fun emit(value: BestGoodsByCateId?) {
        // Creates the map lazily, so that the non-null assertion below has a map to write into.
        if (dealsModule.dealsListMap.value == null) {
            dealsModule.dealsListMap.value = HashMap<String, List<DealItemBean>?>()
        }
        // A null response, or one without a list, stores an empty list, so the category id is
        // still recorded.
        dealsModule.dealsListMap.value!![cateId] = value?.list ?: mutableListOf()
        dealsCate.list = value?.list ?: mutableListOf()
        // 12: 加载完成
        dealsModule.dealsListMapFlag.value = 12
    }
}
