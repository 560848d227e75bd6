/*
 * Links a sku string to a GoodsInfo and an isMain Int, all nullable and mapped by the JSON key in
 * each annotation.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SKUGoodeInfoBean (
    @SerializedName("goodsInfo")
    var goodsInfo: com.braravan.app.api.bean.GoodsInfo? = null,
    @SerializedName("isMain")
    var isMain: Int? = null,
    @SerializedName("sku")
    var sku: String? = null
) : Serializable
