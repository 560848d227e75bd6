/*
 * Holds one category's id and name, mapped from JSON by Gson; both nullable.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryPath (
    @SerializedName("categoryId")
    var categoryId: Int? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null
) : Serializable
