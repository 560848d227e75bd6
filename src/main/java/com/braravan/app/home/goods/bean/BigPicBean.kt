/*
 * Holds a picture, title, description, link and an optional SKU goods list, with empty defaults.
 */
package com.braravan.app.home.goods.bean

import com.braravan.app.api.bean.SKUGoodeInfoBean

data class BigPicBean(
    var pic: String = "",
    var title: String = "",
    var des: String = "",
    var skipUrl: String = "",
    var list: MutableList<SKUGoodeInfoBean>? = null
) {
}
