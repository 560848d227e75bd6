/*
 * Loads the pipeline list into APPUtils when the view model initializes. Records a push
 * notification open by sending it through the repository and logging an app-open referrer that
 * carries the push id.
 */
package com.braravan.store

import androidx.lifecycle.viewModelScope
import com.braravan.app.region.RegionRepository
import com.braravan.store.base.BaseViewModel
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.utils.ErrorReport
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel<RegionRepository>() {
    override fun initModel(): RegionRepository = RegionRepository()

    override fun initData() {
        viewModelScope.launch {
            // An upstream failure is sent to ErrorReport and stops the flow, so the stored
            // pipeline list keeps its last value.
            model.getPipelineList()
                .catch { ErrorReport.report(it.message) }
                .collect { APPUtils.setPipeList(it) }
        }
    }
    fun sendNotificationOpen(pushId:String){
        viewModelScope.launch {
            model.sendNotificationOpen(pushId)
        }
        // Runs immediately, without waiting for the launched send to finish.
        TrackManager.trackAppOpenReferrer("store-push://app.store.example?pushId=${pushId}")
    }
}
