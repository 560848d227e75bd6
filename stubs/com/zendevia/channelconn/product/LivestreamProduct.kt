// Stand-in for the Zendevia video SDK (com.zendevia.channelconn.product: products of a livestream and money amounts).
package com.zendevia.channelconn.product

data class LivestreamProduct(
    val id: String,
    val productName: String,
    val productCurrency: String?,
)

/** An amount in a currency (ISO 4217 code; null when unknown). */
data class Money(val amount: Double, val currency: String?)

fun Double.toMoney(currency: String?): Money = Money(this, currency)
