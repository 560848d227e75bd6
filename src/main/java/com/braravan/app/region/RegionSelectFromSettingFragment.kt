/*
 * Drives the region editor that is opened from the settings screen. It reads the same
 * RegionSelectActivity selections as the cold-start picker, and it also shows the country flag.
 * The country, currency and language rows route through deep links, but only when GlobalData holds
 * the needed list. Done writes the selection to the local cache and logs out a pro user who is not
 * in the current pipelines. It then reports the shipping country and, in the callback, reloads the
 * language map and title bar rule before restarting the app at the main activity. This screen
 * overrides all four loading hooks so that they toggle its own loadingView.
 */
package com.braravan.app.region

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMActivity
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentRegionSelectFromSettingBinding
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseCacheManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.ToastUtils

/**
 * 从基础设置活动 过来 修改 国家，语言，货币币种
 */
class RegionSelectFromSettingFragment : BaseMVVMFragment<FragmentRegionSelectFromSettingBinding, RegionViewModel>() {
    override fun initLayoutRes(): Int = R.layout.fragment_region_select_from_setting

    override fun getLoadingWrapView(): View? {
        return binding.flContainer
    }

    override fun initViewModelId(): Int  = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each fragment creation, before any view exists.
        RegionSelectActivity.initPipelineSetting()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initView() {
        // Set before super.initView(), so the flag is in place before the base class wires up the
        // view model.
        viewModel.updateDeliverData = false //区域选择的时候 不要从新setData 国家。
        super.initView()
        binding.incAppBar.normalBar(StringUtil.getString(R.string.user_settings))
        binding.layoutCountry.setOnClickListener {
            if (GlobalData.pipeLineList.value.isNullOrEmpty()) {
                ToastUtils.showCenter("Country list is empty")
            } else {
                // Each row opens its list through RouterManager deep links rather than starting an
                // activity directly, and shows a toast when the list is empty.
                RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_COUNTRY_SETTING)
            }
        }
        binding.layoutCurrency.setOnClickListener {
            if (GlobalData.selectedPipeCountry.value?.currencyList.isNullOrEmpty()) {
                ToastUtils.showCenter("Currency list is empty")
            } else {
                RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_CURRENCY_SETTING)
            }
        }
        binding.layoutLanguage.setOnClickListener {
            if (GlobalData.selectedPipeCountry.value?.availableLangsNameList.isNullOrEmpty()) {
                ToastUtils.showCenter("Language list is empty")
            } else {
                RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_LANG_SETTING)
            }
        }
        updateUI()
        binding.btnDone.text = StringUtil.getString(R.string.base_done)
        binding.btnDone.setOnClickListener {
            // The selection is written to the local cache before the pro-user check and before the
            // shipping request.
            RegionSelectActivity.updateToLocalCache()
            if (APPUtils.isProUserNotInCurrentPipelines()) {
                APPUtils.logout("")
            }

            // The !! throws before any request is sent if no pipe country is selected or it has no
            // cdnCountryCode. The row checks above do not guard this button. The restart runs only
            // after the request calls back.
            viewModel.shippingCountry(
                GlobalData.selectedPipeCountry.value?.cdnCountryCode!!, GlobalData.selectedPipeCountry.value?.deliveryToCountryCode,
                mCallback = {
                    GlobalData.reqLangMap(); GlobalData.getTitleBarRule_2()

                    RouterManager.startKillAppAndRestartMainActivity(activity as BaseMVVMActivity<*, *>, navController)
                }
            )
            // Runs as soon as the request is sent, without waiting for the restart callback.
            WebResourceResponseCacheManager.getInstance().refreshWebRespCache()
        }
        viewModel.initData()
    }

    override fun onResume() {
        super.onResume()
        updateUI()
    }

    private fun updateUI(){
        binding.tvCountry.text = RegionSelectActivity.selectPipeline?.pipelineLangName?: "United States"
        binding.tvLanguage.text = RegionSelectActivity.selectLang ?.langName?: "English"
        binding.tvCurrency.text = "${RegionSelectActivity.selectCurrency?.currencyCode ?: "USD"} ${RegionSelectActivity.selectCurrency?.currencySign?: "$"}"
        // The flag loads only when a URL is present. Otherwise imgCountry keeps whatever image it
        // already had.
        RegionSelectActivity.selectPipeline?.nationalFlagPicture?.let {
            Glide.with(this).load(it).into(binding.imgCountry)
        }
    }

    override fun loadLazyData() {
    }

    /**
     * These four overrides show and hide loadingView in place of the base class's loading
     * handling.
     */
    override fun showInitialLoading() {
        binding.loadingView.visible()
    }

    override fun showInitialLoadingSuccess() {
        binding.loadingView.gone()
    }

    override fun showFreeLoading() {
        binding.loadingView.visible()
    }

    override fun showFreeLoadingSuc() {
        binding.loadingView.gone()
    }

    /**
     * Retry hides the error view and reruns initData().
     */
    override fun onLoadingError() {
        binding.netErrorView.visible()
        binding.netErrorView.retryAgainFresh {
            binding.netErrorView.gone()
            viewModel.initData()
        }
    }

    override fun startNewActivity() {
        super.startNewActivity()
    }

}
