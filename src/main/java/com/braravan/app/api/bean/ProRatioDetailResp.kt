/*
 * Describes one ratio range parsed by Gson from JSON, with the range start typed as a Double but
 * its end as a String, so the two need converting before comparison.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProRatioDetailResp(
    @SerializedName("currentRatioRequiredAmount")
    var currentRatioRequiredAmount: Double? = null,
    @SerializedName("rangeHeader")
    var rangeHeader: Double? = null,
    @SerializedName("rangeTail")
    var rangeTail: String? = null,
    @SerializedName("ratio")
    var ratio: Double? = null
) : Serializable
