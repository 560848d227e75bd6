/*
 * Collects the first page of recommended goods. A non-empty list replaces the contents of the
 * shared recommendGoods list and becomes a new recommend module item. A null or empty result is
 * only logged.
 */
package com.braravan.app.home

import com.braravan.app.api.bean.RecommendGoodsData
import com.braravan.app.home.recommend.RecommendGoodsProvider
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.flow.FlowCollector

class InitFetchRecommendGoodsListCollector(private val model: BraravanHomeViewModel) :
    FlowCollector<RecommendGoodsData?> {

    override suspend fun emit(value: RecommendGoodsData?) {
        if (!value?.list.isNullOrEmpty()) {
            // Creates the list when it is absent. Otherwise it clears the list in place, so the
            // same object stays as the LiveData value.
            if (model.recommendGoodsLiveData.recommendGoods.value == null) {
                model.recommendGoodsLiveData.recommendGoods.value = ArrayList()
            } else {
                (model.recommendGoodsLiveData.recommendGoods.value as ArrayList<*>).clear()
            }
            model.addRecommendGoodsList(value?.list, model.recommendGoodsLiveData)
            model.recommendGoodsModule = RecommendGoodsProvider.Item(
                model,
                beans = value?.list
            )
        } else {
            KLog.i("list empty ... ")
        }
    }
}
