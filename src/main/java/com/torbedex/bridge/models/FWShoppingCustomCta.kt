package com.torbedex.bridge.models

/**
 * A custom product CTA: its link and its title, given as text or as a translation key.
 */
data class FWShoppingCustomCta(
    val url: String? = null,
    val titleKey: String? = null,
    val title: String? = null
)
