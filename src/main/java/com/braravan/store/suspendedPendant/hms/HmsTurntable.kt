/*
 * Describes a turntable event's coupons, description texts and animation settings, mapped from
 * server JSON keys by Gson, and passes the simple text, icon and display style up to HmsData.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.CouponDetailBean

class HmsTurntable(
    @SerializedName("couponInfoList")
    val coupons: List<CouponDetailBean>,
    @SerializedName("descText")
    val desc: String?,
    @SerializedName("descTextAfter")
    val descAfter: String?,
    val animationDuration: Int = 3,
    @SerializedName("bgImageUrlM")
    val animationImage: String?,
    simpleText: String? = null,
    simpleIconUrl: String? = null,
    priorityDisplayStyle: Int = 2,
) : HmsData(simpleText, simpleIconUrl, priorityDisplayStyle) {

}
