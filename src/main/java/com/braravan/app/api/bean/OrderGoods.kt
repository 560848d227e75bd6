/*
 * One ordered item: two identifiers, two prices, quantity and image.
 */
package com.braravan.app.api.bean

data class OrderGoods (
    val goodsSn:String,
    val webGoodsSn:String,
    val price:Double,
    val shopPrice:Double,
    val qty:Int,
    val goodsImg:String
)
