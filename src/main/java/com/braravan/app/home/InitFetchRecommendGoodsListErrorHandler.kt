/*
 * Only logs a failed first recommend fetch and changes no view-model state.
 */
package com.braravan.app.home

import com.braravan.store.utils.commonUtils.KLog

class InitFetchRecommendGoodsListErrorHandler {

    suspend fun handle(e: Throwable) {
        KLog.e(e)
        KLog.i("getRecommendGoodsList: $e")
    }
}
