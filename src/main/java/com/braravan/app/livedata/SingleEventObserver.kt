/*
 * Wraps a callback so it receives only the first value ever delivered; later values are dropped
 * while the observer stays registered.
 */
package com.braravan.app.livedata

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleEventObserver<T>(private val observer: (T) -> Unit) : Observer<T> {
    private val isFirstTime = AtomicBoolean(true)
    override fun onChanged(value: T) {
        if (isFirstTime.compareAndSet(true, false)) {
            observer(value)
        }
    }
}
