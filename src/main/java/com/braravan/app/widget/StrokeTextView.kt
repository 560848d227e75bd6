/*
 * Draws outlined text by running the inherited onDraw twice. The first pass uses a stroke-style
 * paint in strokeColor, and the second draws filled text in the normal text colour on top. The
 * outline's colour and width come from the StrokeTextView styleable, with defaults of white and 4
 * dp.
 */
package com.braravan.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.braravan.app.ext.dp
import com.braravan.store.R

class StrokeTextView: AppCompatTextView {
    var strokeColor: Int = 0
    var strokeWidth: Float = 0F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Indices 0 and 1 are the first two attributes of the StrokeTextView styleable and are
        // read as colour and width.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = array.getColor(0, Color.WHITE)
        strokeWidth = array.getDimension(1, 4f.dp())
        array.recycle()
    }
    override fun onDraw(canvas: Canvas) {
        // Saves the text colour, paint style and stroke width so they can be put back after both
        // passes.
        val textColor = this.currentTextColor
        val paintStyle: Paint.Style? = paint?.style
        val paintStrokeWidth = paint?.strokeWidth
        paint?.isAntiAlias = true
        paint?.strokeJoin = Paint.Join.ROUND
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = strokeWidth
        this.setTextColor(strokeColor)
        // 描边
        super.onDraw(canvas)
        // A stroke is centred on the glyph edges, so the fill covers its inner half. With the 4 dp
        // default, about 2 dp of outline stays visible outside each letter.
        paint?.style = Paint.Style.FILL
        paint?.strokeWidth = paintStrokeWidth!!
        this.setTextColor(textColor)
        // 绘制文字
        super.onDraw(canvas)
        // Restores the saved paint style, which the fill pass had replaced.
        paint?.style = paintStyle
        paint?.strokeWidth = paintStrokeWidth!!
        this.setTextColor(textColor)
    }
}
