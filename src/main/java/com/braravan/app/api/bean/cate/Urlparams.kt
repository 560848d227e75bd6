/*
 * Holds category query parameters as a Gson-mapped, Java-serializable bean. Every property is
 * nullable and defaults to null, so keys missing from the JSON stay null.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value is kept as a string except pageCount. The SerializedName keys map snake_case JSON
 * names such as page_count onto the camelCase properties.
 */
data class Urlparams(
    @SerializedName("catId")
    var catId: String? = null,
    @SerializedName("dealsTypes")
    var dealsTypes: String? = null,
    @SerializedName("end")
    var end: String? = null,
    @SerializedName("hideOutOfStock")
    var hideOutOfStock: String? = null,
    @SerializedName("json")
    var json: String? = null,
    @SerializedName("minCommentLevel")
    var minCommentLevel: String? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("page_count")
    var pageCount: Int? = null,
    @SerializedName("page_size")
    var pageSize: String? = null,
    @SerializedName("sort_by")
    var sortBy: String? = null,
    @SerializedName("star")
    var star: String? = null,
    @SerializedName("topid")
    var topid: String? = null,
    @SerializedName("urlTitle")
    var urlTitle: String? = null
) : Serializable
