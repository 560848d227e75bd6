/*
 * Pairs a category's id, name and title with the DealItemBean list parsed from JSON.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BestCate(
    @SerializedName("categoryId") var categoryId: Long? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("isShow") var isShow: Int? =null,
    @SerializedName("urlTitle") var urlTitle: String? = null,
    @SerializedName("list") var list: MutableList<DealItemBean>? = null,
) : Serializable
