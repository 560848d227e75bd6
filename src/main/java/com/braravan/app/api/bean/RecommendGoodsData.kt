/*
 * Carries a list of DealItemBean entries plus totalCount; the list may be null, but totalCount has
 * no default.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendGoodsData(
    @SerializedName("list")
    var list: MutableList<DealItemBean>? = null,
    @SerializedName("totalCount")
    var totalCount: Int,
    ) : Serializable
