/*
 * Holds a picture, a link, a title and an Int isRecommend flag mapped from JSON keys, and any of
 * them may be null.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CateBean(
    @SerializedName("pictureUrl") var pictureUrl: String? = null,
    @SerializedName("skipLinks") var skipLinks: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("isRecommend") var isRecommend: Int? = null,
) : Serializable
