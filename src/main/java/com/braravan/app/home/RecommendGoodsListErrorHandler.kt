package com.braravan.app.home

import com.braravan.store.utils.commonUtils.KLog

class RecommendGoodsListErrorHandler(private val model: BraravanHomeViewModel) {

    /**
     * Sets the list flag first, then reports and logs the error.
     */
    suspend fun handle(e:Throwable){
        model.recommendGoodsLiveData.recommendGoodsListFlag.value = 14
        model.noNetWork(e.message)
        KLog.i("net error","msg: it ${e.message}")
    }
}
