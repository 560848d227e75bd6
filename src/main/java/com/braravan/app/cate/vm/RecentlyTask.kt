/*
 * Answers a failed list request by emitting one empty product list to the collector, ignoring the
 * thrown error.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.DealItemBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 推荐接口报错后发出空列表
 */
class RecentlyTask : suspend (FlowCollector<List<DealItemBean>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<DealItemBean>>, e: Throwable
    ) {
        collector.emit(arrayListOf())
    }

}
