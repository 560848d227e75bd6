/*
 * Deprecated login screen whose only behaviour is to return the view model's login result and
 * register flag to the calling activity when it finishes.
 */
package com.braravan.store.account

import android.content.Intent
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.databinding.ActivityLoginBinding

/**
 * @description 暂时无用
 */
@Deprecated("暂时无用")
class LoginActivity : BaseMVVMActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun initViewModelId(): Int {
        return  2
    }

    override fun initLayoutRes(): Int {
        return R.layout.activity_cart
    }

    override fun initView() {

    }

    override fun startNewDialog() {

    }

    override fun finish() {
        val resultIntent = Intent()
        resultIntent.putExtra("LOGIN_RESULT", viewModel.loginResult)
        resultIntent.putExtra("LOGIN_RESULT_ISREGISTER", viewModel.isRegister)
        // The result is always RESULT_OK, whether or not a login happened, so callers must read
        // the LOGIN_RESULT extras to tell the outcome.
        setResult(RESULT_OK, resultIntent)
        super.finish()
    }
}
