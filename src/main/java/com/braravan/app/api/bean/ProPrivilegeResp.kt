/*
 * Pairs a pro level number with its privilege values, read from JSON by Gson; list elements may be
 * null.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProPrivilegeResp(
    @SerializedName("memProLevel")
    var memProLevel: Int? = null,
    @SerializedName("privilegeValueList")
    var privilegeValueList: List<Int?>? = null
) : Serializable
