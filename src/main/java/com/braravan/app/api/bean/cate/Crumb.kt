/*
 * Holds one breadcrumb category entry parsed by Gson, with its id, name, description, image, url
 * and title.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor.
 */
data class Crumb(
    @SerializedName("mainImage")
    var mainImage: String? = null,
    @SerializedName("catDesc")
    var catDesc: String? = null,
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("urlTitle")
    var urlTitle: String? = null
) : Serializable
