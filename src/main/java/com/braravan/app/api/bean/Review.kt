/*
 * Holds count, score and star values, each a nullable Int that defaults to null.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Review(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("score")
    var score: Int? = null,
    @SerializedName("star")
    var star: Int? = null,
) : Serializable
