/*
 * Clips an image view to a rectangle whose four corners can each have their own radius. The
 * constructor reads the radii and converts them to pixels, onLayout caches the view size, and
 * onDraw builds the clip path from those cached sizes before the image draws, so a correct shape
 * needs a layout pass first.
 */
package com.braravan.store.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.braravan.store.R

class CustomRoundImageView : AppCompatImageView {
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private var imageViewWidth = 0f
    private var imageViewHeight = 0f
    private val path = Path()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // The radii are read by position in the styleable array, as integers, so reordering the
        // attributes would move values to other corners.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView)
        topLeftRadius = dipToPx(typedArray.getInt(2, 0))
        topRightRadius = dipToPx(typedArray.getInt(3, 0))
        bottomLeftRadius = dipToPx(typedArray.getInt(0, 0))
        bottomRightRadius = dipToPx(typedArray.getInt(1, 0))
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        imageViewWidth = width.toFloat()
        imageViewHeight = height.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // Each corner is a quadratic curve whose control point is the true corner, close to but
        // not exactly a circular arc; a radius of 0 leaves a square corner.
        path.moveTo(topLeftRadius.toFloat(), 0f)
        path.lineTo(imageViewWidth - topRightRadius, 0f)
        path.quadTo(imageViewWidth, 0f, imageViewWidth, topRightRadius.toFloat())
        path.lineTo(imageViewWidth, imageViewHeight - bottomRightRadius)
        path.quadTo(imageViewWidth, imageViewHeight, imageViewWidth - bottomRightRadius, imageViewHeight)
        path.lineTo(bottomLeftRadius.toFloat(), imageViewHeight)
        path.quadTo(0f, imageViewHeight, 0f, imageViewHeight - bottomLeftRadius)
        path.lineTo(0f, topLeftRadius.toFloat())
        path.quadTo(0f, 0f, topLeftRadius.toFloat(), 0f)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    private fun dipToPx(dip: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: e.g. 10 at density 2.75 gives 27.5 + 0.5 = 28.
        return (dip * scale + 0.5f).toInt()
    }
}
