/*
 * Serializable result that pairs a total count, defaulting to zero, with a nullable deal list.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class SearchDealsResponse(
    val totalCount: Int=0,
    val list: List<DealItemBean>?
) : Serializable
