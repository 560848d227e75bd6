/*
 * Describes styling for a product info view as a tree of immutable data classes: the outer class
 * holds optional CTA button, link button and product card sections, and the card section nests
 * price, label, icon and CTA style settings. Every property is nullable and defaults to null, so
 * callers may set any subset through named arguments.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWCtaButtonTextValue
import com.torbedex.bridge.models.enums.FWProductCardCtaButtonTextValue
import com.torbedex.bridge.models.enums.FWProductCardTheme

/**
 * Each of the three sections is independent; copy() can replace one without touching the others.
 */
data class FWProductInfoViewConfiguration(
    val ctaButton: CtaButtonConfiguration? = null,
    val linkButton: LinkButtonConfiguration? = null,
    val productCard: ProductCardConfiguration? = null
) {

    data class CtaButtonConfiguration(
        val text: FWCtaButtonTextValue? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val fontSize: Int? = null,
        val fontInfo: FWFontInfoModel? = null
    )

    data class LinkButtonConfiguration(
        val isHidden: Boolean? = null
    )

    /**
     * Dimensions and radius use Double while font sizes use Int; nameLabel shares its label type
     * with both price labels.
     */
    data class ProductCardConfiguration(
        val ctaButtonText: FWProductCardCtaButtonTextValue? = null,
        val theme: FWProductCardTheme? = null,
        val cornerRadius: Double? = null,
        val priceConfiguration: ProductCardPriceConfiguration? = null,
        val isCtaButtonHidden: Boolean? = null,
        val ctaButtonStyle: ProductCardCTAButtonStyle? = null,
        val width: Double? = null,
        val height: Double? = null,
        val backgroundColor: String? = null,
        val iconConfiguration: ProductCardIconConfiguration? = null,
        val nameLabel: ProductCardLabelConfiguration? = null
    )

    /**
     * isPriceFirst concerns the order of priceLabel and originalPriceLabel, which are styled
     * separately.
     */
    data class ProductCardPriceConfiguration(
        val isHidden: Boolean? = null,
        val isPriceFirst: Boolean? = null,
        val priceLabel: ProductCardLabelConfiguration? = null,
        val originalPriceLabel: ProductCardLabelConfiguration? = null
    )

    /** Product card price / name label styling. */
    data class ProductCardLabelConfiguration(
        val textColor: String? = null,
        val fontSize: Int? = null,
        val numberOfLines: Int? = null,
        val fontInfo: FWFontInfoModel? = null
    )

    /** Corner radius applied to the product card icon. */
    data class ProductCardIconConfiguration(
        val cornerRadius: Double? = null
    )

    /** Inner product-card CTA label styling (not container [FWProductInfoViewConfiguration.CtaButtonConfiguration]). */
    data class ProductCardCTAButtonStyle(
        val textColor: String? = null,
        val fontSize: Int? = null,
        val fontInfo: FWFontInfoModel? = null
    )
}
