/*
 * Builds the coupon pop-up from an HmsCoupons object. Init fills the text fields, hiding blank
 * ones, and lists data.coupons. The caller wires the close and collect clicks. Once collecting
 * succeeds, the caller calls getCouponSuccess, which swaps the list to the collected coupons,
 * swaps desc to descAfter, hides the collect area and shows OK; isDone then tells the shared close
 * handler which state the dialog is in.
 */
package com.braravan.store.marketing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.braravan.app.api.bean.CouponDetailBean
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.DialogMarketingCouponsBinding
import com.braravan.store.marketing.listitem.MarketingCouponProvider
import com.braravan.store.marketing.listitem.MarketingDialogAdapter
import com.braravan.store.marketing.listitem.MarketingDialogItem
import com.braravan.store.suspendedPendant.hms.HmsCoupons
import com.braravan.store.utils.commonUtils.StringUtil

/**
 * Coupon pop-up: lists the event's coupons with a collect button. After a successful collect
 * ([getCouponSuccess]) it shows only the collected coupons, a welcome line, the "after" text and
 * an OK button, and counts as done.
 */
@SuppressLint("ViewConstructor")
class MarketingCouponDialogView(context: Context, val data: HmsCoupons) : FrameLayout(context) {
    /**
     * Inflated attached to this FrameLayout, and declared before init, which reads it.
     */
    var binding: DialogMarketingCouponsBinding =
        DialogMarketingCouponsBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MarketingDialogAdapter()
    private var done = false

    init {
        initView()
    }

    fun isDone(): Boolean = done

    /**
     * The close icon and the OK button share one listener, so both ways out run the same code.
     */
    fun setCloseOnClick(l: OnClickListener) {
        binding.imgClose.setOnClickListener(l)
        binding.okBtn.setOnClickListener(l)
    }

    fun setCollectOnClick(l: OnClickListener) {
        binding.collectBtn.setOnClickListener(l)
    }

    fun getCouponSuccess(coupons: List<CouponDetailBean>, nickName: String) {
        // Set before the views change, so isDone is true as soon as the collected state is shown.
        done = true
        showCoupons(coupons)
        binding.tvWelcome.visible()
        binding.tvWelcome.text = StringUtil.getParameResourse(R.string.goods_new_user_coupon_dialog_welcome, nickName)
        setText(binding.desc, data.descAfter)
        binding.clCollect.gone()
        binding.okBtn.visible()
    }

    private fun initView() {
        setText(binding.title, data.title)
        setText(binding.subTitle, data.subTitle)
        setText(binding.desc, data.desc)
        // A null or blank buttonText keeps the layout's own button text.
        if (!data.buttonText.isNullOrBlank()) binding.collectBtn.text = data.buttonText
        binding.tvWelcome.gone()
        binding.okBtn.gone()
        binding.loading.gone()
        binding.recyclerView.adapter = adapter
        showCoupons(data.coupons)
    }

    private fun showCoupons(coupons: List<CouponDetailBean>) {
        // Each coupon is wrapped with its index, e.g. three coupons get pos 0, 1 and 2, and cast
        // to MarketingDialogItem so the list matches the adapter.
        val items = coupons.mapIndexed { i, c -> MarketingCouponProvider.Item(pos = i, coupon = c) as MarketingDialogItem }
        adapter.setList(items.toMutableList())
    }

    private fun setText(view: android.widget.TextView, text: String?) {
        // Null, empty or whitespace-only text hides the view; otherwise the view is shown with
        // that text.
        if (text.isNullOrBlank()) view.gone() else {
            view.visible()
            view.text = text
        }
    }
}
