package com.braravan.app.api.bean

/**
 * Groups a pickup warehouse's id, names, code and nested WarehouseInfo, all nullable.
 */
data class PickupInfo(
    val pickupWarehouseId: String?,
    val pickupWarehouseName: String?,
    val pickupWarehouseFrontName: String?,
    val pickupCode: String?,
    val pickupWarehouseInfo: WarehouseInfo?
)
