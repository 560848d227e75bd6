package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *Describe: 各级别升级要求
 */
data class ProLevelGrowthResp(
    @SerializedName("memProLevel")
    var memProLevel: Int? = null,

    @SerializedName("rangeHeader")
    var rangeHeader: Int? = null,

    @SerializedName("rangeTail")
    var rangeTail: String? = null
):Serializable
