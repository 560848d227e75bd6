/*
 * Shared app-wide helpers: a main-thread delayed callback guarded by activity lifetime, a per-tag
 * double-click filter, and a lazily created list of logout listeners. Listeners are added or
 * removed one at a time, notified in insertion order by setLoginOutCallBack, and dropped all at
 * once by release; a later add creates a new list.
 */
package com.braravan.store.utils.commonUtils

import android.os.Handler
import android.os.Looper
import com.braravan.store.base.BaseActivity

object BusinessHelper {
    private val handler = Handler(Looper.getMainLooper())
    var mLoginOutCallBack: MutableList<LoginOutCallBack>? = null
    private var clickTrackInfo: MutableMap<String, Long> = mutableMapOf<String, Long>()

    /**
     * Skips empty urls and missing or destroyed activities, then runs callback 2000 ms later,
     * unless the activity was destroyed meanwhile.
     */
    fun isNeedToRouterWeb(url: String?, activity: BaseActivity?, callback: () -> Unit) {
        if (StringUtil.isEmptyStr(url) || activity == null || activity.isDestroyed) {
            return
        }
        handler.postDelayed({
            if (activity.isDestroyed) {
                return@postDelayed
            } else {
                callback.invoke()
            }
        }, 2000)
    }

    /**
     * Clicks at 1000 and 1400 ms with a 500 ms interval make the second return true; only non-fast
     * clicks overwrite the stored time, so it stays 1000.
     */
    fun isFastClick(tag: String = "All", intervalTime: Long = 500): Boolean {
        val currentTime = System.currentTimeMillis()
        if (clickTrackInfo.containsKey(tag) && (currentTime - (clickTrackInfo[tag] ?: 0)) <= intervalTime) {
            return true
        }
        clickTrackInfo[tag] = currentTime
        return false
    }

    interface LoginOutCallBack {
        fun logout()
    }

    fun setLoginOutCallBack() {
        if (mLoginOutCallBack != null && mLoginOutCallBack!!.size > 0) {
            for (index in 0 until mLoginOutCallBack!!.size) {
                mLoginOutCallBack!![index].logout()
            }
        }
    }

    fun addLoginOutCallBack(loginOutCallBack: LoginOutCallBack) {
        (mLoginOutCallBack ?: mutableListOf<LoginOutCallBack>().also {
            mLoginOutCallBack = it
        }).add(loginOutCallBack)
    }

    fun removeLoginOutCallBack(loginOutCallBack: LoginOutCallBack) {
        var data = mLoginOutCallBack ?: mutableListOf<LoginOutCallBack>().also {
            mLoginOutCallBack = it
        }
        if (data.contains(loginOutCallBack)) {
            data.remove(loginOutCallBack)
        }
    }

    fun release() {
        if (mLoginOutCallBack != null) {
            mLoginOutCallBack!!.clear()
            mLoginOutCallBack = null
        }
    }
}
