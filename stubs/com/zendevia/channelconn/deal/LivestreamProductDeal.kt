// Stand-in for the Zendevia video SDK (com.zendevia.channelconn.deal: product deals of a livestream).
package com.zendevia.channelconn.deal

enum class DiscountType { PERCENTAGE, FIXED_AMOUNT }

/** discountAmount is the number as sent by the server, e.g. "15" or "4.99". */
data class LivestreamProductDeal(
    val productId: String,
    val discountAmount: String,
    val discountType: DiscountType,
    val couponCode: String?,
)
