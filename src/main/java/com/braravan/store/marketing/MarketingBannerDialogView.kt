/*
 * Builds the body of a marketing banner dialog from an HmsBanner. The constructor inflates the
 * layout into this FrameLayout and then calls initView, which hides each slot whose field is null
 * or blank and fills the rest. Tracking data is attached to the continue button while the view is
 * built. No click handling exists until the host calls setContinueOnClick and setCloseOnClick.
 */
package com.braravan.store.marketing

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.databinding.DialogMarketingBannerBinding
import com.braravan.store.suspendedPendant.hms.HmsBanner
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.widgets.Glide.GlideUtil

class MarketingBannerDialogView(context: Context, val event: HmsBanner) :
    FrameLayout(context) {
    /**
     * Assigned once in init before initView runs. Inflating with attachToRoot true makes the
     * layout a child of this view.
     */
    var binding: DialogMarketingBannerBinding

    init {
        binding = DialogMarketingBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // initView reads binding, so it must come after the inflate.
        initView()
    }

    fun initView() {

        // These tracking values are fixed and do not depend on the banner's content; only the
        // businessModel value differs from the one MarketingImageDialogView uses.
        binding.continueBtn.setSCM(
            bean = Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-16_1"),
                businessModel = "APP-mod-00335",
                businessCategory = "6"
            ),
        )
        SPMExposure.exposureView(binding.continueBtn, true)
        // Each optional field follows the same rule: if it is null, empty or only whitespace, the
        // view is hidden with gone; otherwise its text or image is set. For example, a title of "
        // " hides the title view.
        if (event.title.isNullOrBlank()) {
            binding.title.gone()
        } else {
            binding.title.text = event.title
        }

        if (event.subTitle.isNullOrBlank()) {
            binding.subTitle.gone()
        } else {
            binding.subTitle.text = event.subTitle
        }

        if (event.desc.isNullOrBlank()) {
            binding.desc.gone()
        } else {
            binding.desc.text = event.desc
        }

        if (event.bannerImageUrlM.isNullOrBlank()) {
            binding.bannerImage.gone()
        } else {
            GlideUtil.loadImage(binding.bannerImage, event.bannerImageUrlM)
        }

        // The button is never hidden: a blank buttonText falls back to the base_coupon_shop_now
        // string resource.
        if (event.buttonText.isNullOrBlank()) {
            binding.continueBtn.text = StringUtil.getString(R.string.base_coupon_shop_now)
        } else {
            binding.continueBtn.text = event.buttonText
        }

        if (event.bgImageUrlM.isNullOrBlank()) {
            binding.bgImage.gone()
        } else {
            GlideUtil.loadImage(binding.bgImage, event.bgImageUrlM)
        }

        // Unlike the fields above, the icon row also calls visible() when a value is present, so
        // it does not rely on the layout's default visibility.
        if (event.icon1Url.isNullOrBlank()) {
            binding.icon1.gone()
        } else {
            binding.icon1.visible()
            GlideUtil.loadImage(binding.icon1, event.icon1Url)
        }

        if (event.text1.isNullOrBlank()) {
            binding.iconTitle1.gone()
        } else {
            binding.iconTitle1.visible()
            binding.iconTitle1.text = event.text1
        }

        if (event.desc1.isNullOrBlank()) {
            binding.iconContent1.gone()
        } else {
            binding.iconContent1.visible()
            binding.iconContent1.text = event.desc1
        }

        // The second icon group and its spacer are hidden only when all three fields are blank. If
        // any one is present, the container is shown and each child is toggled on its own; with
        // only text2 set, llIcon2 shows just iconTitle2.
        if (event.icon2Url.isNullOrBlank() && event.text2.isNullOrBlank() && event.desc2.isNullOrBlank()) {
            binding.iconSp.gone()
            binding.llIcon2.gone()
        } else {
            binding.iconSp.visible()
            binding.llIcon2.visible()

            if (event.icon2Url.isNullOrBlank()) {
                binding.icon2.gone()
            } else {
                binding.icon2.visible()
                GlideUtil.loadImage(binding.icon2, event.icon2Url)
            }

            if (event.text2.isNullOrBlank()) {
                binding.iconTitle2.gone()
            } else {
                binding.iconTitle2.visible()
                binding.iconTitle2.text = event.text2
            }

            if (event.desc2.isNullOrBlank()) {
                binding.iconContent2.gone()
            } else {
                binding.iconContent2.visible()
                binding.iconContent2.text = event.desc2
            }
        }

    }


    fun setContinueOnClick(l: OnClickListener) {
        // The banner image reports every click to SPMTrack, but forwards it to l only when
        // bannerLink is non-empty. The check uses isNullOrEmpty, so a link of only whitespace
        // still forwards.
        binding.bannerImage.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            if (event.bannerLink.isNullOrEmpty().not()) {
                l.onClick(it)
            }
        }
        // The continue button gets l directly with no link check, so the caller's handler runs
        // even when bannerLink is empty.
        binding.continueBtn.setOnClickListener(l)
    }

    fun setCloseOnClick(l: OnClickListener) {
        binding.imgClose.setOnClickListener(l)
    }
}
