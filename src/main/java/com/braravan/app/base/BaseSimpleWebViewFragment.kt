/*
 * Shows a bridge web page inside a fragment whose web view, progress bar and refresh layout come
 * from a binding cached on the view model, so the same web container outlives the fragment's view.
 * initView attaches the cached container to the root, decides whether the main tab bar is visible
 * and pushes safe-area insets into the page as JavaScript. Each page start, reported through
 * onPageStartedInterceptor and replayed on resume, refreshes the title, back icon, right action,
 * tab bar and live chat pendant. A logout seen while the cart tab is current pops back to cart
 * home on the next resume.
 */
package com.braravan.app.base

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.braravan.app.ext.height
import com.braravan.app.ext.navPopBackStack
import com.braravan.app.ext.setLiveData
import com.braravan.app.livechat.LiveChatAssistant
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.databinding.FragmentBraravanSimpleWebviewBinding
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView
import com.braravan.store.jsBridge.BridgeWebViewViewModel
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil

open class BaseSimpleWebViewFragment : AbstractBridgeWebFragment<FragmentBraravanSimpleWebviewBinding, BridgeWebViewViewModel>() {

    companion object {
        var currentUrl : String? = null
        /**
         * The arguments are set as given. With a null bundle, initView falls back to the hide-tab
         * rule with an empty URL.
         */
        fun newInstance(bundle: Bundle?): BaseSimpleWebViewFragment {
            val fragment = BaseSimpleWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_simple_webview
    }

    override fun getStatusBarSpaceView(): View {
        return binding.spaceStatusBarHigh
    }

    override var webViewRoot: ViewGroup
        get() = binding.rootView
        set(value) {}

    override var webView: BridgeWebView
        get() {
            // Inflates the shared container on first access and sets its no-internet title;
            // myActivity must be non-null here or the !! throws. initWebView inflates without
            // setting this title, so whichever path runs first decides whether the message is set.
            if (viewModel.cacheBinding == null) {
                viewModel.cacheBinding = DataBindingUtil.inflate(
                    myActivity!!.layoutInflater,
                    R.layout.include_web_container,
                    null,
                    false
                )
                viewModel.cacheBinding?.root?.findViewById<TextView>(R.id.tvTitle)?.text =
                    StringUtil.getString(R.string.base_no_internet)
            }
            return viewModel.cacheBinding!!.webView
        }
        set(value) {}

    /**
     * Null until the container binding exists; the setters ignore assignments because the views
     * come only from the cached binding.
     */
    override var progressBar: ProgressBar?
        get() {
            return viewModel.cacheBinding?.progressBar
        }
        set(value) {}
    override var srlRefresh: SmartRefreshLayout?
        get() {
            return viewModel.cacheBinding?.srlRefresh
        }
        set(value) {}

    override fun getDefaultViewModel(): Class<BridgeWebViewViewModel> {
        return BridgeWebViewViewModel::class.java
    }

    override fun initView() {
        super.initView()

        initWebView()

        // An explicit show_tabbar argument wins. Otherwise the tab bar is shown unless extra_url
        // matches a hide-tab rule, and a missing URL is treated as empty.
        val bTab = if (arguments?.containsKey("show_tabbar") == true) {
            arguments?.getBoolean("show_tabbar") == true
        } else {
            !RouterManager.isMatchHideTabUrl(arguments?.getString("extra_url", "") ?: "")
        }
        // Pads the bottom safe area view to the current tab bar height whenever it changes, while
        // the view lifecycle is active.
        UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
            viewModel.cacheBinding?.bottomSafearea?.height(it)
        }

        // Converts the bottom inset from pixels to dip and exposes it both as a window variable
        // and as a CSS custom property, for page scripts and styles.
        UiUtil.bottomSafe.observe(viewLifecycleOwner) {
            webView.evaluateJavascript("window._safeAreaBottom = ${UiUtil.pixel2Dip(it)};"){ }
            webView.evaluateJavascript("document.documentElement.style.setProperty('--safe-bottom', '${
                UiUtil.pixel2Dip(it)}');"){ }
        }

        showTab(bTab)
    }

    override fun onResume() {
        super.onResume()

        // Set by onLogout. The cart check only pops when the cart tab is current, but the flag is
        // cleared either way.
        if (viewModel.isLogout) {
            if (activity is MainActivity) {
                val activity = activity as MainActivity
                if (activity.currentPageId == MainActivity.INDEX_CART) {
                    // Pops back to cartHome without removing cartHome itself.
                    navController?.navPopBackStack(R.id.cartHome, false)
                }
            }
            viewModel.isLogout = false
        }

        // Replays the current URL so the bar, tab and pendant match the page after returning to
        // this fragment.
        onPageStartedInterceptor(webView.url)
    }

    override fun onLogout(jwtData: JWTData) {
        super.onLogout(jwtData)
        viewModel.isLogout = true
    }

    override fun onPageStartedInterceptor(url: String?) {
        // An empty or null URL changes nothing.
        if (TextUtils.isEmpty(url)) {
            return
        }

        updateTitle(url)

        if (showGoBack(url)) {
            binding.incAppBar.showGoBackIcon()
        } else {
            binding.incAppBar.hideGoBackIcon()
        }
        updateRightAction(url)

        // Tab visibility only changes while the fragment is resumed; pages that load while it is
        // not resumed leave the tab bar as it is.
        if (isResumed) {
            if (RouterManager.isMatchHideTabUrl(url!!)) {
                showTab(false)
            } else {
                showTab(true)
            }
        }


        updateLiveChatPendant(url)
    }

    /**
     * The title comes from findTitleByRule on the URL; a null URL keeps the current title.
     */
    open fun updateTitle(url: String?) {
        if (url != null) {
            binding.incAppBar.normalBar(findTitleByRule(url))
        }
    }

    /**
     * Always shows the back icon here; subclasses may override this.
     */
    open fun showGoBack(url: String?): Boolean {
        return true
    }


    /**
     * Publishes visibility under the SHOW_MAIN_TABBAR navigation key, then shows the bottom safe
     * area only when the tab is shown and the host activity's view model reports a tab. The choice
     * is stored back into the arguments, so a recreated view reuses it in initView. This requires
     * the cached binding to exist.
     */
    open fun showTab(isShow: Boolean) {
        navController?.setLiveData("SHOW_MAIN_TABBAR", isShow)
        val activity = activity
        if (isShow && activity is BaseMVVMActivity<*, *>) {
            if (activity.viewModel.hasTab) {
                viewModel.cacheBinding!!.bottomSafearea.visibility = View.VISIBLE
            } else {
                viewModel.cacheBinding!!.bottomSafearea.visibility = View.GONE
            }
        } else {
            viewModel.cacheBinding!!.bottomSafearea.visibility = View.GONE
        }
        arguments?.putBoolean("show_tabbar", isShow)
    }

    /**
     * Clears the right action with icon id 0 and no handler; subclasses override this to set one.
     */
    open fun updateRightAction(url: String?) {
        val iconResId = 0
        binding.incAppBar.setRightAction(iconResId, null)
    }

    /**
     * Live chat is hidden on the checkout result page.
     */
    override fun shouldShowLiveChat(): Boolean {
        return !RouterManager.isCheckoutResultPage(webView.url)
    }

    /**
     * Payment pages remove the pendant. Elsewhere it is added only if live chat is currently open;
     * otherwise it is left as it was.
     */
    open fun updateLiveChatPendant(url: String?) {
        if (RouterManager.isPaymentPages(url)) {
            removePendantItem(liveChatItem)
        } else {
            if (LiveChatAssistant.isOpenLiveData().value == true) {
                addRightPendantItem(liveChatItem)
            }
        }
    }

    /**
     * Reuses the cached container if present, detaching it from any earlier parent first, since a
     * view that already has a parent cannot be added to another ViewGroup.
     */
    private fun initWebView() {
        if (viewModel.cacheBinding == null) {
            viewModel.cacheBinding = DataBindingUtil.inflate(
                myActivity!!.layoutInflater,
                R.layout.include_web_container,
                null,
                false
            )
        }
        if (viewModel.cacheBinding?.root?.parent != null) {
            (viewModel.cacheBinding!!.root.parent as ViewGroup).removeView(viewModel.cacheBinding?.root)
        }
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT
        )
        viewModel.cacheBinding?.root?.layoutParams = params
        binding.rootView.addView(viewModel.cacheBinding?.root)
    }

    /**
     * Detaches the cached container before the view is destroyed, so the next initView can attach
     * it again.
     */
    override fun onDestroyView() {
        binding.rootView.removeView(viewModel.cacheBinding?.root)
        super.onDestroyView()
    }

    override fun getTitleView(): BraravanComAppSearch {
        return binding.incAppBar
    }
}
