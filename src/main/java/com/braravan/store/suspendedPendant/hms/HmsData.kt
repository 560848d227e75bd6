/*
 * Base class that holds the compact text, icon URL and display style shared by the banner, coupon
 * and image content classes.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.annotations.SerializedName

open class HmsData(
    @SerializedName("simpleText") open val simpleText: String? = null,
    @SerializedName("simpleIconUrl") open val simpleIconUrl: String? = null,
    open val priorityDisplayStyle: Int = 1,
)
