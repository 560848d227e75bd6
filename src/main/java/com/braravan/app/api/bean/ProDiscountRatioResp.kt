package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *Describe: 各级别折扣率信息
 */
data class ProDiscountRatioResp(
    @SerializedName("memProLevel")
    var memProLevel: Int? = null,

    @SerializedName("proRatioDetailRespList")
    var proRatioDetailRespList: List<ProRatioDetailResp?>? = null
):Serializable
