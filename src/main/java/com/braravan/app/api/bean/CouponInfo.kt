/*
 * Holds a coupon's template code alongside its own coupon code.
 */
package com.braravan.app.api.bean

data class CouponInfo(
    val templateCode: String,
    val couponCode: String
)
