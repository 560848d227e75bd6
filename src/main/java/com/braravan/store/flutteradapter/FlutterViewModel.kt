/*
 * A view model that loads no data and sets isPendingDestroy once it has been cleared, so holders
 * can check for teardown.
 */
package com.braravan.store.flutteradapter

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository

class FlutterViewModel: BaseViewModel<EmptyRepository>() {
    var isPendingDestroy:Boolean = false

    override fun initModel(): EmptyRepository {
       return EmptyRepository()
    }

    override fun initData() {
    }

    override fun onCleared() {
        super.onCleared()
        isPendingDestroy = true
    }

}
