/*
 * Shows a bottom sheet that collects an email address for a restock alert on one product, taking a
 * CateGoods and an optional completion callback through the constructor. onCreateView builds the
 * binding and a RestockSubscribeViewModel keyed by the product's goodSn. onViewCreated then calls
 * initView, which wires the consent checkbox, the privacy-policy link for EU regions, the login
 * prefill, close and submit. Submit checks the email, swaps the button for a loading animation and
 * hands the text to the view model. On success it runs the callback, dismisses and opens
 * RestockSubscribeResultFragment; on failure it restores the button.
 */
package com.braravan.app.cate.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.app.api.bean.cate.CateGoods
import com.braravan.app.cate.vm.RestockSubscribeViewModel
import com.braravan.app.ext.gone
import com.braravan.app.ext.inVisible
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.databinding.FragmentBraravanRestockSubscribeSheetBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil

/**
 * 补货提醒订阅弹窗
 */
class RestockSubscribeSheetFragment(
    val goods: CateGoods = CateGoods(),
    val subscribeCompletion: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Both are lateinit and assigned in onCreateView, so initView and the click handlers must not
     * run before that.
     */
    lateinit var viewModel: RestockSubscribeViewModel
    lateinit var binding: FragmentBraravanRestockSubscribeSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background lets the layout's own background show through in place
        // of the dialog's default.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentBraravanRestockSubscribeSheetBinding.inflate(inflater)
        // Built with a plain constructor, so each fragment instance has its own view model;
        // lifecycleOwner and goodsSn are set before any subscribe call can happen.
        viewModel = RestockSubscribeViewModel().apply {
            lifecycleOwner = this@RestockSubscribeSheetFragment
            goodsSn = goods.goodSn
        }
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // The consent box starts checked, and each tap on its row flips the selected state.
        binding.imgCheck.isSelected = true
        binding.llCheck.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            binding.imgCheck.isSelected = binding.imgCheck.isSelected.not()
        }

        // The EU branch matches either a region code in Constants.euCountryList or the literal
        // region "EU".
        if (Constants.euCountryList.contains(APPUtils.getRegionCode()) || APPUtils.getRegionCode() == "EU") {
            //欧盟跳转到隐私政策
            val text = SpannableStringBuilder(StringUtil.getString(R.string.goodslist_restock_subscribe_check_msg_eur))
            // The localized message holds this token where the privacy-policy link belongs; if the
            // token is absent, the message is shown unchanged with no link.
            val startStr = ":#\$1#"
            val startPos: Int = text.indexOf(startStr, 0)
            if (startPos == -1) {
                binding.tvCheckMsg.text = text
            } else {
                val endStr = StringUtil.getString(R.string.goods_privacy_policy)
                val target = endStr.length
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        Log.d("SPMTrack", "View.onClick hook")
                        SPMTrack.sharedInstance().notifyViewClick(widget)
                        dismiss()
                        RouterManager.startUrl("/pages/privacy-policy")
                    }
                }
                // The token is replaced first, and the spans then cover endStr.length characters
                // from startPos, which is exactly the inserted policy title; e.g. a 5-char token
                // at index 10 replaced by a 14-char title gives spans over 10..24.
                text.replace(startPos, startPos + startStr.length, endStr)
                text.setSpan(clickableSpan, startPos, startPos + target, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(0xDE000000.toInt()), startPos, startPos + target, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(UnderlineSpan(), startPos, startPos + target, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvCheckMsg.text = text
                // LinkMovementMethod is what routes taps to the ClickableSpan; without it the text
                // would only look like a link.
                binding.tvCheckMsg.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Logged-in users skip the consent row and get their account email prefilled, or an empty
        // field when no email is known.
        if (APPUtils.isLogin()) {
            binding.llCheck.gone()
            binding.etEmail.setText(APPUtils.getUserInfo()?.email ?: "")
        }

        binding.close.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }

        binding.tvSubmit.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // An empty field and a failed Patterns.EMAIL_ADDRESS match each set an error on the
            // field and stop there, so only a well-formed address reaches the view model.
            if (binding.etEmail.text.isNullOrEmpty()) {
                binding.etEmail.error = StringUtil.getString(R.string.user_required_email)
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text).matches()) {
                binding.etEmail.error = StringUtil.getString(R.string.user_enter_valid_email)
            } else {
                // An invisible view takes no clicks, so hiding the button while the request runs
                // stops a second tap from sending a duplicate subscription.
                it.inVisible()
                binding.submitLoading.visible()
                binding.submitLoading.playAnimation()
                viewModel.subscribe(binding.etEmail.text) {
                    // Here it is the Boolean the view model passes back, not the clicked view;
                    // true means the subscription went through.
                    if (it) {
                        subscribeCompletion?.invoke()
                        dismiss()
                        // The result sheet is shown on the activity's fragment manager because
                        // this fragment has just been dismissed.
                        RestockSubscribeResultFragment().show(requireActivity().supportFragmentManager, "restockSubscribeResult")
                    } else {
                        binding.submitLoading.cancelAnimation()
                        binding.submitLoading.gone()
                        binding.tvSubmit.visible()
                    }
                }
            }
        }

        // Attaches tracking data to the submit button: the product's shop price, goodSn and title,
        // each falling back to an empty string when missing.
        binding.tvSubmit.setSCM(
            Business(
                listOf("ctl_region"),
                listOf("APP-CtrlReg-23_1"),
                listOf(goods.priceInfo?.data?.shopPrice?.toString() ?: ""),
                listOf(goods.goodSn ?: ""),
                listOf(goods.goodTitle ?: ""),
                businessModel = "APP-mod-00143",
                businessCategory = "1"
            )
        )

        // The content area gets the same product fields with a different region id, plus an extra
        // list and positional model and category values.
        binding.content.setSCM(
            Business(
                listOf("ctl_region"),
                listOf("APP-ArtReg-7_1"),
                listOf(goods.priceInfo?.data?.shopPrice?.toString() ?: ""),
                listOf(goods.goodSn ?: ""),
                listOf(goods.goodTitle ?: ""),
                listOf("1"),
                "APP-mod-00143",
                "6"
            )
        )
    }
}
