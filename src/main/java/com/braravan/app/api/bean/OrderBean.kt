/*
 * Holds one order as read-only fields: amounts, status codes, its goods list, optional pickup and
 * delivery times, and its package list; any nullable field may be absent.
 */
package com.braravan.app.api.bean

/**
 * orderStatusSequ is the only var, so it alone can change after construction; equality and copy
 * cover every field.
 */
data class OrderBean(
    val orderSn:String,
    val orderAmount:Double,
    val goodsAmount:Double,
    val orderStatus:Int,
    var orderStatusSequ:Int,
    val expireTime:Long,
    val orderCurrency:String,
    val payStatus:Int,
    val goodsList: List<OrderGoods>,
    val commentStatus:Int?,//评论状态：-1：无评论，0：首次评论，1：追评
    val pickupMinTime:Long?,
    val pickupMaxTime:Long?,
    val isPickup:Int?,//1：是自提订单，0：非自提订单
    val pickupInfo:PickupInfo?,
    val shipToStore:Int?,//1：配送到门店自提，2：配送到门店自提未选门店，0：非自提订单
    val completedTime:Long?,//完成时间(订单的最后物流包裹签收时间)
    val actualMinDay:Int?,
    val actualMaxDay:Int?,
    val firstStorePickupTime:Long?,//自提订单：第一个包裹的到店时间
    val wholeStorePickupTime:Long?,//自提订单：全部包裹的到店时间
    val firstStoreReceiveTime:Long?,//自提订单：第一个包裹的取货时间
    val wholeStoreReceiveTime:Long?,//自提订单：全部包裹的取货时间
    val expressPackageLists:List<PackageInfo>?,
)
