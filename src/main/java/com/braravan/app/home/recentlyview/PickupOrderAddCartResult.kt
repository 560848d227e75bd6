/*
 * Finishes a buy-again add-to-cart request for the pickup order card. It shows the card view again
 * and stops and hides the pickup loading animation. On success it sends the same conversion event
 * as the normal-order flow, with one entry per goods item and a total of their rate-converted
 * prices, and then opens the cart deep link. The binding used here is the pickup section of the
 * shared order-module layout.
 */
package com.braravan.app.home.recentlyview

import android.view.View
import com.braravan.app.api.bean.OrderBean
import com.braravan.app.ext.gone
import com.braravan.app.ext.visible
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.OnAddCartResult
import com.braravan.store.conversion.ConversionItemInfo
import com.braravan.store.conversion.ConversionUtils
import com.braravan.store.databinding.ItemBraravanHomeRecentlyOrderModuleBinding
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.StringUtil

class PickupOrderAddCartResult(
    private val view: View,
    private val binding: ItemBraravanHomeRecentlyOrderModuleBinding,
    private val order: OrderBean,
): OnAddCartResult {
    override fun onAddCartFinish(isSuccess: Boolean) {
        view.visible()
        binding.llPickOrder.pickupBuyAgainLoading.pauseAnimation()
        binding.llPickOrder.pickupBuyAgainLoading.gone()

        // A failed add leaves the user on the card, with the loading indicator already removed.
        if (isSuccess) {
            val items: MutableList<ConversionItemInfo> = java.util.ArrayList<ConversionItemInfo>()
            var totalValue = 0.0
            // An empty goods list gives an empty items list and a total of 0.0.
            for (i in order.goodsList.indices) {
                totalValue += StringUtil.priceWithRate(order.goodsList.get(i).shopPrice)
                // Each entry carries goodsSn, the converted price, the item's list index and a
                // fixed 1.
                items.add(
                    ConversionItemInfo(
                        order.goodsList.get(i).goodsSn,
                        "",
                        "BRARAVAN",
                        "",
                        StringUtil.priceWithRate(order.goodsList.get(i).shopPrice),
                        i,
                        1
                    )
                )
            }

            ConversionUtils.addToCart(
                APPUtils.getContext(),
                totalValue,
                APPUtils.getCurrencyCode(),
                items,
                "APP-mod-00245",
                StringUtil.getString(R.string.base_your_latest_orders)
            )

            // Navigation happens after the conversion event has been sent.
            RouterManager.startUrl(Constants.DeepLink.DEEP_LINK_CART)
        }

    }
}
