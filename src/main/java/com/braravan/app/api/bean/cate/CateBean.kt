/*
 * Describes one category record as Gson reads it from JSON, with each nullable property bound to
 * its snake_case key through SerializedName. Nesting comes from children, a list of the same type,
 * so one response can carry a whole category tree.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use,
 * and keys missing from the JSON leave their properties null. Serializable lets an instance,
 * including its nested children, pass through Java serialization.
 */
data class CateBean(
    @SerializedName("banner_link")
    var bannerLink: String? = null,
    @SerializedName("banner_sku")
    var bannerSku: String? = null,
    @SerializedName("banner_url")
    var bannerUrl: String? = null,
    @SerializedName("children")
    var children: List<CateBean>? = null,
    @SerializedName("front_color")
    var frontColor: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("is_show")
    var isShow: Int? = null,
    @SerializedName("lang")
    var lang: String? = null,
    @SerializedName("m_link")
    var mLink: String? = null,
    @SerializedName("m_sku")
    var mSku: String? = null,
    @SerializedName("m_url")
    var mUrl: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("parent_id")
    var parentId: Int? = null,
    @SerializedName("pipeline_code")
    var pipelineCode: String? = null,
    @SerializedName("platform")
    var platform: String? = null,
    @SerializedName("right_angle_txt")
    var rightAngleTxt: String? = null,
    @SerializedName("right_icon")
    var rightIcon: String? = null,
    @SerializedName("sorting")
    var sorting: Int? = null
) : Serializable
