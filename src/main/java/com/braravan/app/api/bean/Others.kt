/*
 * Holds one optional pipeline string, read from the JSON key pipeline.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Others(
    @SerializedName("pipeline") var pipeline: String? = null

) : Serializable
