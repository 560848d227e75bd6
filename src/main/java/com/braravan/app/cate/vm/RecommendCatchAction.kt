package com.braravan.app.cate.vm

import com.braravan.app.api.bean.DealItemBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Nothing is emitted on failure, so collectors receive no recommendation lists.
 */
class RecommendCatchAction {
    // Errors from the recommendation flow are ignored.
    suspend operator fun invoke(collector: FlowCollector<java.util.ArrayList<kotlin.collections.List<DealItemBean>>>, e: Throwable) {

    }
}
