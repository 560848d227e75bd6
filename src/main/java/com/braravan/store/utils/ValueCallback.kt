package com.braravan.store.utils

/** Delivers one result of an asynchronous operation. */
interface ValueCallback<T> {
    fun onResult(value: T)
}
