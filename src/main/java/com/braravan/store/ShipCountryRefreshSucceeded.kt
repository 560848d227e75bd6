/*
 * Signals a successful refresh by passing true to the optional callback.
 */
package com.braravan.store

internal suspend fun shipCountryRefreshSucceeded(mCallback: ((Boolean) -> Unit)?) {
    mCallback?.invoke(true)
}
