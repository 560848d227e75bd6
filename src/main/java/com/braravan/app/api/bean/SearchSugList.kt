package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a missing key leaves it null.
 */
data class SearchSugList(

    @SerializedName("abInfo")
    var abInfo: String? = null,

    @SerializedName("prefix")
    var prefix: String? = null,

    @SerializedName("suggestions")
    var suggestions: List<Suggestion>? = null
) : Serializable
