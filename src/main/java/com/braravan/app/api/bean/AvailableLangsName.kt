/*
 * Describes one language option mapped from JSON keys through the Gson annotations.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableLangsName(
    @SerializedName("isCurrent") var isCurrent: Boolean? = null,
    @SerializedName("langCode") var langCode: String? = null,
    @SerializedName("langName") var langName: String? = "English",
) : Serializable
