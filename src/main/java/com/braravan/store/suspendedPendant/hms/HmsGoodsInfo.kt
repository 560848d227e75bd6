/*
 * Identifies a goods item by two serial strings, a title and a main image.
 */
package com.braravan.store.suspendedPendant.hms

class HmsGoodsInfo(
    val goodSn: String,
    val webGoodSn: String,
    val mainImage: HmsGoodsImage,
    val goodTitle: String,
)
