package com.braravan.store.conversion

import java.io.Serializable

/**
 * 转化事件中的商品信息
 */
data class ConversionItemInfo(
    /** 商品ID（key），必填 */
    val itemId: String,
    /** 商品名称 */
    val itemName: String?,
    /** 品牌名称 */
    val itemBrand: String?,
    /** 变体名称 */
    val itemVariant: String?,
    /** 单价，必填 */
    val itemPrice: Double,
    /** 商品在列表中的位置 */
    val itemIndex: Int?,
    /** 购买数量 */
    val itemQuantity: Int?
) : Serializable
