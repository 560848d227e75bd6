/*
 * Lays out a stay-or-leave dialog from its constructor arguments. Construction only inflates the
 * binding, so callers must call initView before the texts and click listeners exist. Continue
 * routes to destUrl through RouterManager. Leave first tries to pop the navigation stack and falls
 * back to finishing the top activity.
 */
package com.braravan.store.marketing

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.findNavController
import com.braravan.app.ext.gone
import com.braravan.app.ext.navUp
import com.braravan.app.ext.visible
import com.braravan.store.RouterManager
import com.braravan.store.databinding.DialogMarketingStayBinding
import com.braravan.store.utils.commonUtils.ActivityManager
import com.braravan.store.utils.commonUtils.KLog

class MarketingStayDialogView(
    context: Context,
    val title: String,
    val subTitle: String?,
    val iconUrl1: String? = null,
    val iconTitle1: String? = null,
    val iconContent1: String? = null,
    val iconUrl2: String? = null,
    val iconTitle2: String? = null,
    val iconContent2: String? = null,
    val additionalTitle: String? = null,
    val additionalMessage: String? = null,
    val destUrl: String?,
    val leaveAction: () -> Unit,
) : FrameLayout(context) {

    var binding: DialogMarketingStayBinding =
        DialogMarketingStayBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView() {
        binding.title.text = title
        binding.subTitle.text = subTitle
        // Consumes the click without any action
        binding.imgClose.setOnClickListener {
        }

        binding.continueBtn.setOnClickListener {
            RouterManager.startUrl(destUrl)
        }
        binding.leaveBtn.setOnClickListener {
            // When navUp reports nothing to pop, the top activity is finished instead. Any
            // exception from that is logged through KLog and not rethrown.
            if (!findNavController().navUp()) {
                try {
                    ActivityManager.getInstance().topActivity()?.finish()
                } catch (e: Exception) {
                    KLog.e(e.message)
                }
            }
        }
        // Whether the icon row shows depends only on the first icon URL; here no other icon or
        // additional field is read.
        if (!iconUrl1.isNullOrEmpty()) {
            binding.clIcons.visible()
        } else {
            binding.clIcons.gone()
        }

    }
}
