/*
 * Shows a bottom sheet that asks for cookie consent and stores the user's choice. It has two
 * modes: a banner, used when isFirst is true, with a collapsible policy text and accept, reject
 * and customise buttons; and a preference view with one switch per optional category.
 * openPreference and closePreference move between the modes by changing margins, dim, sheet height
 * and button styling. privacyConfig is loaded in initView before any button can act on it. Accept,
 * reject and confirm save it through APPUtils, pass it to ConversionUtils, dismiss and then call
 * completion, while shared translation changes relabel the sheet.
 */
package com.braravan.app.privacy

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.app.ext.dp
import com.braravan.app.ext.gone
import com.braravan.app.ext.marginTop
import com.braravan.app.ext.visible
import com.braravan.store.GlobalData
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.FragmentBraravanPrivacySheetBinding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.util.HashMap

/**
 * isFirst chooses the banner over opening straight into preferences, and it makes close return to
 * the banner instead of dismissing; isEuSite picks the EU policy text and keeps the reject and
 * customise buttons; completion runs after accept, reject, confirm, or a close when isFirst is
 * false.
 */
class PrivacySheetFragment(
    val isFirst: Boolean = false,
    val isEuSite: Boolean = false,
    val completion: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    lateinit var binding: FragmentBraravanPrivacySheetBinding

    /**
     * True while the preference view is shown; onLanguageTranslateChange reads it to choose which
     * body text and accept label to rebuild.
     */
    private var isShowPreference = false

    /**
     * Assigned in initView from the stored config, or with all four categories on when none is
     * stored; the switches and buttons change this same object before it is saved.
     */
    lateinit var privacyConfig: PrivacyConfig

    /**
     * Ignores the map it receives and re-reads every string through StringUtil, so any change to
     * the shared translations relabels the whole sheet.
     */
    private var languageTranslateObserver: Observer<HashMap<String, String>> =
        Observer<HashMap<String, String>> {
            onLanguageTranslateChange()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background leaves only the sheet layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentBraravanPrivacySheetBinding.inflate(inflater)
        return binding.rootView
    }

    // 弹窗创建之初，就可以设置
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setDimAmount(0.0f) // 设置为透明
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the sheet, so the user has to leave through
        // one of its buttons.
        dialog?.setCancelable(false)
        // Looks up the sheet container by the design_bottom_sheet id; if nothing is found, the
        // sheet keeps its default state and stays draggable.
        val bottomSheet = dialog?.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED // 设置初始状态为展开
            behavior.isDraggable = false // 禁止拖拽
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first because the observer may fire as soon as it is registered, and its
        // text choice depends on the mode flag that initView sets through openPreference.
        initView()
        initObserve()
    }

    fun initView() {
        // 默认是收起状态，未点击see more
        var layoutParams = binding.clPrivacy.layoutParams as LinearLayout.LayoutParams
        // Banner-mode bottom margin; openPreference sets it to 0 and closePreference puts 20 dp
        // back.
        layoutParams.bottomMargin = 20.dp()
        binding.tvCustomiseCookies.paintFlags =
            binding.tvCustomiseCookies.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.llSeeMore.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            expandContent()
        }
        binding.tvAcceptAll.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // Turns all four categories on, including necessary, then saves, applies, dismisses
            // and notifies in that order.
            privacyConfig.necessaryCookie = true
            privacyConfig.performanceCookie = true
            privacyConfig.functionalCookie = true
            privacyConfig.targetingCookie = true
            APPUtils.putPrivacyConfig(privacyConfig)
            ConversionUtils.configPrivacy(privacyConfig)
            dismiss()
            completion?.invoke()
        }
        binding.tvRejectAll.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // Only the three optional categories are cleared; necessaryCookie keeps whatever value
            // was loaded.
            privacyConfig.performanceCookie = false
            privacyConfig.functionalCookie = false
            privacyConfig.targetingCookie = false
            APPUtils.putPrivacyConfig(privacyConfig)
            ConversionUtils.configPrivacy(privacyConfig)
            dismiss()
            completion?.invoke()
        }
        binding.tvCustomiseCookies.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            openPreference()
        }
        binding.llConfirm.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // Saves the config as the switches left it; each switch writes straight into
            // privacyConfig, so there is nothing to collect here.
            APPUtils.putPrivacyConfig(privacyConfig)
            ConversionUtils.configPrivacy(privacyConfig)
            dismiss()
            completion?.invoke()
        }
        binding.close.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // In banner mode this steps back from preferences to the banner; otherwise the sheet
            // was opened straight into preferences, and closing dismisses it without saving.
            if (isFirst) {
                closePreference()
            } else {
                dismiss()
                completion?.invoke()
            }
        }
        // Lets the ClickableSpan that initContent adds receive taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        privacyConfig = APPUtils.getPrivacyConfig() ?: PrivacyConfig(
            true,
            true,
            true,
            true,
        )
        // When isFirst is false the banner is skipped and the sheet opens in preference mode with
        // the text fully expanded.
        if (!isFirst) {
            openPreference()
        } else {
            if (isEuSite) {
                initContent(R.string.base_privacy_policy_eu)
            } else {
                initContent(R.string.base_privacy_policy)
                // Outside the EU site only a single agree button remains.
                binding.tvRejectAll.gone()
                binding.tvCustomiseCookies.gone()
                binding.tvAcceptAll.text = StringUtil.getString(R.string.base_agree)
            }
            // post waits until the text has been laid out, because lineCount is 0 before layout.
            // Example: 7 lines are capped at 5 and see-more stays visible; 4 lines expand at once,
            // which hides see-more and the gradient.
            binding.content.post {
                if (binding.content.lineCount > 5) {
                    binding.content.maxLines = 5
                } else {
                    expandContent()
                }
            }
        }
        // Wired after privacyConfig is assigned, because the switch states are read from it.
        initSwitchState()
        initItem()
    }

    /**
     * Formats the given resource with the localised policy link text, finds where that text lands,
     * and styles that range as a tappable, underlined, coloured link. The builder is new on each
     * call, so mode switches and language changes replace the earlier spans instead of stacking
     * them.
     */
    private fun initContent(@StringRes formatContent: Int) {
        val user_privacy_security =
            StringUtil.getString(R.string.user_privacy_security)
        // Privacy Policy区域添加点击弹窗，关闭当前弹窗，打开隐私政策弹窗
        val spannableString = SpannableStringBuilder(
            StringUtil.getParameResourse(
                formatContent, user_privacy_security
            )
        )
        // indexOf takes the first match, so if the surrounding format text already contains the
        // same words earlier, the styling lands on that earlier copy.
        val startIndex =
            spannableString.indexOf(user_privacy_security)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d("SPMTrack", "View.onClick hook")
                SPMTrack.sharedInstance().notifyViewClick(widget)
                // Dismisses without saving or calling completion, then opens the policy page by
                // its route.
                dismiss()
                RouterManager.startUrl("/pages/privacy-policy")
            }
        }
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            startIndex + user_privacy_security.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            startIndex,
            startIndex + user_privacy_security.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(0xDE000000.toInt()),
            startIndex,
            startIndex + user_privacy_security.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // AbsoluteSizeSpan takes pixels here, converted from 12 dp, so the link size does not
        // follow the TextView's own text size.
        spannableString.setSpan(
            AbsoluteSizeSpan(12.dp()),
            startIndex,
            startIndex + user_privacy_security.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.content.text = spannableString
    }

    /**
     * Each switch state is set before its listener is attached, so the initial assignment does not
     * write back into privacyConfig. After that each listener changes privacyConfig directly, and
     * nothing is stored until a button saves it. Only the three optional categories have switches.
     */
    private fun initSwitchState() {
        // 初始化switch状态
        binding.switch2.isChecked = privacyConfig.performanceCookie
        binding.switch2.setOnCheckedChangeListener { _, isChecked ->
            privacyConfig.performanceCookie = isChecked
        }
        binding.switch3.isChecked = privacyConfig.functionalCookie
        binding.switch3.setOnCheckedChangeListener { _, isChecked ->
            privacyConfig.functionalCookie = isChecked
        }
        binding.switch4.isChecked = privacyConfig.targetingCookie
        binding.switch4.setOnCheckedChangeListener { _, isChecked ->
            privacyConfig.targetingCookie = isChecked
        }
    }

    /**
     * Each of the four rows opens or closes its own description and flips its icon's selected
     * state to match; the rows are independent, so several can be open at once.
     */
    private fun initItem() {
        binding.llItem1.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            binding.imState1.isSelected = !binding.imState1.isSelected
            if (binding.tvItem1.isVisible) {
                binding.tvItem1.gone()
            } else {
                binding.tvItem1.visible()
            }
        }
        binding.llItem2.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            binding.imState2.isSelected = !binding.imState2.isSelected
            if (binding.tvItem2.isVisible) {
                binding.tvItem2.gone()
            } else {
                binding.tvItem2.visible()
            }
        }
        binding.llItem3.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            binding.imState3.isSelected = !binding.imState3.isSelected
            if (binding.tvItem3.isVisible) {
                binding.tvItem3.gone()
            } else {
                binding.tvItem3.visible()
            }
        }
        binding.llItem4.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            binding.imState4.isSelected = !binding.imState4.isSelected
            if (binding.tvItem4.isVisible) {
                binding.tvItem4.gone()
            } else {
                binding.tvItem4.visible()
            }
        }
    }

    /**
     * Lifts the line cap and hides see-more and the gradient; both openPreference and the
     * short-text path in initView call it.
     */
    private fun expandContent() {
        binding.content.maxLines = Int.MAX_VALUE
        binding.llSeeMore.gone()
        binding.contentGradient.gone()
        binding.tvAcceptAll.marginTop(16.dp())
    }

    /**
     * Switches to the preference view: no bottom margin, the preference body text, full text, a
     * dimmed background, a sheet at 80% of screen height, and a restyled accept button. The
     * switches, confirm button and title are shown, while reject and customise are hidden.
     */
    private fun openPreference() {
        isShowPreference = true
        var layoutParams = binding.clPrivacy.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = 0.dp()
        initContent(R.string.base_cookie_preferences_content)
        expandContent()
        val dialog = dialog as? BottomSheetDialog
        // Dims what is behind the sheet to 0.5 while preferences show; closePreference sets it
        // back to 0.
        dialog?.window?.setDimAmount(0.5f)
        val bottomSheet = dialog?.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet)

        bottomSheet?.let {
            // 计算屏幕高度的80%
            val displayMetrics = resources.displayMetrics
            // Example: on a screen 2400 px tall the sheet height is set to 1920 px.
            val height = (displayMetrics.heightPixels * 0.8).toInt()

            // 设置 BottomSheet 高度为屏幕的 80%
            val layoutParams = it.layoutParams
            layoutParams.height = height
            it.requestLayout()
        }
        // Accept-all becomes an outlined 14 dp button with the all-cookies label; closePreference
        // reverses each of these view changes.
        binding.tvAcceptAll.setBackgroundResource(R.drawable.bg_stroke_1_ff131921)
        binding.tvAcceptAll.setTextColor(0xDE000000.toInt())
        binding.tvAcceptAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        binding.tvAcceptAll.layoutParams.height = 44.dp()
        binding.tvAcceptAll.text = StringUtil.getString(R.string.base_accept_all_cookies)
        binding.tvRejectAll.gone()
        binding.tvCustomiseCookies.gone()
        binding.titleView.visible()
        binding.llPreferences.visible()
        binding.llConfirm.visible()
    }

    /**
     * Reverses openPreference and returns to the banner. It always restores the EU text, because
     * in banner mode preferences open only from the customise button, which is hidden outside the
     * EU site.
     */
    private fun closePreference() {
        isShowPreference = false
        var layoutParams = binding.clPrivacy.layoutParams as LinearLayout.LayoutParams
        layoutParams.bottomMargin = 20.dp()
        initContent(R.string.base_privacy_policy_eu)
        val dialog = dialog as? BottomSheetDialog
        dialog?.window?.setDimAmount(0f) // 设置为透明背景
        val bottomSheet = dialog?.findViewById<View>(com.appsflyer.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val layoutParams = it.layoutParams
            // WRAP_CONTENT undoes the fixed 80% height so the sheet fits the banner again.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.requestLayout()
        }
        binding.tvAcceptAll.setBackgroundResource(R.color.THEME_COLOR)
        binding.tvAcceptAll.setTextColor(0xFFFFFFFF.toInt())
        binding.tvAcceptAll.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        binding.tvAcceptAll.layoutParams.height = 44.dp()
        binding.tvAcceptAll.text = StringUtil.getString(R.string.base_accept_all)
        binding.tvRejectAll.visible()
        binding.tvCustomiseCookies.visible()
        binding.titleView.gone()
        binding.llPreferences.gone()
        binding.llConfirm.gone()
    }

    private fun initObserve() {
        // Bound to the host activity's lifecycle rather than the fragment's, so it is removed by
        // hand in onDestroy; LiveData delivers its current value at registration if it holds one.
        GlobalData.languageTranslate.observe(requireActivity(), languageTranslateObserver)
    }

    private fun removeObserve() {
        GlobalData.languageTranslate.removeObserver(languageTranslateObserver)
    }

    private fun onLanguageTranslateChange() {
        binding.title.text = StringUtil.getString(R.string.base_cookie_preferences)
        binding.tvRejectAll.text = StringUtil.getString(R.string.base_reject_all)
        binding.tvCustomiseCookies.text = StringUtil.getString(R.string.base_customise_cookies)
        binding.tvManage.text = StringUtil.getString(R.string.base_manage_consent_preferences)
        binding.tvItemTitle1.text = StringUtil.getString(R.string.base_strictly_necessary_cookies)
        binding.tvItem1Always.text = StringUtil.getString(R.string.base_always_active)
        binding.tvItem1.text = StringUtil.getString(R.string.base_strictly_necessary_cookies_c)
        binding.tvItemTitle2.text = StringUtil.getString(R.string.base_performance_cookies)
        binding.tvItem2.text = StringUtil.getString(R.string.base_performance_cookies_c)
        binding.tvItemTitle3.text = StringUtil.getString(R.string.base_functional_cookies)
        binding.tvItem3.text = StringUtil.getString(R.string.base_functional_cookies_c)
        binding.tvItemTitle4.text = StringUtil.getString(R.string.base_targeting_cookies)
        binding.tvItem4.text = StringUtil.getString(R.string.base_targeting_cookies_c)
        binding.tvConfirm.text = StringUtil.getString(R.string.base_confirm_my_choices)
        // Preference mode gets the preference body and the all-cookies label; otherwise the EU or
        // non-EU policy text is paired with its matching accept label, as set in initView.
        if (isShowPreference) {
            initContent(R.string.base_cookie_preferences_content)
            binding.tvAcceptAll.text = StringUtil.getString(R.string.base_accept_all_cookies)
        } else {
            if (isEuSite) {
                initContent(R.string.base_privacy_policy_eu)
                binding.tvAcceptAll.text = StringUtil.getString(R.string.base_accept_all)
            } else {
                initContent(R.string.base_privacy_policy)
                binding.tvAcceptAll.text = StringUtil.getString(R.string.base_agree)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer here stops updates tied to the activity from reaching this
        // fragment's views after it is destroyed.
        removeObserve()
    }
}
