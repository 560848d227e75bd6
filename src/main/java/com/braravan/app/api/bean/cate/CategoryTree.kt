/*
 * Holds one category node parsed by Gson from JSON, with each property read from the key of the
 * same name; keys missing from the payload leave the property null.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson turns children, typed Any, into generic lists or maps rather than nested CategoryTree
 * objects.
 */
data class CategoryTree(
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @SerializedName("children")
    var children: Any? = null,
    @SerializedName("hasChildren")
    var hasChildren: Boolean? = null,
    @SerializedName("isShow")
    var isShow: Int? = null,
    @SerializedName("parentId")
    var parentId: Int? = null,
    @SerializedName("searchUrl")
    var searchUrl: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("urlTitle")
    var urlTitle: String? = null
) : Serializable
