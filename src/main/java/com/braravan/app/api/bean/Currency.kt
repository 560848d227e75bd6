/*
 * Holds a currency's display and conversion settings, which Gson fills from JSON keys of the same
 * names, and can be passed between components through Java serialization. The companion builds a
 * filled-in dollar default with rate 1, exponent 2, a dot as the decimal sign and a comma as the
 * thousands sign.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Currency(

    @SerializedName("currencyCode")
    var currencyCode: String? = "USD",

    @SerializedName("currencyName")
    var currencyName: String? = null,

    @SerializedName("currencyPosition")
    var currencyPosition: Int? = null,

    @SerializedName("currencyRate")
    var currencyRate: Number? = null,

    @SerializedName("currencySign")
    var currencySign: String? = "$",

    @SerializedName("decimalSign")
    var decimalSign: String? = null,

    @SerializedName("exponent")
    var exponent: Int? = null,

    @SerializedName("siteCode")
    var siteCode: String? = null,

    @SerializedName("thousandSign")
    var thousandSign: String? = null,

    //0-无空格，1-有空格
    @SerializedName("currencySignSpace")
    var currencySignSpace: Int = 0
) : Serializable {
    companion object {
        /**
         * Each call builds a new instance, so callers can change its vars without affecting other
         * copies.
         */
        fun createCurrency(): Currency {
            return Currency(
                "USD",
                "美元",
                0,
                1,
                "$",
                ".",
                2,
                "BRARAVAN",
                ",",
                0
            )
        }
    }
}
