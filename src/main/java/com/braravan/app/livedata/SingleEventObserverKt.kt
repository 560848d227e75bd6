/*
 * Observes the LiveData under the owner's lifecycle and runs the callback only for the first value
 * delivered.
 */
package com.braravan.app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, SingleEventObserver(observer = observer))
}
