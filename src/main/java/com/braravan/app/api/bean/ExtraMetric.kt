/*
 * Gson-mapped holder for extra product metrics that carries a business group, category data and a
 * title, with every field optional.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters default to null, so any key missing from the JSON stays null, and the class can
 * go through Java serialization.
 */
data class ExtraMetric(
    @SerializedName("businessGroup")
    var businessGroup: String? = null,
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("categoryPathList")
    var categoryPathList: List<CategoryPath>? = null,
    @SerializedName("spuTitle")
    var spuTitle: String? = null
) : Serializable
