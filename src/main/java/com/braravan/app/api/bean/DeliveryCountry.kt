/*
 * Pairs a country code with its name, both read by Gson and left null when absent.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DeliveryCountry(
    @SerializedName("countryCode")
    var countryCode: String? = null,
    @SerializedName("countryName")
    var countryName: String? = null
) : Serializable
