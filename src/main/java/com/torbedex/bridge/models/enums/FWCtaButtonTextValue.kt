package com.torbedex.bridge.models.enums

/**
 * Text choice of the product CTA button. rawValue is the string used on the Dart side.
 */
enum class FWCtaButtonTextValue(val rawValue: String) {
    ShopNow("shopNow"),
    BuyNow("buyNow"),
    AddToCart("addToCart");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWCtaButtonTextValue? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWCtaButtonTextValue?): String? = value?.rawValue
    }
}
