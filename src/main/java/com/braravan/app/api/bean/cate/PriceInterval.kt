package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Price range of the filter; star is the lower bound, end the upper one (either may be empty).
 */
data class PriceInterval(
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("star")
    var star: String? = null,
    @SerializedName("text")
    var text: String? = null
) : Serializable
