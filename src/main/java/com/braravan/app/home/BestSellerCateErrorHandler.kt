/*
 * Handles a failed best-seller category load by setting the module flag to the failure state,
 * passing the message to the view model's no-network handling and logging it.
 */
package com.braravan.app.home

import com.braravan.app.home.bestseller.BestModuleLiveData
import com.braravan.store.utils.commonUtils.KLog

class BestSellerCateErrorHandler(
    private val bestSellModule: BestModuleLiveData,
    private val viewModel: BraravanHomeViewModel
) {
    suspend operator fun invoke(it: Throwable) {
        // 14: 加载失败
        bestSellModule.bestSellerGoodsListMapFlag.value = 14
        viewModel.noNetWork(it.message)
        KLog.i("net error", "msg: ${"it " + it.message}")
    }
}
