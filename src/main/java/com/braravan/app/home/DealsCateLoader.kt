/*
 * Loads one deals category by flagging the module as loading and then collecting the repository's
 * deals flow. Upstream errors are routed to the error handler, and each emitted value goes to the
 * collector, which fills the map and the bean.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.CategorizedDealsBean
import com.braravan.app.home.deals.DealsModuleLiveData
import kotlinx.coroutines.flow.catch

private class DealsCateLoader(
    private val dealsModule: DealsModuleLiveData,
    private val viewModel: BraravanHomeViewModel,
    private val model: HomeRepository,
    private val cateId: String,
    private val dealsCate: CategorizedDealsBean
) {
    suspend operator fun invoke() {
        // 11: 加载中
        dealsModule.dealsListMapFlag.value = 11

        model.getDealsList(cateId)
            .catch { DealsCateErrorHandler(dealsModule, viewModel).invoke(it) }
            .collect(DealsCateCollector(dealsModule, cateId, dealsCate))

    }
}
