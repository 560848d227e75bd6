/*
 * Request body wrapping a list of goods records; platform defaults to "4" unless given.
 */
package com.braravan.app.api.bean

data class GoodsRecordRequest(
    val goodsList: List<GoodsRecord>,
    val platform: String = "4"
)
