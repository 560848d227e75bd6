/*
 * Serializable record of one goods item with its timestamp, category and deals flag.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class GoodsRecord(
    val goodSn: String,
    val createDate: Long,
    val categoryId: String,
    val dealsFlag: String
) : Serializable
