/*
 * Request body for claiming a coupon.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

/**
 * The coupons value is sent as "templateCode", and couponResource keeps its property name.
 */
data class GetCouponRequest(
    @SerializedName("templateCode")
    val coupons: String,
    val couponResource: Int
)
