/*
 * Sends a payment request built from the order's orderSn and the current FortUtils token. If the
 * response data holds a non-empty redirectUrl, it opens that URL on the main thread. A failed
 * response or a thrown error shows a centered toast instead. The callback runs after both the
 * failure path and the success path.
 */
package com.braravan.app.home.recentlyview

import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.OrderBean
import com.braravan.app.api.bean.PaymentRequest
import com.braravan.store.RouterManager
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.thirdpart.forter.FortUtils
import com.braravan.store.utils.commonUtils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PayNowAction(
    private val order: OrderBean,
    private val callback: (() -> Unit),
) {
    suspend operator fun invoke() {
        flow {
            val apiService = RetrofitClient.instance.create(ApiService::class.java)
            val res = apiService.payment(PaymentRequest(order.orderSn, FortUtils.token))
            if (!res.isSuccess) {
                // error throws an IllegalStateException, and the catch below turns it into a toast
                // with this message.
                error(res.msg ?: "Net Error")
            }
            emit(res.data)
        }.catch {
            ToastUtils.showCenter(it.message ?: "")
            callback()
        }.collect {
            // The cast gives null when the data or the redirectUrl key is absent, and in that case
            // nothing is opened.
            val url = it?.get("redirectUrl") as String?
            if (url != null && url.length > 0) {
                // Routing is switched to the main thread because the flow may be collected on
                // another dispatcher.
                withContext(Dispatchers.Main) {
                    RouterManager.startUrl(url)
                }
            }
            callback()
        }
    }
}
