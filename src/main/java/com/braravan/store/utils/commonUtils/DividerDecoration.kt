/*
 * Draws thin divider lines in a vertical list. getItemOffsets reserves dividerHeight px under each
 * item except the last, and onDraw paints a rectangle into exactly that gap for every visible
 * child, so both must agree on which positions get a divider.
 */
package com.braravan.store.utils.commonUtils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [dividerHeight] px in [dividerColor] below every item but the last, inset by
 * [dividerPaddingStart] / [dividerPaddingEnd] from the list's sides.
 */
class DividerDecoration(
    private val dividerHeight: Int,
    private val dividerColor: Int,
    private val dividerPaddingStart: Int,
    private val dividerPaddingEnd: Int
) : RecyclerView.ItemDecoration() {

    /**
     * One fill paint, built once and reused for every rectangle onDraw paints.
     */
    private val paint = Paint().apply { color = dividerColor; style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // The range 0 until count - 1 leaves out the last item and NO_POSITION (-1); with 5 items,
        // positions 0 to 3 get the gap.
        outRect.set(0, 0, 0, if (position in 0 until count - 1) dividerHeight else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + dividerPaddingStart
        val right = parent.width - parent.paddingRight - dividerPaddingEnd
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position < 0 || position >= count - 1) continue
            // The line starts below the child's bottom margin, which is where the gap reserved by
            // getItemOffsets begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + dividerHeight).toFloat(), paint)
        }
    }
}
