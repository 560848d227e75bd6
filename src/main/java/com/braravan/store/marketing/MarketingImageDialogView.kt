/*
 * Builds the body of an image dialog from an HmsImage. The constructor inflates the layout and
 * fills it through initView, and the host then wires clicks through setCollectOnClick and
 * setCloseOnClick. Unlike the banner dialog, the content image, title and subTitle are set without
 * blank checks; desc is the only text that can be hidden.
 */
package com.braravan.store.marketing

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.gone
import com.braravan.store.R
import com.braravan.store.databinding.DialogMarketingImageBinding
import com.braravan.store.suspendedPendant.hms.HmsImage
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil

class MarketingImageDialogView(context: Context, val event: HmsImage) :
    FrameLayout(context) {
    var binding: DialogMarketingImageBinding

    init {
        binding = DialogMarketingImageBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun initView() {

        // These tracking values are fixed and attached to the collect button before it is
        // registered for exposure.
        binding.collectBtn.setSCM(
            Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-16_1"),
                businessModel = "APP-mod-00333",
                businessCategory = "6"
            )
        )
        SPMExposure.exposureView(binding.collectBtn, true)
        // The content image always stays visible; its URL is passed to the loader even when it is
        // null or blank.
        GlideUtil.loadImage(binding.contentImage, event.bannerImageUrlM)
        binding.title.text = event.title
        binding.subTitle.text = event.subTitle
        if (event.desc.isNullOrBlank()) {
            binding.desc.gone()
        } else {
            binding.desc.text = event.desc
        }
        // The collect button is never hidden: a blank buttonText falls back to the
        // base_coupon_shop_now string resource.
        if (event.buttonText.isNullOrBlank()) {
            binding.collectBtn.text = StringUtil.getString(R.string.base_coupon_shop_now)
        } else {
            binding.collectBtn.text = event.buttonText
        }

    }


    fun setCollectOnClick(l: OnClickListener) {
        // The content image reports every click to SPMTrack, but calls l only when bannerLink is
        // non-empty, so an image without a link does nothing beyond the report.
        binding.contentImage.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            if (event.bannerLink.isNullOrEmpty().not()) {
                l.onClick(it)
            }
        }
        // The collect button always forwards to l, whether or not bannerLink is empty.
        binding.collectBtn.setOnClickListener(l)
    }

    fun setCloseOnClick(l: OnClickListener) {
        binding.imgClose.setOnClickListener(l)
    }
}
