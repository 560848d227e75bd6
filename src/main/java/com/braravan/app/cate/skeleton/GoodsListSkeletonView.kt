/*
 * Draws a placeholder for a goods list. On a white fill, each row cuts out a 151-square picture at
 * the left, then three bars starting at x 167: two text lines running to the right edge and a
 * 60-wide score bar. The shared transparent SRC_OUT paint is set up by init from each constructor,
 * and draw repeats the row pattern down the view.
 */
package com.braravan.app.cate.skeleton

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.braravan.store.utils.commonUtils.UiUtil

class GoodsListSkeletonView : View{
    lateinit var paint: Paint

    constructor(context: Context) : super(context){
        init(context)
    }

    private fun init(context: Context?) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.TRANSPARENT
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context)
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawColor(Color.WHITE)
        val pictureRect = Rect(0, 0, UiUtil.dip2Pixel(151), UiUtil.dip2Pixel(151))
        val contentRect = Rect(UiUtil.dip2Pixel(167), 0, width, UiUtil.dip2Pixel(16))
        val contentRect1 = Rect(UiUtil.dip2Pixel(167),  UiUtil.dip2Pixel(24), width, UiUtil.dip2Pixel(40))
        val score = Rect(UiUtil.dip2Pixel(167),  UiUtil.dip2Pixel(48), UiUtil.dip2Pixel(60) + UiUtil.dip2Pixel(167),UiUtil.dip2Pixel(64))
        // The four rectangles keep their left and right edges. Only top and bottom move with loop,
        // with the bars offset 0–16, 24–40 and 48–64 from the row top.
        var loop = 0
        while (loop <= height) {
            pictureRect.top = loop
            pictureRect.bottom = loop + UiUtil.dip2Pixel(151)
            canvas.drawRect(pictureRect, paint)
            contentRect.top = loop
            contentRect.bottom = loop + UiUtil.dip2Pixel(16)
            canvas.drawRect(contentRect, paint)
            contentRect1.top = loop+UiUtil.dip2Pixel(24)
            contentRect1.bottom = loop+UiUtil.dip2Pixel(40)
            canvas.drawRect(contentRect1, paint)
            score.top = loop+UiUtil.dip2Pixel(48)
            score.bottom = loop+UiUtil.dip2Pixel(64)
            canvas.drawRect(score, paint)
            // Rows step by 167, which is 151 of picture plus 16 of gap. With a height of 400 and
            // dip2Pixel(n) taken as n, rows start at 0, 167 and 334, and 501 ends the loop. Even a
            // zero height draws one row, since 0 <= 0.
            loop += UiUtil.dip2Pixel(167)
        }
    }
}
