package com.braravan.app.cate.subitem

/**
 * 筛选项目类型
 */
data object FilterType {
    /**
     * 无法响应的
     */
    val ignore = -1

    /**
     * 顶部的分类路径
     * chose => Indoor Air Quality Products
     */
    val categoryPath = 0

    /**
     * 包含的分类
     * CATEGORY INCLUDES
     */
    val category = 1

    /**
     * 是否仅看打折商品
     * PRICE/DISCOUNTS
     */
    val priceDiscount = 2

    /**
     * 星级
     * STARS
     */
    val stars = 3

    /**
     * 价格
     * PRICE
     */
    val price = 4

    /**
     * 有货没货
     * AVAILABILITY
     */
    val availability = 5

    /**
     * 扩展按钮
     */
    val expanded = 6

    /**
     * 提货点
     * PICKUP
     *
     */
    val pickup = 7

    /**
     * 商店选择
     * IN STORES
     *
     */
     val inStore = 8
}
