/*
 * Holds browser details for Gson, with JSON names set by SerializedName rather than taken from the
 * Kotlin property names.
 */
package com.braravan.store.trackPoint.provider

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String that defaults to null, so flags such as cookies or push enabled
 * are strings rather than booleans, and keys that are absent stay null.
 */
data class Browser constructor(

    @SerializedName("browser_name"                ) var browserName              : String? = null,
    @SerializedName("browser_version"             ) var browserVersion           : String? = null,
    @SerializedName("browser_agent"               ) var browserAgent             : String? = null,
    @SerializedName("browser_cookies_is_enable"   ) var browserCookiesIsEnable   : String? = null,
    @SerializedName("browser_push_is_enable"      ) var browserPushIsEnable      : String? = null,
    @SerializedName("browser_language"            ) var browserLanguage          : String? = null,
    @SerializedName("browser_charset"             ) var browserCharset           : String? = null

): Serializable
