/*
 * Sends one goods number and an email to the restock-subscription API inside a cold flow that
 * emits true on success. A failed reply is thrown as an exception, so failure reaches callers only
 * through the flow's error path.
 */
package com.braravan.app.cate.vm

import com.braravan.app.api.bean.SubscribeRequest
import com.braravan.store.R
import com.braravan.store.base.BaseRepository
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 到货通知订阅 Repository
 */
class RestockSubscribeRepository : BaseRepository() {

    /**
     * 到货通知订阅：向服务器提交邮箱
     *
     * @param goodsSn 商品货号
     * @param email 接收通知的邮箱地址
     */
    suspend fun subscribeRestock(goodsSn: String, email: String): Flow<Boolean> {
        return flow {
            val result = apiService.restockSubscribe(
                SubscribeRequest(listOf(goodsSn), email)
            )
            if (result.isSuccess()) {
                emit(true)
            } else {
                // A null server message falls back to the localized network-check string.
                throw IllegalStateException(
                    result.msg ?: StringUtil.getString(R.string.base_please_check_network_connection)
                )
            }
        }
    }
}
