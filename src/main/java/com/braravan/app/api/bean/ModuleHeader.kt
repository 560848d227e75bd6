/*
 * Gson-mapped, Serializable header text and picture for a module: cover title and subtitle, title,
 * description, picture URL and two skip-link strings.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModuleHeader(
    @SerializedName("moduleCoverSubtitle")
    var moduleCoverSubtitle: String? = null,
    @SerializedName("moduleCoverTitle")
    var moduleCoverTitle: String? = null,
    @SerializedName("moduleDesc")
    var moduleDesc: String? = null,
    @SerializedName("modulePictureUrl")
    var modulePictureUrl: String? = null,
    @SerializedName("moduleSkipLinks")
    var moduleSkipLinks: String? = null,
    @SerializedName("moduleTitle")
    var moduleTitle: String? = null,
    @SerializedName("goodsSkipLink")
    var goodsSkipLink: String? = null,
) : Serializable
