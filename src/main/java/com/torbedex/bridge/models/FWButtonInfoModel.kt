package com.torbedex.bridge.models

/**
 * A player button image: the name of a drawable of the host app and an optional tint color.
 */
data class FWButtonInfoModel(
    val imageName: String? = null,
    val tintColor: String? = null
)
