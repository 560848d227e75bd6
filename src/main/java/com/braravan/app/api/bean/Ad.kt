/*
 * Ad payload whose fields map to JSON keys of the same names.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All four fields default to null, so the class also gets a no-argument constructor.
 */
data class Ad(
    @SerializedName("contentUrl") var contentUrl: String? = null,
    @SerializedName("jumpUrl") var jumpUrl: String? = null,
    @SerializedName("others") var others: Others? = null,
    @SerializedName("stay") var stay: Int? = null
) : Serializable {}
