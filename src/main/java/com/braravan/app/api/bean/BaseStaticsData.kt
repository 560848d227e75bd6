/*
 * Carries a set of account counters read from JSON. Each count is a nullable Int, so an absent key
 * stays null rather than zero.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseStaticsData(
    @SerializedName("couponCount") var couponCount: Int? = null,
    @SerializedName("pointCount") var pointCount: Int? = null,
    @SerializedName("quoteCount") var quoteCount: Int? = null,
    @SerializedName("waitingReviewCount") var waitingReviewCount: Int? = null,
    @SerializedName("wishListCount") var wishListCount: Int? = null
) : Serializable
