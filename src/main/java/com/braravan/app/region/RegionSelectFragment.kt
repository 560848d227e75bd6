/*
 * Drives the region picker shown at cold start. It shows the current country, language and
 * currency, which it reads from static selections on RegionSelectActivity and falls back to fixed
 * defaults when none is set. Each row opens its list screen only when GlobalData holds the list
 * that screen needs. "Go shopping" marks the region as set and writes the selection to the local
 * cache. It then reports the shipping country through the view model and opens the main activity
 * only when that request calls back. Labels are redrawn on resume and after loading finishes, so
 * choices made in the list screens appear here.
 */
package com.braravan.app.region

import android.os.Bundle
import android.view.View
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.app.region.country.CountryListActivity
import com.braravan.app.region.currency.CurrencyListActivity
import com.braravan.app.region.lang.LangListActivity
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentRegionSelectBinding
import com.braravan.store.extensions.startActivityWithName
import com.braravan.store.extensions.startTargetBundleActivity
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseCacheManager
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.ToastUtils

/**冷启动时选择国家、语言和货币*/
class RegionSelectFragment : BaseMVVMFragment<FragmentRegionSelectBinding,RegionViewModel>() {
    /**
     * The base class's loading overlay wraps flContainer.
     */
    override fun getLoadingWrapView(): View? {
        return binding.flContainer
    }

    override fun initLayoutRes(): Int = R.layout.fragment_region_select

    override fun initViewModelId(): Int  = 2



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the shared pipeline setup on RegionSelectActivity each time this fragment's view is
        // created.
        RegionSelectActivity.initPipelineSetting()
    }
    override fun initView() {
        // Set before super.initView(), so any view model work started by the base setup already
        // sees appInit = 1.
        viewModel.appInit = 1 //表示App 启动时 初始化 ViewModel.
        super.initView()
        binding.tvTitle.text = StringUtil.getString(R.string.user_deals_invite_welcome)
        binding.tvDes.text = StringUtil.getString(R.string.base_site_weclome_info_tips)
        binding.tvSettingLater.text = StringUtil.getString(R.string.base_site_setting_info_tips)
        binding.tvCountryLabel.text = StringUtil.getString(R.string.user_address_country)
        binding.tvLanguageLabel.text = StringUtil.getString(R.string.base_language)
        binding.tvCurrencyLabel.text = StringUtil.getString(R.string.base_currency)
        binding.tvGoShopping.text  = StringUtil.getString(R.string.cart_go_shopping)
        binding.layoutCountry.setOnClickListener {
            // Each row checks that the data its list screen shows exists, and shows a toast
            // instead when it does not. For example, when no pipe country is selected,
            // currencyList resolves to null, so isNullOrEmpty is true and only the toast appears.
            if (GlobalData.pipeLineList.value.isNullOrEmpty()) {
                ToastUtils.showCenter("Country list is empty")
            } else {
                startTargetBundleActivity(CountryListActivity::class.java, Bundle())
            }
        }
        binding.layoutCurrency.setOnClickListener {
            if (GlobalData.selectedPipeCountry.value?.currencyList.isNullOrEmpty()) {
                ToastUtils.showCenter("Currency list is empty")
            } else {
                startTargetBundleActivity(CurrencyListActivity::class.java, Bundle())
            }
        }
        binding.layoutLanguage.setOnClickListener {
            if (GlobalData.selectedPipeCountry.value?.availableLangsNameList.isNullOrEmpty()) {
                ToastUtils.showCenter("Language list is empty")
            } else {
                startTargetBundleActivity(LangListActivity::class.java, Bundle())
            }
        }
        binding.tvGoShopping.setOnClickListener {
            // The region flag and the cache write happen before the request, so both are saved
            // even if the callback never runs.
            APPUtils.setRegionSetting(true)
            RegionSelectActivity.updateToLocalCache()
            // The main activity starts, this activity finishes and network data loads only inside
            // the callback. Both country codes are passed as they are and may be null.
            viewModel.shippingCountry(GlobalData.selectedCdnCountryCode, GlobalData.selectedPipeCountry.value?.deliveryToCountryCode) {
                startActivityWithName("startMainActivity", null)
                activity?.finish()
                GlobalData.initDataFromNet()
            }
            // Starts right after the request is sent and does not wait for its callback.
            WebResourceResponseCacheManager.getInstance().refreshWebRespCache()

        }

        updateUI()
        viewModel.initData()
    }

    /**
     * Left empty because initView() already loads the data through initData().
     */
    override fun loadLazyData() {
    }

    /**
     * Shows selections made in the list activities once they close.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }


    override fun showFreeLoadingSuc() {
        super.showFreeLoadingSuc()
        updateUI()
    }

    private fun updateUI(){
        // With nothing selected, the rows read "United States", "English" and "USD $".
        binding.tvCountry.text = RegionSelectActivity.selectPipeline?.pipelineLangName?: "United States"
        binding.tvLanguage.text = RegionSelectActivity.selectLang ?.langName?: "English"
        binding.tvCurrency.text = "${RegionSelectActivity.selectCurrency?.currencyCode ?: "USD"} ${RegionSelectActivity.selectCurrency?.currencySign?: "$"}"
    }

    /**
     * Retry hides the error view and runs initData() again, which is the same load that initView()
     * starts.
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
