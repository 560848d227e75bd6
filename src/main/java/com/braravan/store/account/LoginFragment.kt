/*
 * Shows the account login web page inside the shared web-view fragment, picks its start URL from
 * the arguments, and reports the outcome back through the navigation controller. initView writes
 * "extra_url" and "show_tabbar" into the arguments before the base class reads them.
 * onLoginSuccess records the result and can open a follow-up route. onDestroy then publishes
 * loginResult, isRegister and any "login_finish_to_whether_success" value as live data for the
 * screen underneath. The app bar's close action and back icon are refreshed in onResume and
 * updateRightAction.
 */
package com.braravan.store.account

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.NavController
import com.braravan.app.base.OpenSingleSimpleWebViewFragment
import com.braravan.app.ext.navUp
import com.braravan.app.ext.setLiveData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewBinding
import com.braravan.store.utils.commonUtils.Domain

class LoginFragment : OpenSingleSimpleWebViewFragment() {

    /**
     * Stays false unless onLoginSuccess runs, so closing the page without logging in publishes
     * false under "LOGIN_RESULT".
     */
    private var loginResult = false
    private var isRegister = false
    companion object {
        //登录
        val PAGE_LOGIN_URL = "/account/login"

        val PAGE_LANDING_URL = "/account/landing"

        //密码登录
        val PAGE_LOGIN_PASS_URL = "/account/login-pass"

        //注册
        val PAGE_REGISTER_URL = "/account/register-type"
        val PAGE_REGISTER_URL2 = "/account/register"

        val PAGE_PRO_REGISTER = "/account/pro-register";

        /**
         * Writes "extra_no_loading_url" = false into the given bundle itself, so a bundle passed
         * in by the caller is changed too.
         */
        fun newInstance(args: Bundle = Bundle()): LoginFragment {
            args.putBoolean("extra_no_loading_url", false)
            val fragment = LoginFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Holds only the login, landing and password-login paths; neither registration path is in
         * this list.
         */
        val curListPath = arrayListOf(
            PAGE_LOGIN_URL,
            PAGE_LANDING_URL,
            PAGE_LOGIN_PASS_URL
        )
    }

    override fun useCurrentWebPage(url: String): Boolean {
        return true
    }

    override fun isNeedOpenSingleWebView(url :String?):Boolean{
        return false
    }


    override fun initView() {
        // Makes sure a bundle exists, because otherwise the safe-call puts below would silently do
        // nothing.
        arguments = arguments ?: Bundle()
       val backUrl = Domain.appH5BaseUrl + PAGE_LOGIN_URL
        val userUrl =  arguments?.getString("redirect_url", "")
        arguments?.putBoolean("show_tabbar", false)
        if( TextUtils.isEmpty(userUrl)){
            arguments?.putString("extra_url",backUrl)
        }else{
            arguments?.putString("extra_url",userUrl)
        }
        // Must come after the argument writes above so the base class sees the chosen URL.
        super.initView()
    }


    override fun onResume() {
        super.onResume()
        (binding as FragmentBraravanSimpleWebviewBinding).incAppBar.setRightAction(
            0, R.mipmap.ic_braravan_white_close
        ) {
            navUpOnClick(it)
        }
        // The back icon appears only when the web view has an earlier page in its history.
        if (canGoBack()) {
            (binding as FragmentBraravanSimpleWebviewBinding).incAppBar.showGoBackIcon()
        } else {
            (binding as FragmentBraravanSimpleWebviewBinding).incAppBar.hideGoBackIcon()
        }
    }

    private fun navUpOnClick(view: View?) {
        navController?.run { navUp() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments?.getBoolean("extra_no_loading_url", false) == true) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared delegate only if it still points to this fragment, so a delegate set
        // by another instance is kept.
        if(ThirdLoginSdk.loginDelegate== this){
            ThirdLoginSdk.loginDelegate = null;
        }

        // Published on every destroy, so the previous destination receives the flags whether login
        // succeeded or the page was simply closed.
        navController?.let {
            it.setLiveData("LOGIN_RESULT_ISREGISTER",isRegister)
        }
        navController?.let {
            it.setLiveData("LOGIN_RESULT",loginResult)
        }
        // Forwarded only when the caller supplied this argument; if it is absent, nothing is set.
        val finishTo =   arguments?.getString("login_finish_to_whether_success",null)
        finishTo?.let {
            navController?.let {
                nav->nav.setLiveData("login_finish_to_whether_success",finishTo)
            }
        }
    }

    override fun loadLazyData() {
    }

    override fun initData() {
        super.initData()

        arguments?.getBoolean("extra_no_loading_url", false) == true
    }



    /**
     * Stores the success and registration flags for onDestroy to publish. It opens
     * "login_success_to" through RouterManager only when that value is non-null and non-empty.
     */
    override fun onLoginSuccess(isRegister: Boolean) {
        super.onLoginSuccess(isRegister)
        closePage()
        loginResult = true
        this.isRegister = isRegister
        val loginUrl = arguments?.getString("login_success_to")
        if (loginUrl != null && loginUrl.isNotEmpty()) {
            RouterManager.startUrl(loginUrl)
        }
    }


    override fun onPageStart(url: String?) {
        super.onPageStart(url)


    }

    override fun showGoBack(url: String?): Boolean {
        return webView.canGoBack()
    }

    /**
     * Sets the close icon to call closePage, while onResume sets the same slot to navigate up;
     * whichever runs later decides the action.
     */
    override fun updateRightAction(url: String?) {
        (binding as FragmentBraravanSimpleWebviewBinding).incAppBar.setRightAction(
            0, R.mipmap.ic_braravan_white_close
        ) {
            closeOnClick(it)
        }
    }

    private fun closeOnClick(view: View?) {
        closePage()
    }

    /**
     * Ignores isShow and always passes false, so the tab bar stays hidden on this page.
     */
    override fun showTab(isShow: Boolean) {
        super.showTab(false)
    }
}
