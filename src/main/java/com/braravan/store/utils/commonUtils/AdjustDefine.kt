/*
 * Holds string constants for an app token and for tracking-event codes: item views, checkout
 * clicks, payment info, purchases and add-to-cart.
 */
package com.braravan.store.utils.commonUtils

object AdjustDefine {
    const val AdsAdjustAppToken = "YOUR_ADJUST_APP_TOKEN"

    const val AdsViewItemEvent = "92pazg"

    const val AdsClickCheckoutEvent = "14npnx"

    const val AdsPaymentInfoEvent = "a5i4pq"

    const val AdsPurchaseEvent = "t94ugm"

    const val AdsAddToCartEvent = "5h6dn7"
}
