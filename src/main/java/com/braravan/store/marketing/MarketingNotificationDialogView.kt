/*
 * Builds a marketing notification card from an HmsNotification and fills it in during
 * construction. When noticeContent is 1 the card shows the event's own icon and subtitle. Any
 * other value shows the goods entry's main image and title instead. The icon and action button are
 * tagged with tracking business data, and the icon's exposure is reported. Callers attach the
 * button's behaviour afterwards through setActionOnClick.
 */
package com.braravan.store.marketing

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zalvedor.spmtrackbase.SPMExposure
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.databinding.DialogMarketingNotificationBinding
import com.braravan.store.suspendedPendant.hms.HmsNotification
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.trackPoint.provider.setSCM
import com.braravan.store.utils.commonUtils.StringUtil
import com.braravan.store.utils.commonUtils.UiUtil
import com.braravan.store.widgets.Glide.GlideUtil

class MarketingNotificationDialogView(context: Context, val event: HmsNotification) : FrameLayout(context) {

    /**
     * Inflated and attached to this view before the init block runs, because property initializers
     * run in declaration order, so initView can use it.
     */
    var binding: DialogMarketingNotificationBinding = DialogMarketingNotificationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initView()
    }

    fun setActionOnClick(l: View.OnClickListener) {
        binding.actionBtn.setOnClickListener(l)
    }

    fun initView() {
        // The icon gets a control-region tag (category 3) for noticeContent 1 and a goods tag
        // (category 1) otherwise; missing goods fields become empty strings.
        if (event.noticeContent==1){
            binding.icon.setSCM(Business(listOf("good_region"), listOf("APP-CtrlReg-97_1"),
                businessModel = "APP-mod-00345", businessCategory = "3"))
        }else{
            binding.icon.setSCM(Business(listOf("good_region"), listOf("APP-GdReg-41_x-1"),
                businessContent = listOf(event.goodsInfo?.data?.goodSn?:""),
                businessTitle = listOf(event.goodsInfo?.data?.goodTitle?:""),
                businessModel = "APP-mod-00345", businessCategory = "1"))
        }
        SPMExposure.exposureView(binding.icon, true)

        binding.actionBtn.setSCM(Business(listOf("ctl_region"), listOf("APP-CtrlReg-16_1"), businessModel = "APP-mod-00345", businessCategory = "6"))

        // Top padding follows the current UiUtil.topSafe value so the card clears the top safe
        // area, falling back to 0 when it is null.
        binding.root.setPadding(
            12.dp(),
            UiUtil.topSafe.value ?: 0,
            12.dp(),
            12.dp()
        )
        binding.title.text = event.title
        if (event.noticeContent==1){
            GlideUtil.loadImage(binding.icon, event.iconUrl ?: "")
            binding.msg.text = event.subTitle
        }else{
            GlideUtil.loadImage(binding.icon, event.goodsInfo?.data?.mainImage?.imgUrl ?: "")
            binding.msg.text = event.goodsInfo?.data?.goodTitle
        }

        // A null or blank button text falls back to the login_shop_now string resource.
        if (event.buttonText.isNullOrBlank()) {
            binding.actionBtn.text = StringUtil.getString(R.string.login_shop_now)
        } else {
            binding.actionBtn.text = event.buttonText
        }
    }
}
