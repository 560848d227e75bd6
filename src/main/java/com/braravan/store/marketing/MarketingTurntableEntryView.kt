/*
 * Builds a turntable entry pendant from an optional image URL and title. At construction it tags
 * the whole view and its close button for tracking and reports the view's exposure. The close tap
 * runs whatever listener the host passes to setCloseClick.
 */
package com.braravan.store.marketing

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.braravan.store.databinding.PendantTurntableEntryBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.widgets.Glide.GlideUtil

class MarketingTurntableEntryView(
    context: Context,
    val imageUrl: String?,
    val title: String?,
) :
    FrameLayout(context) {
    val binding = PendantTurntableEntryBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    fun initView() {
        this.setSCM(
            Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-97_1"),
                businessModel = "APP-mod-00344",
                businessCategory = "3",
            )
        )
        SPMExposure.exposureView(this, true)
        // The close button carries its own region id and category, separate from the surrounding
        // entry's tags.
        binding.close.setSCM(
            Business(
                businessType = listOf("ctl_region"),
                businessId = listOf("APP-CtrlReg-26_1"),
                businessModel = "APP-mod-00344",
                businessCategory = "2",
            )
        )
        // A null or empty image URL or title leaves the layout's own icon or text in place.
        if (imageUrl != null && imageUrl.length > 0) {
            GlideUtil.loadImage(binding.icon, imageUrl)
        }
        if (title != null && title.length > 0) {
            binding.title.text = title
        }
    }

    fun setCloseClick(l: OnClickListener) {
        binding.close.setOnClickListener(l)
    }
}
