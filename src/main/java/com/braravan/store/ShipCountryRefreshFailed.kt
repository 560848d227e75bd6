/*
 * Signals a failed refresh by passing false to the optional callback.
 */
package com.braravan.store

internal suspend fun shipCountryRefreshFailed(mCallback: ((Boolean) -> Unit)?) {
    mCallback?.invoke(false)
}
