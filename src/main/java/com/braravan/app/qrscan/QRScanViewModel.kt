/*
 * Backs the QR scan screen: on first load it fetches details for recently scanned goods and
 * exposes them as a list of row view models, and for each scanned code it resolves a target URL
 * for the caller. matchCodeUrl also passes each scanned goods number to APPUtils, the same helper
 * that initData reads recent scans from.
 */
package com.braravan.app.qrscan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.braravan.store.R
import com.braravan.store.base.BaseViewModel
import com.braravan.store.base.EmptyRepository
import com.braravan.store.utils.commonUtils.APPUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding

class QRScanViewModel : BaseViewModel<EmptyRepository>() {
    var recentItems: MutableLiveData<List<QRRecentItemViewModel>> = MutableLiveData()
    var recentItemBinding: ItemBinding<QRRecentItemViewModel> = ItemBinding.of { itemBinding, _, _ -> itemBinding[1] = R.layout.item_qr_recent }

    override fun initModel(): EmptyRepository {
        return EmptyRepository()
    }

    override fun initData() {
        // This guard makes the fetch run only once per view model, and later calls return at once.
        if (!isFirstLoading) {
            return
        }
        isFirstLoading = false

        viewModelScope.launch {
            // Recent scans are looked up by the current region code, and with no entry the request
            // is sent with an empty string. Errors are swallowed, and a null or empty result
            // leaves recentItems unchanged.
            model.scanGoodsInfo(APPUtils.scanGoodsRecent()[APPUtils.getRegionCode()] ?: "")
                .catch {  }
                .collect { result ->
                    if (!result.isNullOrEmpty()) {
                        val items = arrayListOf<QRRecentItemViewModel>()
                        result.forEachIndexed { index, item ->
                            val bagdName = if (item.commentTotal == 0) "" else item.commentLevel ?: ""
                            items.add(QRRecentItemViewModel(this@QRScanViewModel, bagdName, item.image, item.webGoodSn, item.goodSn, index))
                        }
                        recentItems.value = items
                    }
                }
        }
    }

    /**
     * The callback gets (null, null) when the flow fails. Otherwise it gets the result's URL and
     * true only when forcedRedirect equals 1, so a null result gives (null, false).
     */
    fun matchCodeUrl(code: String, callback: (url: String?, forcedRedirect: Boolean?) -> Unit) {
        viewModelScope.launch {
            val flow = model.scanCodeUrl(code)
            flow.catch { callback.invoke(null, null) }
                .collect { result ->
                    callback.invoke(result?.newLangUrlTitle, result?.forcedRedirect == 1)

                    // Goods codes are saved after the callback, under the pipeline code or "US"
                    // when that is missing. goodSn is null if extraInfo or its goodSn field is
                    // absent.
                    if (result?.type == "goods") {
                        val regionCode = result.pipelineCode ?: "US"
                        val goodSn = result.extraInfo?.getAsJsonPrimitive("goodSn")?.asString
                        APPUtils.appendScanGoods(regionCode, goodSn)
                    }
                }
        }
    }

}
