/*
 * Handles a failed goods-list page load on the shared model: clears loading state, processes the
 * exception, appends any recommendation items and reports false.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.ext.dp
import kotlinx.coroutines.flow.FlowCollector

class LoadDataCatchAction (private val loadSeed: String, private val model: GoodsListModuleViewModel,private val callback: ((Boolean) -> Unit)?) {
    suspend operator fun invoke(collector: FlowCollector<CategoryFilterResult>, e: Throwable) {
        // Failures from a superseded load, whose seed is no longer current, are dropped without
        // touching state.
        if (loadSeed != model.currentLoadingSeed) return
        model.isPageLoading = false
        model.firstPageIsEmptyFlag = model.page == 1
        model.processException()
        if(model.recommendItems.isNotEmpty()){
            model.appendToModuleList(model.recommendItems)
            model.errorViewHeight.value = 310.dp()
        }
        callback?.invoke(false)
    }
}
