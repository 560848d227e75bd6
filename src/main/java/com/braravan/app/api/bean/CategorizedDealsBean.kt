/*
 * Holds one deal category mapped from JSON by Gson: id, name, display flag, URL title and its deal
 * items.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null, so absent keys stay null.
 */
data class CategorizedDealsBean(
    /** 分类id */
    @SerializedName("categoryId")
    var categoryId: Long? = null,
    /** 分类名称 */
    @SerializedName("categoryName")
    var categoryName: String? = null,
    /** 是否显示 */
    @SerializedName("isShow")
    var isShow: Int? = null,
    /** url */
    @SerializedName("urlTitle")
    var urlTitle: String? = null,
    /** 限时秒杀列表 */
    @SerializedName("list")
    var list: List<DealItemBean>? = null
) : Serializable
