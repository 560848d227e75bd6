/*
 * Shows a coupon's saving description in a small turntable pendant view, filled once at
 * construction. Closing is left to the host, which passes a listener to setCloseClick.
 */
package com.braravan.store.marketing

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.braravan.app.api.bean.CouponDetailBean
import com.braravan.store.databinding.PendantTurntableCouponEntryBinding

class MarketingTurntableCouponEntryView(
    context: Context,
    val coupon: CouponDetailBean
) :
    FrameLayout(context) {
    val binding = PendantTurntableCouponEntryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    fun initView() {
        binding.couponValue.text = coupon.saveDesc()
    }

    fun setCloseClick(l: OnClickListener) {
        binding.close.setOnClickListener(l)
    }
}
