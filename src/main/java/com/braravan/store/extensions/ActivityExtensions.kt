/*
 * Starts activities from an Activity or Fragment, with the option of putting the start behind
 * login. When login is needed and the user is not logged in, the caller stores a LoginCallback in
 * loginNext (on ActivityLogin, BaseActivity or BaseFragment) and then opens the login screen. That
 * callback runs the pending action once login succeeds. A host that is none of those types still
 * opens login but stores no callback, so the pending action does not resume. The Fragment
 * overloads pass the call to the hosting activity and do nothing when that activity is null.
 */
package com.braravan.store.extensions

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.braravan.store.MainActivity
import com.braravan.store.account.LoginActivity
import com.braravan.store.base.ActivityLogin
import com.braravan.store.base.BaseActivity
import com.braravan.store.base.BaseEvent
import com.braravan.store.base.BaseFragment
import com.braravan.store.base.LoginCallback
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants

import org.greenrobot.eventbus.EventBus

fun Activity.startMainActivity(position: Int) {
    startBundleActivity(MainActivity::class.java, false)
    // The tab position reaches listeners only through this event, not through the Intent.
    EventBus.getDefault().post(BaseEvent("homePosition", position))
}

fun Activity.startBundleActivity(cls: Class<out Any>, needLogin: Boolean = false) {
    startBundleActivity(cls, null, needLogin)
}

fun Activity.startBundleActivity(cls: Class<out Any>, bundle: Bundle?, needLogin: Boolean = false) {
    // If needLogin is false, or the user is already logged in, the target starts at once.
    if (needLogin && !APPUtils.isLogin()) {
        val intent = Intent(this, LoginActivity::class.java)
        if (this is ActivityLogin) {
            this.loginNext = (object : LoginCallback {
                override fun onLoginResult(result: Boolean, isRegister: Boolean) {
                    if (result) {
                        startTargetBundleActivity(cls, bundle)
                    }
                }
            })
        }
        // The target activity starts only from the callback stored above, after a successful
        // login.
        startActivityForResult(intent, 36865)
    } else {
        startTargetBundleActivity(cls, bundle)
    }
}

fun Activity.startTargetBundleActivity(cls: Class<*>, bundle: Bundle?) {
    val intent = Intent(this, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    startActivity(intent)
}

/**
 * action gets false when the user is already logged in, and otherwise gets isRegister from the
 * login result; cancelAction runs when the result is false.
 */
fun Fragment.doActionNeedLogin(
    arguments: Map<String, Any>? = null,
    action: ((Boolean) -> Unit),
    cancelAction: (() -> Unit)?
) {
    if (APPUtils.isLogin()) {
        action(false)
        return
    }
    if (this is BaseFragment) {
        this.loginNext = (object : LoginCallback {
            override fun onLoginResult(result: Boolean, isRegister: Boolean) {
                if (result)
                    action(isRegister)
                else
                    cancelAction?.invoke()
            }
        })
    }
    // findNavController throws IllegalStateException when the fragment has no NavController, and
    // null is passed in that case.
    activity?.startActivityWithName(
        Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN, arguments,
        try { findNavController() } catch (e: IllegalStateException) { null }
    )
}

/**
 * Same flow as the Fragment version, but no NavController is passed.
 */
fun Activity.doActionNeedLogin(
    arguments: Map<String, Any>? = null,
    action: ((Boolean) -> Unit),
    cancelAction: (() -> Unit)?
) {
    if (APPUtils.isLogin()) {
        action(false)
        return
    }
    if (this is BaseActivity) {
        this.loginNext = (object : LoginCallback {
            override fun onLoginResult(result: Boolean, isRegister: Boolean) {
                if (result)
                    action(isRegister)
                else
                    cancelAction?.invoke()
            }
        })
    }
    this.startActivityWithName(Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN, arguments, null)
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.startMainActivity(position: Int) {
    activity?.startMainActivity(position)
}

fun Fragment.startBundleActivity(cls: Class<out Any>, needLogin: Boolean = false) {
    activity?.startBundleActivity(cls, needLogin)
}

fun Fragment.startBundleActivity(cls: Class<out Any>, bundle: Bundle?, needLogin: Boolean = false) {
    activity?.startBundleActivity(cls, bundle,needLogin)
}

fun Fragment.startTargetBundleActivity(cls: Class<*>, bundle: Bundle?) {
    activity?.startTargetBundleActivity(cls,bundle)
}
