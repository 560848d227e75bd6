/*
 * Gives item models a BaseViewModel reference that must be assigned before reading.
 */
package com.braravan.store.base

abstract class CommonItemViewModel {
    lateinit var mViewModel: BaseViewModel<*>
}
