package com.braravan.app.home

import com.braravan.store.utils.commonUtils.KLog

class RecommendGoodsListErrorHandler(private val model: BraravanHomeViewModel) {

    /**
     * Ends the load-more as the collector does, sets the list flag, then reports and logs the error.
     */
    suspend fun handle(e:Throwable){
        model.isLoadingMore = false
        model.pullRefresh.value = "push_load_more_finish"
        model.recommendGoodsLiveData.recommendGoodsListFlag.value = 14
        model.noNetWork(e.message)
        KLog.i("net error","msg: it ${e.message}")
    }
}
