/*
 * Handles a failed home-list load: sets isLoading to 4, ends pull refresh, passes the message to
 * noNetWork and logs it.
 */
package com.braravan.app.home

import com.braravan.store.utils.commonUtils.KLog

class InitDataErrorHandler(private val model: BraravanHomeViewModel) {

    suspend fun handle(e:Throwable){
        model.isLoading.value = 4
        model.pullRefresh.value = "refresh_new_data_finish"
        model.noNetWork(e.message)
        KLog.i("net error","msg: it ${e.message}")
    }
}
