/*
 * A Gson-serialized site description for tracking payloads; the defaults are read each time an
 * instance is created without explicit values.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.SPUtils
import java.io.Serializable

/**
 * Region and language come from SPUtils and fall back to "SA" and "en" when the stored value is
 * null; the type is fixed as "APP".
 */
data class TrackWebsite constructor(
    @SerializedName("website_version") var websiteVersion: String? = APPUtils.getVersion(),
    @SerializedName("website_type") var websiteType: String? = "APP",
    @SerializedName("website_id") var websiteId: String? = null,
    @SerializedName("website_code") var websiteCode: String? = SPUtils.getInstance().getString("regionCode") ?: "SA",
    @SerializedName("website_name") var websiteName: String? = null,
    @SerializedName("website_lang") var websiteLang: String? = SPUtils.getInstance().getString("language") ?: "en"
) : Serializable
