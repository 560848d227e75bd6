/*
 * Coupon text for a new user; only the nickname's JSON key differs from its property name.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewUserCoupon(
    @SerializedName("user_nickname") val userNickname: String,
    val saveDesc: String,
    val saveConditionDesc: String,
    val endTimeDesc: String,
) : Serializable
