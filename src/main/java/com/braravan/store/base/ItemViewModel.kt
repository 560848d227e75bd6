package com.braravan.store.base

import androidx.lifecycle.MutableLiveData

/**
 * Links list items to a parent ViewModel and carries their long-click visibility state.
 */
abstract class ItemViewModel<VM : BaseViewModel<*>> {
    /**
     * Set only by the second constructor; the no-argument form leaves it unset until it is
     * assigned.
     */
    lateinit var mViewModel: VM
    val longClickVisible: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }

    /**重置错误次数*/
    open fun resetFailCount(){}

    constructor()
    constructor(viewModel: VM) : this() {
        mViewModel = viewModel
    }
}
