/*
 * Builds a floating entry pendant. The constructor fills the message text and an optional icon,
 * then attaches tracking data to the whole view and to the close button. Only the close button
 * gets a click listener here, through setCloseClick.
 */
package com.braravan.store.marketing

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.databinding.PendantMarketingFloatingEntryBinding
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.widgets.Glide.GlideUtil

/**
 * 悬浮入口View
 */
class MarketingFloatingEntryView(
    context: Context,
    val message: String?,
    val iconUrl: String? = null,
    val trackMainData: Business?,
    val trackCloseData: Business?
) :
    FrameLayout(context) {
    val binding: PendantMarketingFloatingEntryBinding

    init {
        binding = PendantMarketingFloatingEntryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        initView()
    }

    fun initView() {
        // A null message shows as empty text; the view itself stays visible.
        binding.message.text = message ?: ""
        // The icon is shown only for a non-empty URL. A URL of only whitespace still shows the
        // icon and is passed to the loader.
        if (iconUrl.isNullOrEmpty().not()) {
            binding.icon.visible()
            GlideUtil.loadImage(binding.icon, iconUrl)
        } else {
            binding.icon.gone()
        }

        // The main tracking data is set on this root view, not on a child, and only this data is
        // registered for exposure. The close data is attached without an exposure call.
        trackMainData?.let { data ->
            this.setSCM(data)
            SPMExposure.exposureView(this, true)
        }

        trackCloseData?.let { data ->
            binding.close.setSCM(data)
        }
    }

    fun setCloseClick(l: OnClickListener) {
        binding.close.setOnClickListener(l)
    }
}
