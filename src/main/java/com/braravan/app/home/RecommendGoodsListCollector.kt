/*
 * Collects a load-more page of recommended goods. It first ends the load-more state, then passes a
 * non-empty page to addRecommendGoodsList and sets the list flag to 12.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.RecommendGoodsData
import kotlinx.coroutines.flow.FlowCollector

class RecommendGoodsListCollector(private val model: BraravanHomeViewModel) : FlowCollector<RecommendGoodsData?> {

    override suspend fun emit(value: RecommendGoodsData?) {
        model.isLoadingMore = false
        model.pullRefresh.value = "push_load_more_finish"
        if(!value?.list.isNullOrEmpty()){
            // Unlike the first fetch, an existing list is kept and not cleared.
            if(model.recommendGoodsLiveData.recommendGoods.value == null){
                model.recommendGoodsLiveData.recommendGoods.value = ArrayList()
            }
            model.addRecommendGoodsList(value?.list, model.recommendGoodsLiveData)
            model.recommendGoodsLiveData.recommendGoodsListFlag.value = 12
        }
    }
}
