/*
 * Home page configuration: the module list with its home id, id, update time and a domain.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.Domain

import java.io.Serializable

/**
 * A Kotlin caller that omits domain gets Domain.appH5BaseUrl; Gson, lacking a no-argument
 * constructor here, does not run that default.
 */
data class HomeSetting(
    @SerializedName("homeData")
    var homeData: List<HomeData>?,
    @SerializedName("homeId")
    var homeId: Int?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("updateTime")
    var updateTime: Int?,
    @SerializedName("domain")
    var domain: String? = Domain.appH5BaseUrl,
) : Serializable
