/*
 * A Gson-serialized user block whose user_id defaults to the current user's id, or null when no
 * user info exists.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.APPUtils
import java.io.Serializable

data class TrackUser constructor(
    @SerializedName("user_id") var userId: String? = APPUtils.getUserInfo()?.userId
) : Serializable
