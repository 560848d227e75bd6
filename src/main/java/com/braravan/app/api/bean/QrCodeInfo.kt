/*
 * Pairs a qrCode string with an expireTime Long, both non-nullable.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class QrCodeInfo(
    val qrCode: String,
    val expireTime: Long
) : Serializable
