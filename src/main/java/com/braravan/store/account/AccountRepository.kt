/*
 * Wraps account-related API calls. Most methods return cold flows that call the inherited
 * apiService only when collected, emit the response data on success, and throw
 * IllegalStateException with the server message (or a fallback text) on failure, so callers handle
 * errors in the flow's catch. getOrderNumbers works differently: it launches in the caller's
 * scope, builds its own service from RetrofitClient and reports through a callback, passing null
 * on any failure.
 */
package com.braravan.store.account

import com.braravan.app.api.ApiService
import com.braravan.app.api.bean.AccountBannerBean
import com.braravan.app.api.bean.AccountMenuGroup
import com.braravan.app.api.bean.QrCodeInfo
import com.braravan.app.api.bean.TaxSupportResponse
import com.braravan.store.R
import com.braravan.store.base.BaseRepository
import com.braravan.store.base.netWork.RetrofitClient
import com.braravan.store.utils.commonUtils.StringUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountRepository:BaseRepository() {

    fun getMenu(): Flow<List<AccountMenuGroup>> = flow{
        val httpResult = apiService.getAccountMenu()
        if (httpResult.isSuccess) {
            emit(httpResult.data)
        }
        else {
            throw IllegalStateException(httpResult.msg ?: "Net Error")
        }
    }

    fun getOrderNumbers(scope: CoroutineScope, callBack:((Map<String, Int>?) -> Unit)) {
        scope.launch {
            try {
                val apiService = RetrofitClient.instance.create(ApiService::class.java)
                val httpResult = apiService.orderNumbers()
                if (httpResult.isSuccess) {
                    // Only the success callback is switched to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        callBack(httpResult.data)
                    }
                } else {
                    // The failure paths pass null and run in the launched coroutine's own context
                    // rather than on Main.
                    callBack(null)
                }
            }catch (_: Exception) {
                callBack(null)
            }
        }
    }

    fun logout(): Flow<Map<String, String>> = flow{
        val data = apiService.logout()
        if (data.isSuccess) {
            // A successful response with null data completes the flow without emitting anything.
            data.data?.let { emit(it) }
        }
        else {
            throw java.lang.IllegalStateException(data.msg ?: "Net Error")
        }
    }

    //是否展示eu税费
    fun isTaxSupport():  Flow<Boolean> = flow{
        val data = apiService.taxSupport()
        if (data.isSuccess) {
            // The safe cast turns a null or differently typed payload into false, so EU tax
            // display stays off.
            val res = data.data as? TaxSupportResponse
            emit(res?.openEuTax ?: false)
        }
        else {
            throw java.lang.IllegalStateException(data.msg ?: "Net Error")
        }
    }

    /**
     * 获取储蓄banner
     */
    fun getSavingBanner(): Flow<AccountBannerBean> = flow{
        val httpResult = apiService.getSavingBanner()
        if (httpResult.isSuccess) {
            httpResult.data?.let { emit(it) }
        }
        else {
            // Without a server message, the localized network-check text is used instead of "Net
            // Error".
            throw IllegalStateException(httpResult.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }

    /**
     * 获取二维码信息
     */
    fun getMyQrCode(): Flow<QrCodeInfo> = flow{
        val httpResult = apiService.getMyQrCode()
        if (httpResult.isSuccess) {
            emit(httpResult.data)
        }
        else {
            throw IllegalStateException(httpResult.msg ?: StringUtil.getString(R.string.base_please_check_network_connection))
        }
    }
}
