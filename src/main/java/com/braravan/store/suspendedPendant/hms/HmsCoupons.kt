/*
 * Holds coupon list content: titles, two description texts, a non-null coupon list and a button
 * label, and forwards the simple text, icon and display style to HmsData.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.CouponDetailBean

/**
 * Unlike HmsCouponReminder, this class has no button link.
 */
class HmsCoupons(
    @SerializedName("mainTitle") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("descText") val desc: String?,
    @SerializedName("descTextAfter") val descAfter: String?,
    @SerializedName("couponInfoList") val coupons: List<CouponDetailBean>,
    simpleText: String?,
    simpleIconUrl: String?,
    priorityDisplayStyle: Int = 1,
    val buttonText: String?,
) : HmsData(simpleText, simpleIconUrl, priorityDisplayStyle)
