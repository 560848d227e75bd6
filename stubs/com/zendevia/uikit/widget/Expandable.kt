// Stand-in for the Zendevia video SDK (com.zendevia.uikit.widget.Expandable).
package com.zendevia.uikit.widget

interface Expandable {
    val isExpanded: Boolean

    fun expand(animate: Boolean = true)

    fun collapse(animate: Boolean = true)

    fun toggle(animate: Boolean = true) {
        if (isExpanded) collapse(animate) else expand(animate)
    }
}
