/*
 * Handles a failed deals category load by setting the failure flag, forwarding the message to the
 * view model's no-network handling and logging it.
 */
package com.braravan.app.home

import com.braravan.app.home.deals.DealsModuleLiveData
import com.braravan.store.utils.commonUtils.KLog

class DealsCateErrorHandler(
    private val dealsModule: DealsModuleLiveData,
    private val viewModel: BraravanHomeViewModel
) {
    suspend operator fun invoke(it: Throwable) {
        // 14: 加载失败
        dealsModule.dealsListMapFlag.value = 14
        viewModel.noNetWork(it.message)
        KLog.i("net error", "msg: ${"it " + it.message}")
    }
}
