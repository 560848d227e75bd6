/*
 * Serializable video cover and source, either of which may be null.
 */
package com.braravan.app.api.bean.cate

import java.io.Serializable

data class GoodsVideo(
    val cover : String?,
    val src : String?
) : Serializable
