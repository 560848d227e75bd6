/*
 * Fetches the user's QR code through the repository's flow and exposes request, error and result
 * state as LiveData for the view. Each successful fetch schedules a timed refetch at the code's
 * expiry, so refreshes keep looping while the view model lives. A new refresh cancels the pending
 * timed one first, so only one timer exists at a time.
 */
package com.braravan.store.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braravan.app.api.bean.QrCodeInfo
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.KLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MyQrCodeViewModel : BaseViewModel<AccountRepository>() {

    private var refreshJob: Job? = null
    val isRequesting: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasError: MutableLiveData<Boolean> = MutableLiveData(true)
    val qrCode: MutableLiveData<QrCodeInfo?> = MutableLiveData(null)


    override fun initModel(): AccountRepository = AccountRepository()

    override fun initData() {
        refreshQrCode()
    }

    fun refreshQrCode() {
        isRequesting.value = true
        hasError.value = false
        // Cancels the pending expiry timer so a manual refresh does not leave a second timer
        // running.
        refreshJob?.let {
            it.cancel()
        }
        viewModelScope.launch {
            model.getMyQrCode().catch {
                KLog.i(it.message)
                isRequesting.value = false
                hasError.value = true
            }.collect {
                isRequesting.value = false
                // A null result or an empty qrCode string counts as a failure, so the previous
                // qrCode value stays and no timer is scheduled.
                if (it?.qrCode.isNullOrEmpty()) {
                    hasError.value = true
                } else {
                    qrCode.value = it
                    autoRefresh()
                }
            }
        }
    }

    private fun autoRefresh() {
        refreshJob = viewModelScope.launch {
            // Wait until the code expires (expireTime is in seconds), then fetch a new one
            val delayLong = (qrCode.value?.expireTime ?: 0L) * 1000 - System.currentTimeMillis()
            delay(delayLong)
            refreshQrCode()
        }
    }
}
