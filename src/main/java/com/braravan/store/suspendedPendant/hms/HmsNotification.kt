/*
 * Holds a notification payload parsed by Gson, where SerializedName maps server keys such as
 * mainTitle and bgImageUrlAll onto the property names; showDuration is counted in seconds when the
 * pendant is dismissed.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.ApiSafeBean

class HmsNotification(
    val noticeContent: Int,
    @SerializedName("bgImageUrlAll")
    val iconUrl: String?,
    val showDuration: Int,
    @SerializedName("mainTitle")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    val buttonText: String?,
    val buttonLink: String?,
    @SerializedName("simpleGoodsInfoResp")
    val goodsInfo: ApiSafeBean<HmsGoodsInfo>?,
)
