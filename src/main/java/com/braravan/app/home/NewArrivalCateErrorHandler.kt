/*
 * Handles a failed new-arrival category load by setting the module flag to the failure state,
 * passing the error message to the view model's no-network handling and logging it.
 */
package com.braravan.app.home

import com.braravan.app.home.newarrival.NewArrivalModuleLiveData
import com.braravan.store.utils.commonUtils.KLog

class NewArrivalCateErrorHandler(
    private val newArrivalModule: NewArrivalModuleLiveData,
    private val viewModel: BraravanHomeViewModel
) {
    suspend operator fun invoke(it: Throwable) {
        // 14: 加载失败
        newArrivalModule.newArrivalGoodsListMapFlag.value = 14
        viewModel.noNetWork(it.message)
        KLog.i("net error", "msg: ${"it " + it.message}")
    }
}
