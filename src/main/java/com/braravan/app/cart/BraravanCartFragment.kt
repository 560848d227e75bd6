/*
 * Shows the cart as a web page inside the shared single-web-view fragment, with the tab bar hidden
 * and the cart title pinned on the app bar. initView writes the start URL and the show_tabbar flag
 * into the arguments before it calls the base initView, so those writes must come first.
 * newInstance sets extra_no_loading_url to false in whatever bundle it is given.
 */
package com.braravan.app.cart

import android.os.Bundle

import com.braravan.app.base.OpenSingleSimpleWebViewFragment
import com.braravan.store.R
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewBinding
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.utils.commonUtils.Domain
import com.braravan.store.utils.commonUtils.KLog
import com.braravan.store.utils.commonUtils.StringUtil

/**
 * description :openSingleWebView 的 Cart 页
 */
class BraravanCartFragment : OpenSingleSimpleWebViewFragment() {
    /**
     * Returns true for every URL; the URL is only logged.
     */
    override fun isNeedOpenSingleWebView(url: String?): Boolean {
        KLog.i(TAG, "url: $url")
        return true// 永远都在新页面使用 OpenSingleSimpleWebViewFragment
    }

    companion object {
        val PAGE_CART_URL = "/cart"
        fun newInstance(args: Bundle = Bundle()): BraravanCartFragment {
            args.putBoolean("extra_no_loading_url", false)
            return BraravanCartFragment().apply {
                arguments = args
            }
        }
    }

    override fun initView() {
        // 增加默认加载 url
        arguments = arguments ?: Bundle()
        // Reads redirect_url with an empty default, so a missing key and an empty value both count
        // as no redirect.
        val isRedirectUrl = arguments?.getString("redirect_url", "")
        arguments?.apply {
            putBoolean("show_tabbar", false)
        }

        // With no redirect, extra_url becomes Domain.appH5BaseUrl + "/cart"; otherwise the
        // redirect_url string is used unchanged.
        if (isRedirectUrl.isNullOrEmpty()) {
            arguments?.apply {
                putString("extra_url", Domain.appH5BaseUrl + PAGE_CART_URL)
            }
        }else{
            arguments?.apply {
                putString("extra_url", isRedirectUrl)
            }
        }
        // Runs only after the arguments are filled, so the base class sees extra_url and
        // show_tabbar.
        super.initView()
    }

    /**
     * Re-applies the cart title on each resume, and updateTitle does the same, so page URLs never
     * change the title.
     */
    override fun onResume() {
        super.onResume()
        (binding as FragmentBraravanSimpleWebviewBinding)
            .incAppBar.normalBar(StringUtil.getString(R.string.base_navigationbar_cart))
    }

    override fun onLogout(jwtData: JWTData) {
    }

    override fun onJWTChange(jwtData: JWTData?) {
        super.onJWTChange(jwtData)
    }

    override fun initData() {
        // Set before super.initData so the base class sees the first-load flag already true.
        viewModel.isFirstLoading = true
        super.initData()
        KLog.i("BraravanCartFragment initData")
    }

    override fun loadLazyData() {
    }

    override fun showTab(isShow: Boolean) {
        // isShow is ignored, so the tab bar is always hidden.
        super.showTab(false)
    }

    override fun updateTitle(url: String?) {
        (binding as FragmentBraravanSimpleWebviewBinding)
            .incAppBar.normalBar(StringUtil.getString(R.string.base_navigationbar_cart))

    }

    override fun updateLiveChatPendant(url: String?) {
        // Removes the live-chat pendant on each URL update, which matches shouldShowLiveChat
        // returning false.
        removePendantItem(liveChatItem)
    }

    override fun isEnablePullRefresh(): Boolean {
        return true
    }

    override fun shouldShowLiveChat(): Boolean {
        return false
    }


}
