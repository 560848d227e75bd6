/*
 * Waits remain milliseconds, then calls refreshNewUserZoneInfo; cancelling during the wait skips
 * the call.
 */
package com.braravan.app.home

import kotlinx.coroutines.delay

class RefreshNewUserZoneInfoDelay(private val remain:Long,private val model: BraravanHomeViewModel) {

    suspend fun run(){
        delay(remain)
        model.refreshNewUserZoneInfo()
    }
}
