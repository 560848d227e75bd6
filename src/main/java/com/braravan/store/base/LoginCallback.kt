package com.braravan.store.base

/**
 * One callback reports both login and registration outcomes through two flags.
 */
interface LoginCallback {
    /**
     * @param result true 表示登录或注册成功，false 表示失败。
     * @param isRegister true 表示是注册场景，false 表示是登录场景。
     */
    fun onLoginResult(result: Boolean, isRegister: Boolean)
}
