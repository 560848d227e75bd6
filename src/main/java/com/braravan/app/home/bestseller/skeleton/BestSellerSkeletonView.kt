/*
 * Draws a loading placeholder for a two-by-two product grid. The view is filled white and split
 * into four equal cells by light grey lines. Each cell gets a thumbnail, a price bar and a name
 * bar, which are cleared to transparency rather than painted, so they show as holes in the white.
 */
package com.braravan.app.home.bestseller.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.braravan.app.ext.dp

class BestSellerSkeletonView: View {

    lateinit var paint: Paint;
    lateinit var linePaint: Paint;
    constructor(context: Context): super(context) {
        init(context)
    }

    private fun init(context: Context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = Color.TRANSPARENT
        // SRC_OUT keeps source alpha times one minus destination alpha; the source here has alpha
        // zero, so every rectangle drawn with this paint clears its pixels to fully transparent.
        paint!!.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint!!.style = Paint.Style.STROKE;
        linePaint!!.strokeWidth = dp(1f);
        linePaint!!.color = Color.parseColor("#E8EAED");
    }


    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(context)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas);
        canvas.drawColor(Color.WHITE);
        // Each half leaves one pixel for the divider: for a 721px wide view the half is 360, the
        // right column starts at 361 and the vertical line sits at x 360.
        val width = (this.width - 1) / 2;
        val height = (this.height - 1) / 2;


        drawItem(0, 0, width, height, canvas);
        drawItem(width + 1, 0, width, height, canvas);
        drawItem(0, height + 1, width, height, canvas);
        drawItem(width + 1, height + 1, width, height, canvas);
        canvas.drawLine(0f, height.toFloat(), this.width.toFloat(), height.toFloat(), this.linePaint)
        canvas.drawLine(width.toFloat(), 0f, width.toFloat(), this.height.toFloat(), this.linePaint);
    }

    fun drawItem(left: Int, top: Int, width: Int, height: Int, canvas: Canvas) {
        //缩略图
        val thumbHeight = height - dp(92)
        // The 92dp subtracted above covers the 16dp top inset, 16dp gap, 16dp price bar, 8dp gap,
        // 16dp name bar and 20dp below; the thumbnail, inset 16dp on three sides, takes the rest
        // of the cell height.
        val thumb = Rect(left + dp(16), top + dp(16), left + width - dp(16), top + dp(16) + thumbHeight);
        canvas.drawRect(thumb, this.paint)

        val barHeight = dp(16)
        val priceNormalOff = top + dp(16) + thumb.height() + dp(16)
        val priceNormal = Rect(left + dp(16), priceNormalOff, left + dp(80), priceNormalOff + barHeight)
        canvas.drawRect(priceNormal, this.paint)

        val nameOff1 = priceNormalOff + priceNormal.height() + dp(8);
        val name1 = Rect(left + dp(16), nameOff1, left + width - dp(16), nameOff1 + dp(16))
        canvas.drawRect(name1, this.paint);

    }

}
