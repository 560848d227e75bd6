/*
 * A view model with an empty repository whose data setup does nothing.
 */
package com.braravan.store.test

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository

class DebugViewModel : BaseViewModel<EmptyRepository>() {


    override fun initModel() = EmptyRepository()

    override fun initData() {

    }

}
