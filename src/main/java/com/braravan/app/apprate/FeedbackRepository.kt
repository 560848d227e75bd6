/*
 * Wraps the two feedback API calls as cold Flows, so each request runs only when the flow is
 * collected. On success the response data is emitted; otherwise an IllegalStateException carries
 * the server message, or a network-check string when that message is null.
 */
package com.braravan.app.apprate

import com.braravan.app.api.bean.FeedbackQuestionTypeResponse
import com.braravan.app.api.bean.FeedbackRequest
import com.braravan.store.R
import com.braravan.store.base.BaseRepository
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedbackRepository: BaseRepository() {

    fun feedbackTypes(): Flow<FeedbackQuestionTypeResponse> = flow {
        val bean = apiService.getFeedbackType()
        if (bean.isSuccess) {
            emit(bean.data)
        } else {
            throw IllegalStateException(bean.msg?:StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }

    /**
     * The flow is typed Any?, so a successful send can emit null data.
     */
    fun sendFeedback(param: FeedbackRequest): Flow<Any?> {
        return flow {
            val bean = apiService.sendFeedback(param)
            if (bean.isSuccess) {
                emit(bean.data)
            } else {
                throw IllegalStateException(bean.msg?:StringUtil.getString(R.string.base_please_check_network_connection))
            }
        }
    }

}
