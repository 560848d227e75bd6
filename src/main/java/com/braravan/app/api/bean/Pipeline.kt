/*
 * Describes one pipeline entry for Gson: its language and currency lists, country codes, link,
 * flag picture and selected flag.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pipeline(
    @SerializedName("availableLangsList") var availableLangsList: List<String>? = null,
    @SerializedName("availableLangsNameList") var availableLangsNameList: List<AvailableLangsName>? = null,
    @SerializedName("country_code") var countryCode: String? = null,
    @SerializedName(value = "cdn_country_code") var cdnCountryCode: String = "US",
    @SerializedName("currency") var currency: String? = null,
    @SerializedName("currencyList") var currencyList: List<Currency>? = null,
    @SerializedName("lang") var lang: String? = null,
    @SerializedName("link") var link: String? = null,
    @SerializedName("nationalFlagPicture") var nationalFlagPicture: String? = null,
    @SerializedName("pipeline_code") var pipelineName: String? = null,
    @SerializedName("pipelineLangName") var pipelineLangName: String? = null,
    @SerializedName("selected") var selected: Boolean? = null,

    @SerializedName("delivery_to_country_code") val deliveryToCountryCode: String? = null,
    @SerializedName("domain") val domain: String? = null


) : Serializable
