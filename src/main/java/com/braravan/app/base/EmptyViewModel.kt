/*
 * A view model over EmptyRepository that performs no initial data loading.
 */
package com.braravan.app.base

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository

class EmptyViewModel : BaseViewModel<EmptyRepository>() {

    override fun initModel() = EmptyRepository()

    override fun initData() {}

}
