package com.torbedex.bridge.models.enums

/**
 * Text choice of the product card CTA button. rawValue is the string used on the Dart side.
 */
enum class FWProductCardCtaButtonTextValue(val rawValue: String) {
    ShopNow("shopNow"),
    BuyNow("buyNow");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWProductCardCtaButtonTextValue? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWProductCardCtaButtonTextValue?): String? = value?.rawValue
    }
}
