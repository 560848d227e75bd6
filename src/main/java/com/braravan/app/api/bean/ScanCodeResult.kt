/*
 * Maps the JSON key data into extraInfo as a raw JsonObject; unlike the other beans here, this
 * class is not Serializable.
 */
package com.braravan.app.api.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ScanCodeResult(
    val goodCode: Int,
    val newLangUrlTitle: String?,
    val pipelineCode: String?,
    val forcedRedirect: Int?,
    val type: String?,
    @SerializedName("data")
    val extraInfo: JsonObject?,
)
