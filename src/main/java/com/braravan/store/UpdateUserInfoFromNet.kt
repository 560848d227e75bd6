/*
 * Fetches user info. While logged in, it stores the info, sets the VIP Pro flag and publishes the
 * info to userInfoData. Completion runs on both success and failure.
 */
package com.braravan.store

import com.braravan.app.api.bean.UserInfo
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.flow.catch

suspend fun updateUserInfoFromNet(completion: (() -> Unit)?) {
    GlobalData.rep.getUserInfo()
        .catch {
            // On failure, a logged-out user loses VIP Pro, while a logged-in user keeps the
            // current flag.
            if (!APPUtils.isLogin()) {
                APPUtils.setVipPro(false)
            }
            completion?.invoke()
        }
        .collect { it: UserInfo? ->
            if (APPUtils.isLogin()) {
                APPUtils.setUserInfo(it)
                // account type 2 marks a VIP Pro account
                APPUtils.setVipPro(it?.accountType == 2)
                GlobalData.userInfoData.value = it
            }
            // Invoked once for each emitted value, even when the user is not logged in.
            completion?.invoke()
        }
}
