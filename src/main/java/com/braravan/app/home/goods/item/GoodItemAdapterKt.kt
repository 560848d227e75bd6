/*
 * View-type ids that link each goods item to its adapter provider.
 */
package com.braravan.app.home.goods.item

const val GOOD_TYPE_DEAL = 0
const val GOOD_TYPE_MAIN_PRODUCT_CATE = 1
const val GOOD_TYPE_BEST_SELLER = 2

/** 首页推荐产品 */
const val GOOD_TYPE_RECOMMEND = 3
