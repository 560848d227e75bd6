/*
 * Serializable price and main image for one new-user product entry.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class NewUserGoods(
    val shopPrice: Double,
    val mainImage: String,
) : Serializable
