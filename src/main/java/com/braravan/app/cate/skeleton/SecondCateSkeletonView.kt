/*
 * Draws a placeholder for a second-level category page: a white fill with a 172-by-32 bar at the
 * top-left, then repeated sections made of a full-width title bar over two rows of three 172-tall
 * tiles. Shapes use the shared transparent SRC_OUT paint from init, so they are cut out of the
 * white. Each section starts where the previous section's last tile row ends.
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

class SecondCateSkeletonView : View {
    lateinit var paint: Paint

    constructor(context: Context) : super(context) {
        init(context)
    }

    private fun init(context: Context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.TRANSPARENT
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        canvas.drawColor(Color.WHITE)
        var rectF = Rect(0, 0, dp(172), dp(32))
        canvas.drawRect(rectF, paint)
        val rect = Rect(dp(12), dp(12), dp(100), dp(30))
        var loop = dp(32)
        val margin = dp(9)
        // As in the first-level grid, three columns plus two gaps of 9 span the whole width.
        val itemWidth = (width - dp(18)) / 3
        val pictureSize = dp(172)
        do {
            //标题
            val titleTop = loop + dp(24)
            val titleBottom = titleTop + dp(24)
            rect.left = 0
            rect.top = titleTop
            rect.right = width
            rect.bottom = titleBottom
            canvas.drawRect(rect, paint)
            //两行图片
            var lineTop = titleBottom + margin
            for (i in 0..1) {
                for (j in 0..2) {
                    val left = j * (itemWidth + margin)
                    val top = lineTop
                    val right = left + itemWidth
                    val bottom = top + pictureSize
                    rect.left = left
                    rect.top = top
                    rect.right = right
                    rect.bottom = bottom
                    canvas.drawRect(rect, paint)
                }
                lineTop += margin + pictureSize
            }
            // lineTop less the trailing margin is the bottom of the second tile row. Each section
            // adds 24 of gap, 24 of title, 9 of gap and two rows of 181 less that margin, so loop
            // grows by 410. For example, starting from 32, the title is at 56–80, the tiles at
            // 89–261 and 270–442, and the next loop at 442. Being a do-while, at least one section
            // is drawn.
            loop = lineTop - margin
        } while (loop <= height)
    }
}
