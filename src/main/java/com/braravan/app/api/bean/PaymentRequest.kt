package com.braravan.app.api.bean

/**
 * Pairs a non-null parentOrderSn with a nullable token cookie string.
 */
data class PaymentRequest(
    val parentOrderSn: String,
    val forterTokenCookie: String?
)
