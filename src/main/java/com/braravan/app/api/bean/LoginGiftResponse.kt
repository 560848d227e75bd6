/*
 * Gson maps the login-gift reply: a first-login number plus a nullable gift list.
 */
package com.braravan.app.api.bean

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LoginGiftResponse(

    @SerializedName("firstLoginApp")
    val firstLoginApp: Int = 0,
    @SerializedName("lists")
    val lists: List<LoginGiftBean>?,
)
