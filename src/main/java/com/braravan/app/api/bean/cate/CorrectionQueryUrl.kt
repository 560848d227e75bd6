/*
 * Holds search-correction data parsed by Gson, with result texts, a url and an autoCorrectQuery
 * flag string.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CorrectionQueryUrl(
    @SerializedName("showingResults")
    var showingResults: String? = null,
    @SerializedName("editResults")
    var editResults: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("autoCorrectQuery")
    var autoCorrectQuery: String? = null
) : Serializable{
    /**
     * True only for exactly "N"; null or any other value gives false.
     */
    val isAutoCorrect: Boolean
        get() = "N" == autoCorrectQuery
}
