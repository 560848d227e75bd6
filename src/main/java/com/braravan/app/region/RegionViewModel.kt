/*
 * Loads region data and reports progress through isLoading, set to 11 before work, 12 when done
 * and 14 in error branches. initData chains a visitor token request into a pipeline list fetch and
 * stores the result, while shippingCountry asks GlobalData to refresh the shipping country.
 */
package com.braravan.app.region

import androidx.lifecycle.viewModelScope
import com.braravan.store.GlobalData
import com.braravan.store.base.BaseViewModel
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class RegionViewModel : BaseViewModel<RegionRepository>() {
    override fun initModel() = RegionRepository()
    var appInit: Int? = null
    var updateDeliverData = true

    // Fetches a visitor token first, then loads the pipeline list; runs only while first loading is pending.
    override fun initData() {
        if (!isFirstLoading) {
            return
        }
        // Cleared before launching so repeated calls return early, and the catch handlers set it
        // back so a later call can retry.
        isFirstLoading = false
        isLoading.value = 11
        viewModelScope.launch {
            model.visitorJwt().catch {
                isLoading.value = 14
                isFirstLoading = true
            }.flatMapConcat {
                model.getPipelineList(appInit)
            }.catch {
                isLoading.value = 14
                isFirstLoading = true
            }.onCompletion {
                isLoading.value = 12
            }.collect {
                APPUtils.setPipeList(it)
                GlobalData.initPipelineList(updateDeliverData)
                isLoading.value = 12
            }
        }
    }

    fun shippingCountry(cdnCountryCode: String, deliveryToCountryCode: String?, mCallback: (() -> Unit)?) {
        isLoading.value = 11
        GlobalData.refreshShipCountry(cdnCountryCode, deliveryToCountryCode) { isSuccess ->
            when (isSuccess) {
                true -> isLoading.value = 12
                false -> isLoading.value = 14
            }
            // Invoked after isLoading is updated, whether the refresh succeeded or not.
            mCallback?.invoke()
        }
    }
}
