/*
 * Builds a coupon reminder view from its constructor arguments. Title, sub-title and description
 * are each hidden when blank. The CTA text is replaced only when one is given. The coupons are
 * listed through the adapter with their index positions. The caller attaches the close and
 * shop-now listeners.
 */
package com.braravan.store.marketing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.braravan.app.api.bean.CouponDetailBean
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.databinding.DialogMarketingCouponUsageReminderBinding
import com.braravan.store.marketing.listitem.MarketingCouponProvider
import com.braravan.store.marketing.listitem.MarketingDialogAdapter
import com.braravan.store.marketing.listitem.MarketingDialogItem

/**
 * Reminds the user of coupons still unused (dailogType 0) or about to expire (dailogType 1), with
 * a "shop now" button.
 */
@SuppressLint("ViewConstructor")
class MarketingCouponUsageReminderDialogView(
    context: Context,
    val coupons: List<CouponDetailBean>,
    val dailogType: Int = 0,
    val dialogBtnCtaText: String? = null,
    val dailogTitle: String? = null,
    val dailogSubTitle: String? = null,
    val dailogDesc: String? = null
) : FrameLayout(context) {
    /**
     * Inflated attached to this FrameLayout, and declared before init, which fills it.
     */
    var binding: DialogMarketingCouponUsageReminderBinding =
        DialogMarketingCouponUsageReminderBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MarketingDialogAdapter()

    init {
        setText(binding.title, dailogTitle)
        setText(binding.detail, dailogSubTitle)
        setText(binding.desc, dailogDesc)
        // A null or blank CTA text keeps the layout's default button label.
        if (!dialogBtnCtaText.isNullOrBlank()) binding.shopNowBtn.text = dialogBtnCtaText
        binding.recyclerView.adapter = adapter
        // Positions follow list order, e.g. two coupons get pos 0 and 1.
        adapter.setList(coupons.mapIndexed { i, c -> MarketingCouponProvider.Item(pos = i, coupon = c) as MarketingDialogItem }.toMutableList())
    }

    /**
     * Only the close icon is wired here; the shop-now button has its own setter.
     */
    fun setCloseOnClick(l: OnClickListener) {
        binding.imgClose.setOnClickListener(l)
    }

    fun setShopNowClick(l: OnClickListener) {
        binding.shopNowBtn.setOnClickListener(l)
    }

    private fun setText(view: TextView, text: String?) {
        // Blank text hides the view, so an absent title or description leaves no empty line.
        if (text.isNullOrBlank()) view.gone() else {
            view.visible()
            view.text = text
        }
    }
}
