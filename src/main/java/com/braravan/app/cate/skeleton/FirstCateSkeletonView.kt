/*
 * Draws a placeholder grid for a first-level category page. On a white fill it cuts out a
 * 172-by-32 bar at the top-left, then rows of three tall rectangles, all with the shared
 * transparent SRC_OUT paint that init builds from every constructor. The rows start at an offset
 * of 48 and repeat down the view.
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

import com.braravan.app.ext.dp
import com.braravan.store.utils.commonUtils.UiUtil

class FirstCateSkeletonView : View{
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
        var rectF = Rect(0, 0, UiUtil.dip2Pixel(172), UiUtil.dip2Pixel(32))
        canvas.drawRect(rectF, paint)
        var loop = UiUtil.dip2Pixel(48)
        val margin = dp(9)
        val rect = Rect(dp(12),dp(12),dp(100),dp(30))
        // Three columns plus two margin gaps fill the width. With a width of 360 and dp(n) taken
        // as n, itemWidth is 114 and the columns start at 0, 123 and 246, the last one ending at
        // 360.
        val itemWidth = (width-dp(18))/3
        val pictureSize = dp(172)
        do {
            for (i in 0..2) {
                val left = i * (itemWidth + margin)
                val top = loop
                val right = left + itemWidth
                val bottom = top + pictureSize
                rect.left = left
                rect.top = top
                rect.right = right
                rect.bottom = bottom
                canvas.drawRect(rect, paint)
            }
            // Rows step by 172+9 = 181. Because this is a do-while, at least one row is drawn, and
            // each later row starts only while its top is at most height.
            loop += pictureSize + margin
        } while (loop <= height)
    }
}
