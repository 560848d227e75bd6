/*
 * Fetches coupon template codes over Retrofit for a coupon list string and reports the outcome
 * through a callback on the main thread. A successful response passes the mapped codes, a failed
 * one passes its status and message, and any thrown exception passes -1 with a network-check
 * message.
 */
package com.braravan.store.suspendedPendant.hms

import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.GetCouponRequest
import com.braravan.store.R
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HmsManager.getCouponsCoroutine(couponListStr: String, callback: (result: List<String>?, errorCode: Int?, msg: String?) -> Unit) {
    try {
        val apiService = RetrofitClient.instance.create(ApiService::class.java)
        val response =
            apiService.getCoupons(GetCouponRequest(couponListStr,16))
        withContext(Dispatchers.Main) {
            if (response.isSuccess) {
                // Null data or a null list gives a null result, not an empty list.
                callback(response.data?.list?.map { it.templateCode }, null, null)
            } else {
                callback(null, response.status, response.msg)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            callback(null, -1, StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }
}
