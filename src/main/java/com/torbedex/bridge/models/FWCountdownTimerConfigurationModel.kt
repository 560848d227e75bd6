/*
 * Immutable settings for a countdown timer: visibility and appearance mode.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWAppearanceMode

data class FWCountdownTimerConfigurationModel(
    val isHidden: Boolean? = null,
    val appearance: FWAppearanceMode? = null
)
