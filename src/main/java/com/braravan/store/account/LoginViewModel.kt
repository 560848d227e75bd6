/*
 * Holds login outcome flags on an empty repository and loads no data; both flags start false until
 * callers set them.
 */
package com.braravan.store.account

import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository

class LoginViewModel : BaseViewModel<EmptyRepository>() {
    var isRegister:Boolean = false
    var loginResult:Boolean = false
    override fun initModel(): EmptyRepository {
        return EmptyRepository()
    }

    override fun initData() {
    }

}
