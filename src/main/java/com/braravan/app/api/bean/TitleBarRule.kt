/*
 * Gson-mapped rule pairing a regex with a title; type defaults to 1.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

data class TitleBarRule(
    @SerializedName("regex")
    var regex: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("type")
    var type: Int? = 1
)
