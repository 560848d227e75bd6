package com.torbedex.bridge.models.enums

/**
 * Method names of the shopping events sent on the SDK module channel. rawValue is the string used on the Dart side.
 */
enum class FWVideoShoppingEventName(val rawValue: String) {
    CtaButtonClick("ctaButtonClick"),
    SecondaryCtaButtonClick("secondaryCtaButtonClick"),
    ClickCartIcon("clickCartIcon"),
    UpdateProductDetails("updateProductDetails"),
    CustomProductCardTap("customProductCardTap"),
    ProductClick("productClick"),
    CustomLinkButtonClick("customLinkButtonClick");

    companion object {
        /** Unknown or null strings give null. */
        fun deserialize(rawValue: String?): FWVideoShoppingEventName? = entries.firstOrNull { it.rawValue == rawValue }

        fun serialize(value: FWVideoShoppingEventName?): String? = value?.rawValue
    }
}
