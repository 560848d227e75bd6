/*
 * Handles a successful goods-list page result on the shared model: processes it, appends any
 * recommendation items with an empty-view height set by filter state, and reports true.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.cate.CategoryFilterResult
import com.braravan.app.ext.dp
import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(private val loadSeed: String, private val model: GoodsListModuleViewModel,private val callback: ((Boolean) -> Unit)?) :
    FlowCollector<CategoryFilterResult> {
    override suspend fun emit(value: CategoryFilterResult) {
        // Results from a superseded load are ignored.
        if (loadSeed != model.currentLoadingSeed) return
        model.isPageLoading = false
        model.sourceUrl = null
        model.processResult(value)

        if(model.recommendItems.isNotEmpty()){
            model.appendToModuleList(model.recommendItems)
            // With a filter selected the empty view gets the shorter 272dp height, otherwise
            // 330dp.
            if(model.hasSelectFilterItem()){
                model.emptyViewHeight.value = 272.dp()
            }else{
                model.emptyViewHeight.value = 330.dp()
            }
        }
        callback?.invoke(true)
    }
}
