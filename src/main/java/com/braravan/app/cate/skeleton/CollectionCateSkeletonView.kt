/*
 * Draws a placeholder for a collection-style category page: a white fill with a bar across the
 * top, then repeated blocks made of a short title bar above a three-by-three grid of rounded
 * tiles, each with a caption bar under it. Every shape uses the one shared paint. Its transparent
 * colour and SRC_OUT mode give a Porter-Duff result alpha of zero, so the shapes come out as
 * transparent cut-outs in the white instead of painted marks. All three constructors call init, so
 * the paint exists before draw runs.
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

class CollectionCateSkeletonView : View{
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
        var rectF = Rect(dp(12), dp(12), width-dp(12), dp(30))
        canvas.drawRect(rectF, paint)
        val rect = Rect(dp(12),dp(12),dp(100),dp(30))
        // Blocks are stacked with a do-while, so at least one is drawn even in a short view. A new
        // block starts only while its top offset is at most height, and the last block may run
        // past the bottom edge.
        var loop = dp(42)
        do {
            // 标题
            val firstLineTop = loop + dp(12)
            rect.set(dp(12),firstLineTop,dp(100),firstLineTop + dp(18))
            canvas.drawRect(rect, paint)
            // 图片
            var itemTop = firstLineTop + dp(18) + dp(12)
            val onePicWidth = (width) /3
            val itemWidth = dp(60)
            val cornerRadiu = dp(12)
            for (i in 0..2) {
                for (j in 0..2) {
                    val left = j * onePicWidth
                    val itemRight = left + onePicWidth
                    // Each column is a third of the width, and margin centres the 60-wide tile in
                    // it. For example, a width of 360 with dp(n) taken as n gives 120-wide columns
                    // and a margin of 30, so the first tile spans 30 to 90.
                    val margin = (onePicWidth-dp(60)) / 2
                    canvas.drawRoundRect(
                        left + margin.toFloat(),
                        itemTop.toFloat(),
                        itemRight - margin.toFloat(),
                        itemTop + itemWidth.toFloat(),
                        cornerRadiu.toFloat(),
                        cornerRadiu.toFloat(),
                        paint
                    )
                    // 文案
                    rect.set(left + dp(13), itemTop + itemWidth + dp(8), itemRight - dp(13), itemTop + itemWidth + dp(8) + dp(14))
                    canvas.drawRect(rect, paint)
                }
                itemTop += itemWidth + dp(8) + dp(14) + dp(12)
            }
            // Each tile row advances by 60+8+14+12 = 94. Three rows leave itemTop at loop+324, so
            // the next block begins at loop+328.
            loop = itemTop + dp(4)
        } while (loop <= height)
    }
}
