// Stand-in for the Zendevia video SDK (com.zendevia.common: PlayerMode, Theme).
package com.zendevia.common

enum class PlayerMode { FIT_MODE, FULL_BLEED_MODE }

enum class Theme { DARK, LIGHT }
