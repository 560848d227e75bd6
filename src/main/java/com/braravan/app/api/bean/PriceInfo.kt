/*
 * Holds one item's price figures, day bounds, promotion end time, warehouse details and a
 * ship-to-store flag as read from JSON by Gson's SerializedName keys. Every field is nullable, and
 * Serializable lets the whole object be serialized as one value.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * warehouseInfo is the only parameter without a default, so Kotlin callers must always pass it,
 * even if only as null.
 */
data class PriceInfo(
    @SerializedName("markPrice")
    var markPrice: Double? = null,
    @SerializedName("shopPrice")
    var shopPrice: Double? = null,
    @SerializedName("registerPrice")
    var registerPrice: Double? = null,
    @SerializedName("dayMin")
    var dayMin: Long? = null,
    @SerializedName("dayMax")
    var dayMax: Long? = null,
    @SerializedName("exTaxesPrice")
    var exTaxesPrice: Double? = null,
    @SerializedName("proExTaxesPrice")
    var proExTaxesPrice: Double? = null,
    @SerializedName("promotionPriceEndTime")
    var promotionPriceEndTime: Long? = null,
    @SerializedName("warehouseInfo")
    val warehouseInfo: WarehouseInfo?,
    @SerializedName("shipToStore")
    val shipToStore: Int? =null,
):Serializable
