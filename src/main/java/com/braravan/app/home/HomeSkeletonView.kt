/*
 * Draws a gray home-page placeholder and clears three full-width bands to transparency, leaving
 * only thin gray strips between them.
 */
package com.braravan.app.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.braravan.store.utils.commonUtils.UiUtil

class HomeSkeletonView : View {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    override fun draw(canvas: Canvas) {
        // The gray fill comes after super.draw, so it covers any background or content the base
        // view drew.
        super.draw(canvas)
        // Gray background with transparent blocks cut out for the placeholder areas
        canvas.drawColor(Color.parseColor("#FFE8EAED"))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.TRANSPARENT
        // SRC_OUT with a transparent source leaves zero alpha wherever a rect is drawn, which
        // clears the gray instead of painting over it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        canvas.drawRect(Rect(0, 0, width, UiUtil.dip2Pixel(180)),paint)
        // Bands run from 0 to 180dp, 196dp to 316dp, and 332dp to the bottom, so two 16dp gray
        // strips remain at 180–196dp and 316–332dp.
        canvas.drawRect(Rect(0, UiUtil.dip2Pixel(180+16), width, UiUtil.dip2Pixel(360-44)),paint)
        canvas.drawRect(Rect(0, UiUtil.dip2Pixel(360-28), width, height),paint)
    }

    private fun init(context: Context) {

    }
}
