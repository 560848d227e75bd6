/*
 * Application base that keeps a process-wide static context and passes both the base context and
 * configuration changes through LangUtils.setLocal, installing MultiDex first in
 * attachBaseContext.
 */
package com.braravan.store.base

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.braravan.store.utils.commonUtils.LangUtils
import java.lang.ref.WeakReference

/**
 * 主程序的Application入口
 */
abstract class BaseApplication : Application() {
    companion object {
        @Volatile
        lateinit var mContext: Context

    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
    }

    override fun attachBaseContext(base: Context) {
        MultiDex.install(this)
        // attachBaseContext runs before onCreate, so mContext first holds the raw base context and
        // is replaced by the Application itself once onCreate runs.
        mContext = base
        super.attachBaseContext(LangUtils.setLocal(WeakReference(base)))
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        val context: Context? = LangUtils.setLocal(WeakReference<Context>(this))
        val configuration = context?.resources?.configuration
        super.onConfigurationChanged(configuration!!)
    }


}
