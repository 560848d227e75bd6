/*
 * Serializable, Gson-mapped pair of a session id and a redirect URL, both nullable.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserSessionInfo(
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null,

    @SerializedName("sessionId")
    var sessionId: String? = null
):Serializable
