// Stand-in for the Zendevia video SDK (com.zendevia.common.cta: CtaDelay, CtaDelayUnit, CtaStyle).
package com.zendevia.common.cta

import com.zendevia.common.widget.Shape

enum class CtaDelayUnit { SECONDS, PERCENTAGE }

data class CtaDelay(val value: Float, val unit: CtaDelayUnit)

data class CtaStyle(
    val shape: Shape? = null,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
    val textSize: Float? = null,
)
