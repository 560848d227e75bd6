/*
 * Hosts the account tab. It binds AccountViewModel's item list to an AccountAdapter inside a
 * pull-to-refresh RecyclerView, with customer service and settings actions in the app bar. Login,
 * logout and token changes re-tint the status bar, toggle the QR entry and reload the list. It
 * also reports the page view and page info for tracking.
 */
package com.braravan.store.account

import android.util.Log
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.gone
import com.braravan.app.ext.show
import com.braravan.app.widget.BraravanComAppSearch
import com.braravan.store.MainActivity
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentAccountBinding
import com.braravan.store.foundation.hybrid.bean.JWTData
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import org.json.JSONObject

class AccountFragment :
    BaseMVVMFragment<FragmentAccountBinding, AccountViewModel>() {

    private var accountAdapter: AccountAdapter? = null

    override fun initView() {
        super.initView()
        accountAdapter = AccountAdapter(viewModel)
        // The first argument is the action slot, so customer service goes in slot 0 and settings
        // in slot 1.
        binding.incAppBar.setRightAction(0, R.mipmap.customer_service) {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            RouterManager.startUrl(Constants.DeepLink.CONTACT_US)
        }
        binding.incAppBar.setRightAction(1, R.mipmap.setting) {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_SETTINGS)
        }
        binding.incAppBar.hideGoBackIcon()
        binding.incAppBar.normalBar(StringUtil.getString(R.string.base_navigationbar_account))
        // Gives the base class the swipe layout as refresh, and a pull calls refreshData.
        refresh = binding.srlRefresh
        binding.srlRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        binding.recyclerView.adapter = accountAdapter

        // Bottom padding follows the tab bar height, so the last rows stay above the tab bar.
        UiUtil.tabBarHeight.observe(viewLifecycleOwner) {
            binding.flContainer.setPadding(0, 0, 0, it)
        }

        binding.llMyQr.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            val myQrCodeFragment = MyQrCodeSheetFragment()
            // If there is no top activity or fragment manager, the sheet is not shown.
            ActivityManager.getInstance().topActivity()?.supportFragmentManager?.let {
                myQrCodeFragment.show(it, "MyQrCodeFragment")
            }

        }
        // The QR entry is shown only when the region code is "US" and the user is logged in.
        binding.llMyQr.show(APPUtils.getRegionCode() == "US" && APPUtils.isLogin())

    }

    override fun onResume() {
        super.onResume()
        ConversionUtils.viewScreen(this@AccountFragment.requireContext(), pageType())
    }

    override fun onJWTChange(jwtData: JWTData?) {
        super.onJWTChange(jwtData)
        // A logged-in user who is not VIP pro gets THEME_COLOR, while a logged-out user or a pro
        // user gets color_pro.
        val isPro = if (APPUtils.isLogin() && !APPUtils.isVipPro()) {
            R.color.THEME_COLOR
        } else {
            R.color.color_pro
        }
        BraravanComAppSearch.statusColor(requireContext(), isPro, false)
        // Jumps back to the top before rebuilding the list for the new token.
        binding.recyclerView.scrollToPosition(0)
        viewModel.initData()
    }

    override fun onLogin(jwtData: JWTData) {
        super.onLogin(jwtData)
        // Right after login only the region is checked.
        binding.llMyQr.show(APPUtils.getRegionCode() == "US")
    }

    override fun onLogout(jwtData: JWTData) {
        binding.llMyQr.gone()
    }

    override fun initData() {
        super.initData()
        // Each list the view model emits replaces the adapter's contents, and the initData call
        // below starts the first load.
        viewModel.items.observe(this) {
            accountAdapter?.setList(it)
        }
        viewModel.initData()
    }

    override fun loadLazyData() {

    }

    override fun onStop() {
        super.onStop()
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_account
    }

    override fun initViewModelId(): Int {
        return 2
    }

    companion object {
        var ACCOUNT_PATH = "/user/index"
        var ACCOUNT_PATH2 = "/user"
    }

    override fun pageInfo(): JSONObject {
        // The host must be MainActivity for this cast to succeed. A missing referrer or key
        // becomes an empty string.
        val referer = (this.activity as MainActivity).referrerPageInfo()
        val refererUrl = referer?.get("page_url") ?: ""
        val refererType = referer?.get("page_type") ?: ""
        val properties = hashMapOf(
            "page_url" to pageUrl(),
            "page_type" to pageType(),
            "page_title" to "",
            "page_name" to pageName(),
            "page_referrer_url" to refererUrl,
            "page_referrer_type" to refererType
        )
        return JSONObject(properties as Map<*, *>)
    }

    override fun pageType(): String {
        return "usercenter"
    }

    override fun pageName(): String {
        return "个人中心首页"
    }

    override fun onLanguageTranslateChange(translations: HashMap<String, String>?) {
        super.onLanguageTranslateChange(translations)
        // Rebinds every row so that text picks up the new translations.
        accountAdapter?.notifyDataSetChanged()
        binding.incAppBar.normalBar(StringUtil.getString(R.string.base_navigationbar_account))
    }

}
