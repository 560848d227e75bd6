/*
 * Pairs a sort label and selection flag with its SortUrl.
 */
package com.braravan.app.api.bean.cate

import java.io.Serializable

data class SortByBean(
    var labelName:String? = null,
    var isSelected:Boolean=false,
    var data: SortUrl? =null
): Serializable
