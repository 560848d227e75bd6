/*
 * Shows a bridge web page in a panel that slides up from the bottom and slides back down before
 * the fragment closes. The inflated web container binding is kept in the view model, so the same
 * web view survives view recreation: the fragment attaches its root to containerView after layout
 * and detaches it in onDestroyView. The panel height comes from the arguments (an exact dp height,
 * a screen-height ratio, or 60% of the screen) and is published through htmlHeight. Every
 * htmlHeight value is then capped at 90% of the screen minus the title bar.
 */
package com.braravan.app.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.braravan.app.ext.dp
import com.braravan.app.ext.setLiveData
import com.braravan.store.R
import com.braravan.store.databinding.FragmentBraravanRuleWebviewBinding
import com.braravan.store.databinding.IncludeWebContainerBinding
import com.braravan.store.foundation.hybrid.jsbridge.BridgeWebView
import com.braravan.store.jsBridge.BridgeWebViewViewModel
import com.braravan.store.utils.commonUtils.UiUtil
import kotlin.math.min

class RuleWebViewFragment :
    AbstractBridgeWebFragment<FragmentBraravanRuleWebviewBinding, BridgeWebViewViewModel>() {
    private var exactHeight: Float? = null
    /**
     * Set when the exit animation ends, so the repeated goBack call skips the animation and runs
     * the base back behaviour.
     */
    private var isClose = false
    override var webView: BridgeWebView
        get() {
            // Inflates the container into the view model's cacheBinding on first access, so
            // webView works even before initWebView runs. The setter ignores assignments.
            if (viewModel.cacheBinding == null) {
                viewModel.cacheBinding = DataBindingUtil.inflate(
                    requireActivity().layoutInflater,
                    R.layout.include_web_container,
                    null,
                    false
                )
            }
            return viewModel.cacheBinding!!.webView
        }
        set(value) {}

    override fun shouldShowLiveChat(): Boolean {
        return false
    }

    override var webViewRoot: ViewGroup
        get() = binding.rootView
        set(value) {}

    /**
     * Returns null until the container binding has been inflated.
     */
    override var srlRefresh: SmartRefreshLayout?
        get() = if (viewModel.cacheBinding != null) viewModel.cacheBinding!!.srlRefresh else null
        set(value) {}

    /**
     * No progress bar here; page loading is shown through binding.loading instead.
     */
    override var progressBar: ProgressBar?
        get() = null
        set(value) {}

    override fun getDefaultViewModel(): Class<BridgeWebViewViewModel> {
        return BridgeWebViewViewModel::class.java
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_braravan_rule_webview
    }

    override fun initView() {
        super.initView()
        initWebView()
        // Defaults to false when there are no arguments or the key is absent.
        val showTabbar = if (arguments != null) arguments!!.getBoolean("show_tabbar", false) else false
        navController?.setLiveData("SHOW_MAIN_TABBAR", showTabbar)
        if (showTabbar) {
            // cacheBinding is non-null here because initWebView inflated it just before.
            viewModel.cacheBinding!!.bottomSafearea.visibility = View.VISIBLE
        } else {
            viewModel.cacheBinding!!.bottomSafearea.visibility = View.GONE
        }
        observer()
        showAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the title from the current URL on every resume; this is skipped while no URL
        // has been loaded.
        if (webView.url != null) {
            (viewModel as BridgeWebViewViewModel).title.value =
                findTitleByRule(webView.url!!)
        }
    }

    override fun isNeedOpenSingleWebView(url: String?): Boolean {
        return true
    }

    private fun initWebView() {
        if (viewModel.cacheBinding == null) {
            viewModel.cacheBinding = DataBindingUtil.inflate(
                requireActivity().layoutInflater,
                R.layout.include_web_container,
                null,
                false
            )
        }
        // Posted so that titleView has been measured, because its height is subtracted from the
        // panel height.
        binding.containerView.post {
            val layoutParams: FrameLayout.LayoutParams
            if (arguments != null && arguments!!.containsKey(ExactHeightKey)) {
                // For example, exact_height "400" gives 400.dp minus the title height in pixels. A
                // non-numeric string makes toFloat throw.
                val realHeight =
                    arguments!!.getString(ExactHeightKey)!!.toFloat().dp - binding.titleView.height
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight.toInt())
            } else if (arguments != null && arguments!!.containsKey(HeightRatioKey)) {
                // For example, a 2000 px screen, a ratio of "0.5" and a 100 px title give 900 px.
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (
                            UiUtil.getScreenHeight() * (if (arguments != null && arguments!!.getString(HeightRatioKey) != null) arguments!!.getString(
                                HeightRatioKey
                            )!!.toFloat() else 0F) - binding.titleView.height).toInt()
                )
            } else {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (UiUtil.getScreenHeight() * 0.6).toInt()
                )
            }
            (viewModel as BridgeWebViewViewModel).htmlHeight.value = layoutParams.height
            layoutParams.topMargin = UiUtil.dip2Pixel(52)
            viewModel.cacheBinding?.root?.layoutParams = layoutParams
            // Index 0 puts the web container first among containerView's children, so later
            // children such as the loading view draw over it.
            binding.containerView.addView(viewModel.cacheBinding?.root,0)
        }
    }

    private fun observer() {
        (viewModel as BridgeWebViewViewModel).htmlHeight.observe(viewLifecycleOwner) {
            // For example, a 2000 px screen and a 100 px title give a maximum of 1700, so a
            // requested 1900 becomes 1700.
            val maxHeight = (UiUtil.getScreenHeight() * 0.9).toInt() - binding.titleView.height
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                min(maxHeight, it)
            )
            layoutParams.topMargin = UiUtil.dip2Pixel(52)
            viewModel.cacheBinding?.root?.layoutParams = layoutParams
        }
    }

    private fun showAnimation() {
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_in).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
        }
        // Slides the whole panel in over 500 ms.
        binding.containerView.startAnimation(anim)
    }

    override fun goBack() {
        if (isClose) {
            super.goBack()
            return
        }
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_bottom_out)
            .apply {
                duration = 500
                // Keeps the container at its end position so it does not jump back before the
                // fragment is removed.
                fillAfter = true
                interpolator = AccelerateDecelerateInterpolator()
                setAnimationListener(object : Animation.AnimationListener{
                    override fun onAnimationStart(p0: Animation?) {
                        // Stops clicks on the panel while it slides out.
                        binding.containerView.isClickable = false
                    }

                    override fun onAnimationEnd(p0: Animation?) {
                        isClose = true
                        // Re-enters goBack with isClose true, which now reaches super.goBack.
                        goBack()
                    }

                    override fun onAnimationRepeat(p0: Animation?) {

                    }
                })
            }
        binding.containerView.startAnimation(anim)
    }

    override fun onPageStartedInterceptor(url: String?) {
        // Shows the loading animation only for URLs that useCurrentWebPage keeps in this page;
        // otherwise the indicator is hidden.
        if (useCurrentWebPage(url ?: "")) {
            binding.loading.visibility = View.VISIBLE
            binding.loading.playAnimation()
        } else {
            binding.loading.visibility = View.GONE
        }
    }

    override fun onPageLoaded(url: String?) {
        super.onPageLoaded(url)
        binding.loading.cancelAnimation()
        binding.loading.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Detaches the cached root first, because a View can have only one parent and the root
        // must be re-added to the next containerView.
        binding.containerView.removeView(viewModel.cacheBinding?.root)
        super.onDestroyView()
    }

    companion object {
        /**
         * Argument keys whose values are strings parsed as floats.
         */
        val ExactHeightKey = "exact_height"
        val HeightRatioKey = "height_ratio"
        /**
         * With a null bundle, the defaults apply: 60% of the screen height and no tab bar.
         */
        fun newInstance(bundle: Bundle?): RuleWebViewFragment {
            val fragment = RuleWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
