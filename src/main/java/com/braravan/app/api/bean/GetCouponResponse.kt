/*
 * Response for a coupon claim.
 */
package com.braravan.app.api.bean

/**
 * The JSON key is "list", taken from the property name.
 */
data class GetCouponResponse(
    val list: List<CouponInfo>
)
