/*
 * Replaces the manager's events with the response's list and starts display if nothing is showing.
 */
package com.braravan.store.suspendedPendant.hms

import com.braravan.app.api.bean.BaseResponse

/**
 * Null data leaves events untouched and returns null.
 */
suspend fun HmsManager.requestDataBlock(response: BaseResponse<List<HmsEvent>?>): Unit? =
    response.data?.let {
        events.clear()
        events.addAll(it)
        if (currentShowEvent == null) {
            showNextEvent()
        }
    }
