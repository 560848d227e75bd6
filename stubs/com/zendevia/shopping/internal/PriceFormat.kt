// Stand-in for the Zendevia video SDK (com.zendevia.shopping.internal.getFormattedPriceOrNull).
package com.zendevia.shopping.internal

import com.zendevia.channelconn.product.Money
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The amount formatted as a price in locale; null when the currency is missing or unknown. */
fun getFormattedPriceOrNull(money: Money, locale: Locale): String? {
    val currency = money.currency?.let { runCatching { Currency.getInstance(it) }.getOrNull() } ?: return null
    return NumberFormat.getCurrencyInstance(locale).apply { this.currency = currency }.format(money.amount)
}
