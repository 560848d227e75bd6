/*
 * Provides a `ReplacementSpan` that draws, in place of its text range, a white rounded pill with a
 * bold label and an arrow bitmap after it. `getSize` and `draw` work out the same width, the label
 * width plus 28dp, so the space reserved on the line matches the pill that is painted. The two
 * paints are configured once in init blocks and reused on every draw.
 */
package com.braravan.app.home.newuserzone

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ReplacementSpan
import com.braravan.app.ext.dp
import com.braravan.store.R

class ShopNowSpan(val context: Context, val label :String
    ) : ReplacementSpan() {
    private val textPainter: TextPaint =
        TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)

    init {
        textPainter.color = 0xffff5023.toInt()
        textPainter.textSize = 14.dp().toFloat()
        textPainter.style = Paint.Style.FILL
        textPainter.typeface = Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
    }

    private val borderPainter: Paint = Paint()

    init {
        borderPainter.color = 0xffffffff.toInt()
        borderPainter.style = Paint.Style.FILL
        // Adds a white shadow with a 2px blur radius, offset 2px right and 2px down, behind the
        // pill fill.
        borderPainter.setShadowLayer(2f, 2f, 2f, Color.parseColor("#ffFFFFFF"))
    }

    /**
     * The line reserves the label width plus 28dp, the width of the pill drawn. fm is left
     * unchanged, so the row height comes from the surrounding text.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return textPainter.measureText(label).toInt() + 28.dp()
    }

    /**
     * The pill spans the full line height. Its corner radius is half that height, so both ends
     * come out as semicircles.
     */
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textLength = textPainter.measureText(label).toInt()
        val bgWidth = textLength + 28.dp()
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + bgWidth, bottom.toFloat()), ((bottom - top) / 2).toFloat(), ((bottom - top) / 2).toFloat(), borderPainter)

        // arrow icon sits to the right of the label, vertically centered
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.theme_color_arrow)
        val bounds = Rect(0, 0, bitmap.width, bitmap.height)
        val bitmapCenterY = top + (bottom - top) / 2
        // The arrow is 16dp square and starts 8dp after the label's end. For example, at 1px per
        // dp with a 100px label in a 128px pill, the label covers 8–108 and the arrow 108–124,
        // leaving 4px of padding on the right.
        val left = (textLength + x + 8.dp()).toFloat()
        val r = (left + 16.dp()).toFloat()
        val t = (bitmapCenterY - 8.dp()).toFloat()
        val b = (bitmapCenterY + 8.dp()).toFloat()
        canvas.drawBitmap(bitmap, bounds, RectF(left, t, r, b), paint)

        // `ascent` is negative, so subtracting half of (ascent + descent) from the line center
        // puts the glyphs in the middle. For example, an ascent of -14 and a descent of 4 place
        // the baseline 5px below the center.
        val fm = textPainter.fontMetrics
        val baseLine: Float = (bitmapCenterY - (fm.ascent + fm.descent) / 2).toFloat() //获得基准线居中时的baseline
        canvas.drawText(label, x + 8.dp(), baseLine, textPainter)

    }
}
