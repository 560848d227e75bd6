/*
 * Request carrying a page type and an ads URL, both required non-null strings.
 */
package com.braravan.app.api.bean

data class HmsRequest(
    val pageType: String,
    val adsUrl: String
)
