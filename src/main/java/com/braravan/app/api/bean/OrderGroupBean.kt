/*
 * Groups child orders under a parent order number, amount and time.
 */
package com.braravan.app.api.bean

data class OrderGroupBean(
    val parentOrderSn:String,
    val orderAmount:Double,
    val orderTime:Long,
    val allowedToCancel:Int?,
    val childOrderList: List<OrderBean>
)
