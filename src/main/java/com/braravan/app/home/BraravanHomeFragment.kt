/*
 * Drives the home screen: a pull-to-refresh list fed by BraravanHomeViewModel, a shimmer skeleton
 * during the first load, and a sign-in pendant shown only to logged-out users. initView wires
 * refresh, load-more and retry to the view model, setting isFirstLoading before each initData
 * call. It then either shows the privacy sheet or routes a cached deep link. Login and logout
 * reset the same view-model flags, reload data and toggle the pendant. onResume re-evaluates the
 * refresh header and reports a screen view.
 */
package com.braravan.app.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.dialog.ForceSwitchSiteDialog
import com.braravan.app.ext.dp
import com.braravan.app.ext.margin
import com.braravan.app.ext.observe
import com.braravan.app.ext.showHeaderView
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.app.widget.ShimmerLayout
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanHomeBinding
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.suspendedPendant.PendantItem
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.AppLifeManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.utils.showFrgmtDlg

class BraravanHomeFragment : BaseMVVMFragment<FragmentBraravanHomeBinding, BraravanHomeViewModel>(){
    /**
     * Created on first use and shared by the list and the go-to-top scroll listener, so both use
     * one adapter instance.
     */
    private val adapter by lazy { HomeAdapter(viewModel) }


    /**
     * Inflated with no parent the first time it is needed. showLoginPendant and hideLoginPendant
     * add and remove this same instance.
     */
    val loginPendantItem: PendantItem by lazy {
        val view= LayoutInflater.from(requireContext()).inflate(R.layout.pendant_item_sign_in, null)
        // A click is reported to SPMTrack first, then opens the account login deep link with no
        // extra arguments.
        view.setOnClickListener { Log.d("SPMTrack", "View.onClick hook"); SPMTrack.sharedInstance().notifyViewClick(it) ;startActivityWithName(Constants.DeepLink.DEEP_LINK_ACCOUNT_LOGIN, null) }
        PendantItem(
            view,
            0,
            0,
            1,
            44.dp,
            -1
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLoadingWrapView(): View {
        return binding.srlRefresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header follows the current scrollCountH.
        refreshPullComponentView()
        // A pro user who is not in the current pipelines is logged out with an empty argument.
        if(APPUtils.isProUserNotInCurrentPipelines()){
            APPUtils.logout("")
        }

        // Reports a screen view tagged with pageType, that is "index", on each resume.
        ConversionUtils.viewScreen(requireContext(),pageType())
    }


    private fun refreshPullComponentView() {
        // At 10 or more the pull header is hidden: scrollCountH 10 gives GONE and 9 gives VISIBLE.
        if (viewModel.scrollCountH >= 10) {
            binding.srlRefresh.showHeaderView(View.GONE)
        } else {
            binding.srlRefresh.showHeaderView(View.VISIBLE)
        }
    }




    override fun initObservables() {
        super.initObservables()

    }

    override fun removeObserver() {
        super.removeObserver()

    }

    override fun onLogout(jwtData: JWTData) {
        super.onLogout(jwtData)
        // Both flags are set before initData so the reload starts from the first-load state.
        // onLogin repeats these three steps and differs only in hiding the pendant.
        viewModel.isFirstLoading = true
        viewModel.userStatueChange = true
        viewModel.initData()
        showLoginPendant()
    }

    override fun onLogin(jwtData: JWTData) {
        super.onLogin(jwtData)
        viewModel.isFirstLoading = true
        viewModel.userStatueChange = true
        viewModel.initData()
        hideLoginPendant()
    }

    override fun onLanguageTranslateChange(it: HashMap<String, String>?) {
        super.onLanguageTranslateChange(it)
        // Texts are refreshed only while logged out, when the pendant can be shown. A view missing
        // its id is skipped by the safe call.
        if (!APPUtils.isLogin()){
            loginPendantItem.pendantView.findViewById<TextView>(R.id.tv_sign_in_message)?.text = StringUtil.getString(R.string.base_sign_in_enjoy)
            loginPendantItem.pendantView.findViewById<TextView>(R.id.sign_in_btn)?.text = StringUtil.getString(R.string.base_sign_in)
        }
    }

    override fun initView() {
        super.initView()
        refresh = binding.srlRefresh
        // Load-more fetches further recommended goods, while pull-to-refresh and retry both reload
        // from the first-load state.
        binding.srlRefresh.setOnLoadMoreListener {
            viewModel.getRecommendGoodsList()
        }
        binding.srlRefresh.setOnRefreshListener {
            viewModel.isFirstLoading = true
            viewModel.initData()
        }
        viewModel.isRetry.observe(this){
            // A null retry value is ignored.
            it?:return@observe
            viewModel.isFirstLoading= true
            viewModel.initData()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The trailing lambda supplies the header space height whenever the listener needs it.
        addOnScrollListenerGoTopView(
            binding.recyclerView,
            adapter = adapter,
            refresh = binding.srlRefresh,
        ){getHeaderSpaceH(true, true)}
        navController?.apply {
            // On a navigation bar size event, the skeleton is re-laid out full size with a top
            // margin equal to the header space, keeping the shimmer below the header.
            observe<Any?>("navigation_bar_h_size_component") {
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
                params.setMargins(0,getHeaderSpaceH(true, true),0,0)
                binding.skeleton.layoutParams = params
            }
        }

        //errorViewHeight的高度要减去incAppBar的高度
        binding.recyclerView.post {
            // Posting defers the read until the list has been laid out and measured. For example,
            // a 1800 px list under a 200 px app bar gives 1600 for both the error and the empty
            // view.
            viewModel.errorViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
            viewModel.emptyViewHeight.value = binding.recyclerView.height - binding.incAppBar.height
        }
        // Bound to the view lifecycle, so the bottom margin tracks the tab bar height only while
        // the view exists.
        UiUtil.tabBarHeight.observe(viewLifecycleOwner, Observer {
            binding.srlRefresh.margin(bottomMargin = it)
        })
        if (!APPUtils.isLogin()){
            showLoginPendant()
        }
        // With no stored privacy config, the sheet is shown first, flagged when the selected CDN
        // country is in the EU list. Its callback handles the pending deep link and the
        // force-switch dialog afterwards.
        if (APPUtils.getPrivacyConfig() == null){
            PrivacySheetFragment(true, Constants.euCountryList.contains(GlobalData.selectedCdnCountryCode)){
                val linkStr = APPUtils.cacheDeeplink()
                val forceSwitchMap = APPUtils.forceSwitchInfo
                // The cached link is cleared right after it is read, so it is routed at most once.
                APPUtils.removeCacheLink()
                RouterManager.startUrl(linkStr)
                forceSwitchMap?.let {
                    val targetPipeline = it["TARGET_PIPELINE"] ?: ""
                    val fromPipeline = it["FROM_PIPELINE"] ?: ""
                    showFrgmtDlg(this, ForceSwitchSiteDialog(targetPipeline, fromPipeline))
                }

            }.show(requireActivity().supportFragmentManager, "PrivacyDialog")
        }else{
            val linkStr = APPUtils.cacheDeeplink()
            val forceSwitchMap = APPUtils.forceSwitchInfo
            APPUtils.removeCacheLink()
            // In this branch, routing and the force-switch dialog happen only when a cached link
            // exists. The dialog uses the current activity cast to FragmentActivity, and missing
            // pipeline keys become empty strings.
            if (linkStr != null) {

                RouterManager.startUrl(linkStr)
                if (forceSwitchMap != null) {
                    val dialog =
                        ForceSwitchSiteDialog(
                            forceSwitchMap["TARGET_PIPELINE"] ?: "",
                            forceSwitchMap["FROM_PIPELINE"] ?: ""
                        )
                    dialog.show((AppLifeManager.currentActivity.get() as FragmentActivity).supportFragmentManager,"forceSwitch")
                }
            }
        }
    }

    private fun showLoginPendant(){
        mPendantManager.addBottomPendantItem(loginPendantItem)
    }

    private fun hideLoginPendant(){
        mPendantManager.removePendantItem(loginPendantItem)
    }


    override fun loadLazyData() {

    }


    override fun showInitialLoading() {
        // Skeleton visibility and the shimmer animation are switched together, and
        // showInitialLoadingSuccess reverses both.
        binding.skeleton.visibility = View.VISIBLE
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)?.startShimmerAnimation()
    }

    override fun showInitialLoadingSuccess() {
        binding.skeleton.visibility = View.GONE
        binding.skeleton.findViewById<ShimmerLayout>(R.id.shimmer_layout)?.stopShimmerAnimation()
    }
    override fun pageType(): String {
        return "index"
    }

    override fun pageName(): String {
        return "首页"
    }

    override fun initLayoutRes(): Int = R.layout.fragment_braravan_home
    override fun initViewModelId(): Int = 2



}
