/*
 * Keeps a notification pendant up for its showDuration seconds, then removes it and shows the next
 * event on the main thread.
 */
package com.braravan.store.suspendedPendant.hms

import com.braravan.store.suspendedPendant.PendantItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HmsManager.showNotificationAfterDelay(eventData: HmsNotification, item: PendantItem) {
    // A showDuration of 5 waits 5000 ms.
    delay(eventData.showDuration * 1000L)
    withContext(Dispatchers.Main) {
        pendantManager.removePendantItem(item)
        showNextEvent()
    }
}
