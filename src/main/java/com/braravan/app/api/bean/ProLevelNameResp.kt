package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *Describe: 各级别名称
 */
data class ProLevelNameResp(
    @SerializedName("memProLevel")
    var memProLevel: Int? = null,

    @SerializedName("memProLevelName")
    var memProLevelName: String? = null
):Serializable
