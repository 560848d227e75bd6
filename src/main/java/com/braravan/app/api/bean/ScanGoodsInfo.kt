/*
 * Immutable goods record: two required identifiers, with nullable image and comment fields.
 */
package com.braravan.app.api.bean

data class ScanGoodsInfo(
    val goodSn: String,
    val webGoodSn:String,
    val image: String?,
    val commentLevel: String?,
    val commentTotal: Int?
)
