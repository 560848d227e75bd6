/*
 * Holds a pair of nullable image URLs for a goods item's main image.
 */
package com.braravan.store.suspendedPendant.hms

class HmsGoodsImage(
    val imgUrl: String?,
    val goodsImgBigUrl: String?,
)
