/*
 * Top-level home response holding the home setting and ship area, both null when absent.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HomeModuleList(
    @SerializedName("homeSetting")
    var homeSetting: HomeSetting? = null,
    @SerializedName("shipArea")
    var shipArea: DeliverAddress? = null,
) : Serializable
