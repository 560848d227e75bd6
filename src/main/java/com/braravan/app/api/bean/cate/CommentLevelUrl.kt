/*
 * Holds one comment-level filter option parsed by Gson, with its selection flag, key, name, value
 * and url; absent fields stay null.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentLevelUrl(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
