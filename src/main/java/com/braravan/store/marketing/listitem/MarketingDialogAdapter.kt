/*
 * Multi-type list adapter for the marketing dialog; each row's viewType selects a provider, and
 * only the coupon provider is registered.
 */
package com.braravan.store.marketing.listitem

import com.chad.library.adapter.base.BaseProviderMultiAdapter

class MarketingDialogAdapter : BaseProviderMultiAdapter<MarketingDialogItem>() {
    companion object {
        const val DIALOG_ITEM_TYPE_COUPON = 0
    }

    init {
        addItemProvider(MarketingCouponProvider.VH())
    }

    override fun getItemType(data: List<MarketingDialogItem>, position: Int): Int = data[position].viewType
}
