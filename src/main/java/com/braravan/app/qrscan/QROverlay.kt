/*
 * Draws a scan-frame overlay of four L-shaped corner brackets and animates it between a default
 * wide frame and a given region. Until a region is set, onDraw builds the default frame centred in
 * the view. It draws that frame thin and white, with a crosshair at its centre that is hidden
 * while loading. force() pads and enlarges the rectangle and starts two animators: one slides and
 * resizes thick accent-coloured brackets toward it over 250 ms, and the other fills a progress
 * ring around the moving centre over 450 ms. unforce() plays the bracket animation in reverse, but
 * only if force() set a target.
 */
package com.braravan.app.qrscan

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.braravan.app.ext.dp

/**
 * Every drawing input lives in mutable fields. force, unforce and the animator callbacks update
 * those fields and call invalidate, and onDraw only reads them.
 */
class QROverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Used for the brackets whenever isForce is false, which includes the reverse animation
     * started by unforce.
     */
    private val unforcePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = UNFORCE_LINE_WIDTH
        }

    private val forcePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFF5023.toInt()
            style = Paint.Style.STROKE
            strokeWidth = FORCE_LINE_WIDTH
        }

    /**
     * Draws the growing progress arc on top of the translucent full ring drawn with
     * circleTrackPaint.
     */
    private val circlePaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFFF5023.toInt()
            style = Paint.Style.STROKE
            strokeWidth = 4f.dp
        }

    private val circleTrackPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0x99FFFFFF.toInt()
            style = Paint.Style.STROKE
            strokeWidth = 4f.dp
        }

    private val crossPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = 2f.dp
        }

    // path 中心坐标
    private var pathCenter: Pair<Float, Float>? = null
    /**
     * This holds the padded, enlarged rectangle from force(), and the animators keep a reference
     * to it. Being non-null is the only sign unforce uses to decide whether to animate back.
     */
    private var targetRect: RectF? = null
    /**
     * Holds the bracket geometry for both states. It is built once lazily by initForcePath, and
     * createPath rebuilds it on every animation frame.
     */
    private var forcePath: Path? = null

    private var isForce: Boolean = false
    private var isLoading: Boolean = false

    private var circleRadius = 14f.dp
    /**
     * Fraction from 0 to 1 of the ring that has been swept, driven by the 450 ms animator.
     */
    private var currentCircleStrokeEnd = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Set lazily because width and height are only meaningful once the view has been laid out.
        // force() resets it too.
        if (pathCenter == null) {
            pathCenter = (width / 2f to height / 2f)
        }
        if (forcePath == null) {
            initForcePath()
        }

        if (isForce) {
            val (cx, cy) = pathCenter!!
            val r = circleRadius
            canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, 360f, false, circleTrackPaint)
            // The sweep is 360 times the fraction and starts at -90°, which is 12 o'clock. For
            // example, 0.25 gives a 90° arc from the top to the 3 o'clock position.
            if (currentCircleStrokeEnd > 0f) {
                canvas.drawArc(
                        cx - r,
                        cy - r,
                        cx + r,
                        cy + r,
                        -90f,
                        360 * currentCircleStrokeEnd,
                        false,
                        circlePaint
                )
            }
            canvas.drawPath(forcePath!!, forcePaint)
        } else {
            // isLoading only hides the crosshair. The focused branch above ignores it.
            if (!isLoading) {
                val (cx, cy) = pathCenter!!
                canvas.drawLine(cx - 12.dp, cy, cx + 12.dp, cy, crossPaint)
                canvas.drawLine(cx, cy - 12.dp, cx, cy + 12.dp, crossPaint)
            }
            canvas.drawPath(forcePath!!, unforcePaint)
        }
    }

    /**
     * Pads the rectangle on every side and then grows each dimension to at least forceMinSize,
     * keeping the centre. The result may extend past the view edges.
     */
    private fun adjustForceRect(
            rect: RectF,
            forcePadding: Int = 10.dp,
            forceMinSize: Int = 80.dp
    ): RectF {
        val padding = forcePadding
        val adjusted =
                RectF(
                        rect.left - padding,
                        rect.top - padding,
                        rect.right + padding,
                        rect.bottom + padding
                )
        val container = RectF(0f, 0f, 1f * width, 1f * height)
        // If the padded rectangle lies wholly outside the view, padding is dropped and the
        // caller's rectangle is used as given.
        if (!RectF.intersects(container, adjusted)) {
            adjusted.set(rect)
        }

        // Enlarge to the minimum size around the same center
        if (adjusted.width() < forceMinSize) {
            // Example, with 10.dp and 80.dp as 10 and 80 pixels: (100,100,140,130) pads to
            // (90,90,150,140), which is 60×50. Width grows by 20 to left 80, right 160, and height
            // grows by 30 to top 75, bottom 155.
            val h = forceMinSize - adjusted.width()
            adjusted.left -= h / 2
            adjusted.right += h / 2
        }
        if (adjusted.height() < forceMinSize) {
            val h = forceMinSize - adjusted.height()
            adjusted.top -= h / 2
            adjusted.bottom += h / 2
        }
        return adjusted
    }

    fun force(rect: RectF) {
        targetRect = adjustForceRect(rect)
        // Restarting the ring from zero before isForce turns on avoids one frame showing the
        // previous sweep.
        currentCircleStrokeEnd = 0f
        isForce = true
        // Starts the slide from the view centre regardless of where an earlier animation left the
        // brackets.
        pathCenter = (width / 2f to height / 2f)
        forceAnimation()
        invalidate()
    }

    fun unforce() {
        currentCircleStrokeEnd = 0f
        isForce = false
        // Without a prior force() there is nothing to reverse. targetRect is cleared only after
        // cancelForceAnimation has captured it.
        if (targetRect != null) {
            cancelForceAnimation()
            invalidate()
        }
        targetRect = null
    }

    fun showLoading() {
        isLoading = true
        invalidate()
    }

    fun stopLoading() {
        isLoading = false
        invalidate()
    }

    /**
     * Each corner is two strokes. The stroke along the edge starts half a line width beyond the
     * corner point so that the butt-capped ends overlap into a filled square corner. Its size is
     * width minus 2*H_PADDING by UNFORCE_HEIGHT, centred vertically.
     */
    private fun initForcePath() {
        forcePath = Path()
        val hPadding = H_PADDING
        val h = UNFORCE_HEIGHT
        val top = (height - h) / 2f
        val v = top - UNFORCE_LINE_WIDTH / 2f
        val segLength = 20.dp
        forcePath!!.moveTo(hPadding, v)
        forcePath!!.lineTo(hPadding, top + segLength)
        forcePath!!.moveTo(hPadding - UNFORCE_LINE_WIDTH / 2, top)
        forcePath!!.lineTo(hPadding + segLength, top)

        val right = width - H_PADDING
        val rightTop = (height - h) / 2f
        val rightV = rightTop - UNFORCE_LINE_WIDTH / 2f
        forcePath!!.moveTo(right, rightV)
        forcePath!!.lineTo(right, rightTop + segLength)
        forcePath!!.moveTo(right + UNFORCE_LINE_WIDTH / 2, rightTop)
        forcePath!!.lineTo(right - segLength, rightTop)

        val bottom = top + UNFORCE_HEIGHT
        forcePath!!.moveTo(hPadding, bottom + UNFORCE_LINE_WIDTH / 2)
        forcePath!!.lineTo(hPadding, bottom - segLength)
        forcePath!!.moveTo(hPadding - UNFORCE_LINE_WIDTH / 2, bottom)
        forcePath!!.lineTo(hPadding + segLength, bottom)

        val rightBottom = rightTop + UNFORCE_HEIGHT
        forcePath!!.moveTo(right, rightBottom + UNFORCE_LINE_WIDTH / 2)
        forcePath!!.lineTo(right, rightBottom - segLength)
        forcePath!!.moveTo(right + UNFORCE_LINE_WIDTH / 2, rightBottom)
        forcePath!!.lineTo(right - segLength, rightBottom)
    }

    /**
     * Same corner layout as initForcePath but for any rectangle and line width, and it reuses the
     * Path by resetting it. Each leg is 20.dp long regardless of the rectangle's size.
     */
    private fun createPath(rect: RectF, lineWidth: Float) {
        if (forcePath == null) {
            forcePath = Path()
        }
        forcePath!!.reset()
        val lW = lineWidth
        val segLength = 20.dp

        forcePath!!.moveTo(rect.left, rect.top - lW / 2)
        forcePath!!.lineTo(rect.left, rect.top + segLength)
        forcePath!!.moveTo(rect.left - lW / 2, rect.top)
        forcePath!!.lineTo(rect.left + segLength, rect.top)

        forcePath!!.moveTo(rect.right, rect.top - lW / 2)
        forcePath!!.lineTo(rect.right, rect.top + segLength)
        forcePath!!.moveTo(rect.right + lW / 2, rect.top)
        forcePath!!.lineTo(rect.right - segLength, rect.top)

        forcePath!!.moveTo(rect.left, rect.bottom + lW / 2)
        forcePath!!.lineTo(rect.left, rect.bottom - segLength)
        forcePath!!.moveTo(rect.left - lW / 2, rect.bottom)
        forcePath!!.lineTo(rect.left + segLength, rect.bottom)

        forcePath!!.moveTo(rect.right, rect.bottom + lW / 2)
        forcePath!!.lineTo(rect.right, rect.bottom - segLength)
        forcePath!!.moveTo(rect.right + lW / 2, rect.bottom)
        forcePath!!.lineTo(rect.right - segLength, rect.bottom)
        forcePath!!.close()
    }

    private fun forceAnimation() {
        targetRect?.let { targetRect ->
            val circleAnimation = ValueAnimator.ofFloat(0f, 1f)
            // 200 ms longer than the bracket slide, so the ring keeps filling after the brackets
            // have settled.
            circleAnimation.duration = ANIMATION_DURATION + 200
            circleAnimation.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                currentCircleStrokeEnd = value
                invalidate()
            }
            circleAnimation.start()

            val animation = ValueAnimator.ofFloat(0f, 1f)
            animation.duration = ANIMATION_DURATION
            animation.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Linear interpolation from the view centre to the target centre. At value 0.5 the
                // centre is halfway between them, and the width and height are the averages of the
                // default frame and the target.
                val cx = this.width / 2f + (targetRect.centerX() - width / 2f) * value
                val cy = this.height / 2f + (targetRect.centerY() - height / 2f) * value
                pathCenter = cx to cy
                val w = width - 2 * H_PADDING
                val deltaWidth = w + (targetRect.width() - w) * value
                val deltaHeight = UNFORCE_HEIGHT + (targetRect.height() - UNFORCE_HEIGHT) * value
                val movRect = RectF()
                movRect.left = cx - deltaWidth / 2f
                movRect.top = cy - deltaHeight / 2f
                movRect.right = cx + deltaWidth / 2f
                movRect.bottom = cy + deltaHeight / 2f
                createPath(movRect, FORCE_LINE_WIDTH)
                invalidate()
            }
            animation.start()
        }
    }

    private fun cancelForceAnimation() {
        targetRect?.let { targetRect ->
            val animation = ValueAnimator.ofFloat(0f, 1f)
            animation.duration = ANIMATION_DURATION
            animation.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // Mirror of forceAnimation. At value 1 the rectangle has left H_PADDING and top
                // (height − UNFORCE_HEIGHT)/2, which matches initForcePath's default frame.
                val cx = targetRect.centerX() + (this.width / 2f - targetRect.centerX()) * value
                val cy = targetRect.centerY() + (this.height / 2f - targetRect.centerY()) * value
                pathCenter = cx to cy
                val w = width - 2 * H_PADDING
                val deltaWidth = targetRect.width() + (w - targetRect.width()) * value
                val deltaHeight =
                        targetRect.height() + (UNFORCE_HEIGHT - targetRect.height()) * value
                val movRect = RectF()
                movRect.left = cx - deltaWidth / 2f
                movRect.top = cy - deltaHeight / 2f
                movRect.right = cx + deltaWidth / 2f
                movRect.bottom = cy + deltaHeight / 2f
                // The thin width is used because isForce is already false, so onDraw strokes these
                // frames with unforcePaint.
                createPath(movRect, UNFORCE_LINE_WIDTH)
                invalidate()
            }
            animation.start()
        }
    }

    companion object {
        const val ANIMATION_DURATION: Long = 250

        /**
         * These are mutable companion values, so changing one affects every instance.
         * initForcePath reads them only when it first builds the path.
         */
        var UNFORCE_HEIGHT = 128f.dp

        var H_PADDING = 40f.dp

        var UNFORCE_LINE_WIDTH = 2f.dp

        var FORCE_LINE_WIDTH = 4f.dp
    }
}
