package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * word and jumpLink both default to null when the key is absent.
 */
data class Suggestion(

    @SerializedName("jumpLink")
    var jumpLink: String? = null,

    @SerializedName("word")
    var word: String? = null
) : Serializable
