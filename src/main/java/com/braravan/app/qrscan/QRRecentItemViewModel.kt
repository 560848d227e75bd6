/*
 * An item model for one recent scan result that carries its score, image, two goods identifiers
 * and its position in the list. When openUrl runs, it opens the goods detail for webGoodSn and
 * logs a click event tagged with the one-based position and goodSn.
 */
package com.braravan.app.qrscan

import com.braravan.store.base.ItemViewModel
import com.braravan.store.extensions.startFragmentFlutterGoodsDetail
import com.braravan.store.trackPoint.TrackManager
import com.braravan.store.trackPoint.provider.Business
import com.braravan.store.utils.commonUtils.AppLifeManager

class QRRecentItemViewModel(
    viewModel: QRScanViewModel,
    val score: String,
    val imageUrl: String?,
    val webGoodSn: String?,
    val goodSn: String?,
    val index: Int = 0
) : ItemViewModel<QRScanViewModel>(viewModel) {

    /**
     * Only an empty string hides the score, so any text, even "0", shows it.
     */
    val scoreVisible = score.isNotEmpty()

    fun openUrl() {
        // If no current activity is held, navigation is skipped but the click is still tracked
        // below.
        AppLifeManager.currentActivity.get()?.startFragmentFlutterGoodsDetail(webGoodSn)
        TrackManager.trackEvent(
            "event_click",
            Business(
                businessType = listOf("good_region"),
                businessId = listOf("APP-GdReg-40_${index + 1}"),
                businessContent = listOf(goodSn ?: ""),
                businessModel = "APP-mod-00328",
                businessCategory = "1"
            ).properties()
        )
    }
}
