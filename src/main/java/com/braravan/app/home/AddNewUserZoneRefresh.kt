/*
 * Suspends for the remaining time, in milliseconds as `delay` takes it, then asks the view model
 * to refresh the new-user zone.
 */
package com.braravan.app.home

import kotlinx.coroutines.delay

/**
 * 等待剩余时间后刷新新人专区信息
 */
private class AddNewUserZoneRefresh(private val remain: Long, private val viewModel: BraravanHomeViewModel) {
    suspend operator fun invoke() {
        delay(remain)
        viewModel.refreshNewUserZoneInfo()
    }
}
