package com.torbedex.bridge.models

/**
 * Ad settings of a feed: VAST attributes and the fetch timeout in seconds.
 */
data class FWAdConfigurationModel(
    val vastAttributes: List<FWVastAttributeModel>? = null,
    val adsFetchTimeout: Int? = null
) {
    data class FWVastAttributeModel(
        val name: String? = null,
        val value: String? = null
    )
}
