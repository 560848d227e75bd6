/*
 * Holds environment name constants and flags, plus an environment property. Its getter always
 * returns defaultEnv, while its setter wipes the key-value store, saves the new name under
 * app_environment, clears cookies, and in that callback finishes the top activities and kills the
 * process.
 */
package com.braravan.store.utils.commonUtils

import android.os.Process
import com.braravan.store.base.BaseActivity
import com.braravan.store.jsBridge.CookiesManger
import kotlin.system.exitProcess

object ReleaseSwitch {
    const val defaultEnv = "release"

    /**
     * 手动切换局域测试环境地址
     */
    const val debugEnable = false

    /**
     * 用一个常量来管理
     */
    const val RELEASE = "release"//生产环境
    const val PRE = "pre" //预发准生产
    const val DEBUG = "debug" //测试环境

    /**
     * 切换环境
     */
    @JvmStatic
    var environment: String
        get() {
            return defaultEnv
        }
        set(environment) {
            // Clearing first keeps the newly stored name from being wiped along with everything
            // else.
            SPUtils.instance.clear()
            SPUtils.instance.putString("app_environment", environment)
            CookiesManger.clearCookies {
                try {
                    while (ActivityManager.getInstance().topActivity() != null) {
                        val activity: BaseActivity? = ActivityManager.getInstance().topActivity()
                        activity?.finish()
                    }
                } catch (e: Exception) {
                }
                Process.killProcess(Process.myPid())
                exitProcess(0)
            }
        }

    @JvmName("environmentOf") fun getEnvironment() = environment
    @JvmName("environmentTo") fun setEnvironment(env: String) { environment = env }

    const val toastError = false
}
