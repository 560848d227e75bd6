/*
 * Defines business-side tracking fields as string lists plus two single strings. Gson maps each
 * field to a snake_case JSON key through its annotation, and the class is Serializable.
 * properties() gives the same data back as a keyed map.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Business(
    @SerializedName("business_type")
    var businessType: List<String> = emptyList(),
    @SerializedName("business_id")
    var businessId: List<String> = emptyList(),
    @SerializedName("business_content")
    var businessContent: List<String> = emptyList(),
    @SerializedName("business_item")
    var businessItem: List<String> = emptyList(),
    @SerializedName("business_title")
    var businessTitle: List<String> = emptyList(),
    @SerializedName("business_extend")
    var businessExtend: List<String> = emptyList(),
    @SerializedName("business_model")
    var businessModel: String = "",
    @SerializedName("business_category")
    var businessCategory: String = "",
) : Serializable {

    fun properties(): Map<String, Any> = hashMapOf<String, Any>(
        "business_type" to businessType,
        "business_id" to businessId,
        "business_content" to businessContent,
        "business_item" to businessItem,
        "business_title" to businessTitle,
        "business_extend" to businessExtend,
        "business_model" to businessModel,
        "business_category" to businessCategory,
    )
}
