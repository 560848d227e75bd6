/*
 * Flow collector for the home module list: stores each emitted value on the view model and updates
 * its loading and refresh state.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.HomeModuleList
import kotlinx.coroutines.flow.FlowCollector

class InitDataCollector(private val model: BraravanHomeViewModel) : FlowCollector<HomeModuleList?> {
    override suspend fun emit(value: HomeModuleList?) {
        model.originHomeList = value
        model.isLoading.value = 2
        model.pullRefresh.value = "refresh_new_data_finish"
        // A null value is stored as is; every best-seller flag is still set to 12.
        model.bestSellModuleList.forEach{
            it.bestSellerGoodsListMapFlag.value = 12
        }
        model.initFetchRecommendGoodsList()
        model.createModuleItemList()
    }

}
