/*
 * Draws a centred row of totalPage dots and fills the one at currentPage with the highlight paint;
 * each property setter invalidates, so any change redraws at once.
 */
package com.braravan.store.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.braravan.app.ext.dp

class PagePointIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var currentPage = 0
        set(value) {
            field = value
            invalidate()
        }

    var totalPage = 4
        set(value) {
            field = value
            invalidate()
        }

    var pointSpacing = dp(8f)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Stroke width with a round cap sets each dot's diameter, so both paints are rebuilt when the
     * size changes; spacing needs only a redraw.
     */
    var pointSize = dp(8f)
        set(value) {
            field = value
            highlightPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFF000000.toInt()
                style = Paint.Style.FILL
                strokeWidth = field
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            }
            pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = 0xFFC8C9CC.toInt()
                style = Paint.Style.FILL
                strokeWidth = field
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
            }
            invalidate()
        }

    private lateinit var highlightPointPaint: Paint
    private lateinit var pointPaint: Paint

    /**
     * Overrides draw and paints after super.draw, so the dots sit on top of the background and all
     * other content.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Row width: 4 dots of size 8 with spacing 8 give 4*8 + 3*8 = 56, so the first centre is
        // half the view width minus 28 plus 4.
        val width: Float = totalPage * pointSize + (totalPage - 1) * pointSpacing
        var start = this.width / 2 - width / 2 + pointSize / 2
        for (i in 0 until totalPage) {
            // A currentPage outside 0 until totalPage highlights no dot, and a totalPage of 0
            // draws nothing.
            if (i == currentPage) {
                canvas.drawPoint(start, (this.height / 2).toFloat(), highlightPointPaint)
            } else {
                canvas.drawPoint(start, (this.height / 2).toFloat(), pointPaint)
            }
            start += pointSize + pointSpacing
        }
    }

    /**
     * Runs after the property initializers above it, so pointSize already holds its default when
     * the paints use it as stroke width.
     */
    init {
        highlightPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFF000000.toInt()
            style = Paint.Style.FILL
            strokeWidth = pointSize
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFC8C9CC.toInt()
            style = Paint.Style.FILL
            strokeWidth = pointSize
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
        }
    }
}
