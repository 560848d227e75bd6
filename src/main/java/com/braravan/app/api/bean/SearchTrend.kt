package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field reads the JSON key of the same name and stays null when absent.
 */
data class SearchTrend(

    @SerializedName("jumpLink")
    var jumpLink: String? = null,

    @SerializedName("leftImg")
    var leftImg: String? = null,

    @SerializedName("rightImg")
    var rightImg: String? = null,

    @SerializedName("textColor")
    var textColor: String? = null,

    @SerializedName("word")
    var word: String? = null
) : Serializable
