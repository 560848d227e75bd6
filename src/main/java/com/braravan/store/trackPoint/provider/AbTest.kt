/*
 * Holds A/B test fields for Gson mapping; every field is a nullable String defaulting to null, so
 * JSON keys that are absent stay null.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AbTest constructor(

    @SerializedName("abtest_trace_id") var abtestTraceId : String? = null,
    @SerializedName("abtest_sdk_version") var abtestSdkVersion : String? = null,
    @SerializedName("abtest_cid") var abtestCid : String? = null,
    @SerializedName("is_test") var isTest : String? = null

): Serializable
