/*
 * Loads new-arrival goods for one category. It sets the module flag to 11, then collects the
 * repository flow and sends failures to the category error handler.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.BestCate
import com.braravan.app.home.newarrival.NewArrivalModuleLiveData
import kotlinx.coroutines.flow.catch

class NewArrivalByCateIdLoader(private val newArrivalModule: NewArrivalModuleLiveData, private val model: BraravanHomeViewModel, private val cateId:String,private val bestCate: BestCate?) {

    suspend fun load() {
        newArrivalModule.newArrivalGoodsListMapFlag.value = 11
        // bestCate must not be null, because the !! throws before collection starts.
        model.model.getRecommendNewArrivalList(cateId).catch { NewArrivalCateErrorHandler(newArrivalModule,model)(it) }.collect(NewArrivalCateCollector(newArrivalModule,cateId,bestCate!!))
    }
}
