/*
 * Settings screen with a region summary, a notification switch, and entries for privacy and app
 * rating. The notification switch only shows as on when both the system-level permission and the
 * app's own switch are on. The system state is cached in a field, re-read in initView and
 * onResume, and the switch listener branches on it. Turning notifications off while the system
 * allows them asks for confirmation. Turning them on while the system blocks them asks before
 * sending the user to the system app details screen. Cancelling either dialog puts the switch
 * back.
 */
package com.braravan.app.settings

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.apprate.AppRatingBottomSheetFragment
import com.braravan.app.privacy.PrivacySheetFragment
import com.braravan.app.region.RegionSelectActivity
import com.braravan.app.widget.CommonAlertDialog
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseMVVMFragment
import com.braravan.store.databinding.FragmentSettingsBinding
import com.braravan.store.remotepush.RemoteNotificationManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.showFrgmtDlg

/**
 * 设置
 */
class SettingsFragment : BaseMVVMFragment<FragmentSettingsBinding, SettingsViewModel>() {
    /**
     * Cached system-level notification permission; the switch listener decides which dialog to
     * show from this, so it must be refreshed before the switch is used.
     */
    private var systemNotificationState = false

    override fun initView() {
        super.initView()

        binding.incAppBar.normalBar(StringUtil.getString(R.string.user_settings))
        // Falls back to fixed defaults for anything not yet chosen: with no language or currency
        // selected it reads "<region code> / English / USD $".
        val region =
            """${APPUtils.getRegionCode()} / ${RegionSelectActivity.selectLang?.langName ?: "English"} / ${RegionSelectActivity.selectCurrency?.currencyCode ?: "USD"} ${RegionSelectActivity.selectCurrency?.currencySign ?: "$"}"""
        binding.tvPreferences.text = region
        binding.llPreferences.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_REGION_SETTING)
        }
        systemNotificationState = RemoteNotificationManager.instance.isNotificationEnable()
        updateSwitchState()
        // Changes from updateSwitchState and the dialog cancel handlers are made in code, not by a
        // press, so the pressed check makes this listener ignore them and stops dialogs from
        // reopening.
        binding.notificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Example: system on and the user turns the switch off gives the turn-off dialog.
            // System on and the user turns it on updates the app switch directly. System off and
            // the user turns it on gives the open-settings dialog. System off and the switch
            // turned off does nothing.
            if (systemNotificationState) {
                if (!isChecked) {
                    showFrgmtDlg(
                        CommonAlertDialog(
                            title = StringUtil.getString(R.string.base_notificaton_close_alert_title),
                            msg = StringUtil.getString(R.string.base_notificaton_close_alert_msg),
                            sureBtnTxt = StringUtil.getString(R.string.base_notificaton_close_alert_turn_off),
                            listener = object : CommonAlertDialog.AlertDialogListener {
                                override fun onCancel() {
                                    // Restores the on position because the user kept
                                    // notifications.
                                    binding.notificationSwitch.isChecked = true
                                }

                                override fun onSure() {
                                    changeNotificationState(false)
                                }

                            }
                        )
                    )
                } else {
                    changeNotificationState(true)
                }
            } else {
                if (isChecked) {
                    showFrgmtDlg(
                        CommonAlertDialog(
                            title = StringUtil.getString(R.string.base_notificaton_open_alert_title),
                            msg = StringUtil.getString(R.string.base_notificaton_open_alert_msg),
                            sureBtnTxt = StringUtil.getString(R.string.base_notificaton_open_alert_settings),
                            listener = object : CommonAlertDialog.AlertDialogListener {
                                override fun onCancel() {
                                    // Restores the off position because the user declined to open
                                    // system settings.
                                    binding.notificationSwitch.isChecked = false
                                }

                                override fun onSure() {
                                    changeNotificationState(true)
                                }

                            }
                        )
                    )
                }
            }
        }
        binding.llPrivacyPreference.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            PrivacySheetFragment().show(requireActivity().supportFragmentManager, "PrivacyDialog")
        }
        // The rate row is tagged and registered for exposure once, when the view is set up, before
        // any click.
        binding.llRate.setSCM(
            bean = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-91_1"),
                businessModel = "app-mod-00277",
                businessCategory = "6"
            )
        )
        SPMExposure.exposureView(binding.llRate, true)
        binding.llRate.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            AppRatingBottomSheetFragment().show(
                requireActivity().supportFragmentManager,
                "AppRate"
            )
            APPUtils.setAutoAppRate()
        }
    }

    /**
     * Stores the requested app-level switch state. When the system permission is off, it also
     * opens the app details screen, because updateSwitchState needs both flags before the switch
     * can show as on.
     */
    internal fun changeNotificationState(state: Boolean) {
        APPUtils.updateAppNotificationSwitch(state)
        if (systemNotificationState) {
        } else {
            APPUtils.updateAppNotificationSwitch(state)
            openSettings()
        }
    }

    /**
     * Opens the system app details screen for the package com.braravan.store, where the user can
     * change notification permission.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", "com.braravan.store", null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the permission on return, for example after leaving the app details screen, so
        // the switch matches any change made there.
        systemNotificationState = RemoteNotificationManager.instance.isNotificationEnable()
        updateSwitchState()
    }

    private fun updateSwitchState() {
        // Example: system permission on but app switch off leaves the switch unchecked.
        binding.notificationSwitch.isChecked = systemNotificationState && APPUtils.appNotificationSwitch()
    }

    override fun pageType(): String = "appSetting"

    override fun pageName(): String = "app设置页"

    override fun initViewModelId(): Int = 2

    override fun initLayoutRes(): Int = R.layout.fragment_settings

    override fun loadLazyData() {
    }
}
