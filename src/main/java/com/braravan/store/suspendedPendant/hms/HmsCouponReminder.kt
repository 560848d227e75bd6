/*
 * Holds coupon reminder content: titles, a description, a button and a non-null coupon list, and
 * forwards the simple text, icon and display style to HmsData.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.CouponDetailBean

/**
 * Because priorityDisplayStyle has a default but comes before required parameters, callers who
 * skip it must name the later arguments.
 */
class HmsCouponReminder(
    @SerializedName("mainTitle") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("couponInfoList") val coupons: List<CouponDetailBean>,
    simpleText: String?,
    simpleIconUrl: String?,
    priorityDisplayStyle: Int = 1,
    val buttonLink: String?,
    val buttonText: String?,
    @SerializedName("descText") val desc: String?,
) : HmsData(simpleText, simpleIconUrl, priorityDisplayStyle)
