/*
 * Holds a one-shot login callback for an activity and hands it the login screen's two boolean
 * results, which default to false.
 */
package com.braravan.store.base

import android.content.Intent
import androidx.annotation.CallSuper

interface ActivityLogin {

    var loginNext : LoginCallback?

    @CallSuper
    fun onLoginActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 36865) {
            loginNext?.onLoginResult(
                data?.getBooleanExtra("LOGIN_RESULT", false)?:false,
                data?.getBooleanExtra("LOGIN_RESULT_ISREGISTER", false)?:false
            )
            // Clearing the callback after one delivery stops a later result from firing it again.
            loginNext = null
        }
    }
}
