/*
 * Holds a product's category metadata, parsed by Gson from the SerializedName keys. Because the
 * class implements Serializable, each nested CategoryPath must also be serializable for Java
 * serialization to succeed.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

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
) :Serializable
