package com.braravan.app.cate.vm

import com.braravan.app.api.bean.DealItemBean
import kotlinx.coroutines.flow.FlowCollector

/** 与 [GoodsListModuleViewModel] 中 requestRecommend 的 searchDealsTask `catch` 逻辑一致：异常时发出空列表并结束流。 */
internal suspend fun FlowCollector<in List<DealItemBean>>.onSearchDealsError(e: Throwable) {
    // Collectors get one empty list instead of the exception, which is not rethrown.
    emit(arrayListOf())
}
