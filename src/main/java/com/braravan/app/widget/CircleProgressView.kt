/*
 * Custom view that draws a full grey circle as the track and, over it, a round-capped arc whose
 * sweep follows the stored percentage. setCurProgress clamps and stores the value, then asks for a
 * redraw, and the progress binding adapter below lets layouts set it directly.
 */
package com.braravan.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.databinding.BindingAdapter
import com.braravan.store.utils.commonUtils.UiUtil

/**
 * Ring showing the Pro unlock progress (0–100), drawn clockwise from twelve o'clock over a grey track.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = UiUtil.dip2Pixel(3).toFloat()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFB400")
    }
    private val oval = RectF()
    private var curProgress = 0f

    /**
     * @param progress percent, clamped to 0..100
     */
    fun setCurProgress(progress: Float) {
        curProgress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so the oval is inset by half the stroke width to keep
        // the ring inside the padding; a 9px stroke, for example, insets it by 4.5px.
        val half = strokeWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        if (curProgress > 0f) {
            // At 50 percent the sweep is 180 degrees.
            canvas.drawArc(oval, -90f, 360f * curProgress / 100f, false, progressPaint)
        }
    }
}

/**
 * Exposes progress as a layout attribute; values go through the same clamp.
 */
@BindingAdapter("progress")
fun setProgress(view: CircleProgressView, progress: Float) {
    view.setCurProgress(progress)
}
