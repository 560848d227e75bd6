/*
 * Serializable holder of two texts describing a login gift's saving and its condition.
 */
package com.braravan.app.api.bean

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both descriptions are nullable, so callers must handle either text being absent.
 */
@Keep
data class LoginGiftBean(
    @SerializedName("saveDesc")
    val saveDesc: String?,
    @SerializedName("saveConditionDesc")
    val saveConditionDesc: String?,
) : Serializable
