/*
 * Holds one promotion record decoded by Gson, each property bound to the JSON key named in its
 * annotation. Every field is nullable and defaults to null, so a missing key leaves null rather
 * than failing.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The times are Long values, and save alone is a Double.
 */
data class Promotion(
    @SerializedName("discountForm")
    var discountForm: Int? = null,
    @SerializedName("endTime")
    var endTime: Long? = null,
    @SerializedName("fullCondition")
    var fullCondition: Int? = null,
    @SerializedName("orginStrategies")
    var orginStrategies: String? = null,
    @SerializedName("promotionStr")
    var promotionStr: String? = null,
    @SerializedName("save")
    var save: Double? = null,
    @SerializedName("startTime")
    var startTime: Long? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("couponSystemTemplate")
    var couponSystemTemplate: String? = null,


    ) : Serializable
