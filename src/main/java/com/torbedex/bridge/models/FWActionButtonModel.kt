package com.torbedex.bridge.models

/**
 * Style of the action and cancel buttons of the player. Colors are the raw strings from Dart.
 */
data class FWActionButtonModel(
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val dividingLineColor: String? = null,
    val shape: FWShape? = null
)
