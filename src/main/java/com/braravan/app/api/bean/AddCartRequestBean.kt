/*
 * One cart line, keyed by goodSn, with a quantity and a source.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddCartRequestBean(
    @SerializedName("goodSn") var goodSn: String? = null,
    @SerializedName("qty") var qty: Int? = 1,
    @SerializedName("source") var source: String? = "1"
):Serializable
