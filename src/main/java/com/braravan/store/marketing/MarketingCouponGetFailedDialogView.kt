/*
 * Builds the body of a failure dialog. The constructor writes title and msg into the layout, and
 * when trackData is present it attaches that data to the OK button and registers the button for
 * exposure.
 */
package com.braravan.store.marketing

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.braravan.store.databinding.DialogMarketingGetCouponFailedBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM

@SuppressLint("ViewConstructor")
class MarketingCouponGetFailedDialogView(
    context: Context,
    val title: String,
    val msg: String,
    val trackData: Business? = null
) :
    FrameLayout(context) {
    var binding: DialogMarketingGetCouponFailedBinding
    init {
        binding = DialogMarketingGetCouponFailedBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    /**
     * The close icon and the OK button share one listener; callers can tell them apart only by the
     * view passed to onClick.
     */
    fun setCloseOnClick(l: OnClickListener) {
        binding.failedClose.setOnClickListener(l)
        binding.okBtn.setOnClickListener(l)
    }


    fun initView() {
        binding.errorTitle.text = title
        binding.errorMsg.text = msg
        // Without trackData, the OK button gets no tracking setup at all.
        trackData?.let {
            binding.okBtn.setSCM(it)
            SPMExposure.exposureView(binding.okBtn, true)
        }
    }
}
