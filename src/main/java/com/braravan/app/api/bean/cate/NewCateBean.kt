package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.ApiSafeBean
import java.io.Serializable

/**
 * One node of the category collection tree (get cate collection); children are wrapped in {"data": [...]}.
 */
data class NewCateBean(
    @SerializedName("navName")
    var navName: String? = null,
    @SerializedName("linkUrl")
    var linkUrl: String? = null,
    @SerializedName("iconUrl")
    var iconUrl: String? = null,
    @SerializedName("pageType")
    var pageType: String? = null,
    @SerializedName("children")
    var children: ApiSafeBean<List<NewCateBean>>? = null
) : Serializable
