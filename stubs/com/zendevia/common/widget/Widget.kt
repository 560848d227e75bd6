// Stand-in for the Zendevia video SDK (com.zendevia.common.widget: ActionButton, Shape, WidgetImage).
package com.zendevia.common.widget

enum class Shape { SHAPE_OVAL, SHAPE_ROUND_RECTANGLE }

data class ActionButton(
    val bgColor: Int? = null,
    val textColor: Int? = null,
    val shape: Shape? = null,
    val dividerColor: Int? = null,
)

/** source is a drawable resource id; tint a color or null. */
data class WidgetImage(val source: Int, val tint: Int? = null)
