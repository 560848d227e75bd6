/*
 * Draws a coupon label inside a 1dp orange-red rectangle, followed by a message that sits beside
 * the coupon on the same row when the coupon fits on one line, with any overflow wrapping
 * underneath. onMeasure lays out the coupon text, stores the box size in couponTextWidth and
 * couponTextHeight, and picks the view size. onDraw reads those stored fields to draw the border
 * and place the message, so it depends on a measure pass after each text change. getChunk decides
 * how many message characters go beside the coupon, preferring to break at a space.
 */
package com.braravan.app.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil
import kotlin.math.ceil

/**
 * 优惠券样式
 */
class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
    defStyleRes: Int = -1
) : View(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * couponPaint always uses the fixed orange-red colour and the bold font. textPaint takes its
     * colour, size and font from the attributes.
     */
    private val couponPaint = TextPaint()
    private val textPaint = TextPaint()
    private val couponBorderPaint = Paint()
    private var textColor: Int = Color.BLACK
    private var textSize: Float = dp(14).toFloat()
    /**
     * Both strings are replaced in init by attribute values or fallbacks, and later by setCoupon
     * and setText.
     */
    private var couponValue: String = ""
    private var messageValue: String = ""

    //券文案 左右 上下 padding
    private var couponStartPadding: Int = dp(5)
    private var couponEndPadding: Int = dp(5)
    private var couponTopPadding: Int = dp(3)
    private var couponBottomPadding: Int = dp(3)

    //券文案 和 普通文案 之间的水平 和 垂直 空间
    private var hSpaceCoupon2Text: Int = dp(4)
    private var vSpaceCoupon2Text: Int = dp(2)

    //优惠券占得宽高
    private var couponTextWidth: Float = 0f
    private var couponTextHeight: Float = 0f

    //文本的字体
    private var textStyle = 0

    /**
     * The TypedArray is recycled only after init has copied every value out, because it can't be
     * read after recycle.
     */
    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CouponView)
        init(context, typeArray);
        typeArray.recycle()
    }

    private fun init(context: Context, typeArray: TypedArray) {
        // The numbers are indexes into the CouponView styleable. A missing message falls back to a
        // string resource, and a missing coupon falls back to an empty string.
        textColor = typeArray.getInt(2, Color.BLACK)
        textSize = typeArray.getDimension(3, dp(14).toFloat())
        textStyle = typeArray.getInt(4, 0)
        messageValue = typeArray.getString(1) ?: StringUtil.getString(R.string.goods_with_coupon_desc)
        couponValue = typeArray.getString(0) ?: ""

        // Renders this view through a software layer instead of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        couponPaint.color = 0xFFFF5023.toInt()
        couponPaint.textSize = textSize
        couponPaint.typeface =
            Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
        couponBorderPaint.color = 0xFFFF5023.toInt()
        couponBorderPaint.style = Paint.Style.STROKE
        couponBorderPaint.strokeWidth = dp(1).toFloat()
        textPaint.color = textColor
        textPaint.textSize = textSize
        // A text style of 1 selects the bold font, and any other value selects the regular font.
        if (textStyle == 1) {
            textPaint.typeface =
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_bold.ttf")
        } else {
            textPaint.typeface =
                Typeface.createFromAsset(context.assets, "fonts/inter_tight_regular.ttf")
        }
    }

    /**
     * The coupon text wraps within the spec width minus the horizontal paddings, and its line
     * count decides between the side-by-side layout and the stacked layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // An unspecified width (size 0) or one narrower than the paddings lays out at width 0.
        val couponTextWidth = (width - couponStartPadding - couponEndPadding).coerceAtLeast(0)
        val couponLayout = StaticLayout.Builder
            .obtain(couponValue, 0, couponValue.length, couponPaint, couponTextWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
        var ww = width
        var hh: Int
        //初始化
        this.couponTextHeight = 0f
        this.couponTextWidth = 0f
        // With a single coupon line, the box width is the measured text width plus the paddings.
        if (couponLayout.lineCount <= 1) {
            //优惠券文案只有 1 行
            this.couponTextWidth =
                couponPaint.measureText(couponValue) + couponStartPadding + couponEndPadding
            this.couponTextHeight =
                couponLayout.height + couponTopPadding + couponBottomPadding.toFloat()
            // With no message, the view is just the coupon box, with its width rounded up.
            if (messageValue.isEmpty()) {
                hh = couponTextHeight.toInt()
                ww = ceil(this.couponTextWidth).toInt()
            } else {
                // Space left on the coupon's row: for example, width 300 minus a box of 80 minus a
                // gap of 4 leaves 216 for the message.
                val remainderWidth = width - this.couponTextWidth - hSpaceCoupon2Text
                val index = if (remainderWidth > 0) getChunk(messageValue, remainderWidth, textPaint) else 0
                // Part of the message doesn't fit beside the coupon, so the rest wraps at full
                // width below it. The height becomes box height plus gap plus wrapped text height,
                // and the width stays at the spec size.
                if (index < messageValue.length) {
                    val t = messageValue.substring(index)
                    val textLayout = StaticLayout.Builder
                        .obtain(t, 0, t.length, textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(false)
                        .build()
                    hh = (couponTextHeight + textLayout.height + vSpaceCoupon2Text).toInt()
                } else {
                    // The whole message fits beside the coupon, so the width shrinks to box, gap
                    // and message, and the height is the box height.
                    val text = this.couponTextWidth + textPaint.measureText(messageValue)
                    hh = couponTextHeight.toInt()
                    ww = ceil(text + hSpaceCoupon2Text).toInt()
                }
            }
        } else {
            // With a multi-line coupon, the box is as wide as its widest line plus paddings, and
            // the whole message goes below it.
            for (i in 0 until couponLayout.lineCount) {
                this.couponTextWidth =
                    couponPaint.measureText(
                        couponValue.substring(
                            couponLayout.getLineStart(i),
                            couponLayout.getLineEnd(i)
                        )
                    ).coerceAtLeast(this.couponTextWidth)
            }
            this.couponTextWidth =
                this.couponTextWidth + (couponStartPadding + couponEndPadding)
            this.couponTextHeight =
                couponLayout.height + couponTopPadding + couponBottomPadding.toFloat()
            val textLayout = StaticLayout.Builder
                .obtain(messageValue, 0, messageValue.length, textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0f, 1f)
                .setIncludePad(false)
                .build()
            hh = (couponTextHeight + textLayout.height + vSpaceCoupon2Text).toInt()
        }
        // An exact width or height spec replaces the computed value.
        if (widthMode == MeasureSpec.EXACTLY) {
            ww = width
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            hh = height
        }
        setMeasuredDimension(ww, hh)
    }

    /**
     * requestLayout makes onMeasure recompute the box fields that onDraw reads.
     */
    fun setCoupon(coupon: String) {
        couponValue = coupon
        requestLayout()
        invalidate()
    }

    fun setText(text: String) {
        messageValue = text
        requestLayout()
        invalidate()
    }

    /**
     * The coupon is laid out again at the current width, the same way onMeasure does it, so its
     * line breaks match the stored box size.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val couponTextWidth = (width - couponStartPadding - couponEndPadding).coerceAtLeast(0)
        val couponLayout = StaticLayout.Builder
            .obtain(couponValue, 0, couponValue.length, couponPaint, couponTextWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
        canvas.save()
        canvas.translate(couponStartPadding.toFloat(), couponTopPadding.toFloat())
        couponLayout.draw(canvas)
        canvas.restore()
        // The border is inset 1dp from each edge of the box that onMeasure stored.
        canvas.drawRect(
            dp(1).toFloat(),
            dp(1).toFloat(),
            this.couponTextWidth - dp(1),
            this.couponTextHeight - dp(1),
            couponBorderPaint
        )
        var index = 0
        // For a one-line coupon, the head of the message is drawn right of the box, level with the
        // coupon text's top padding.
        if (couponLayout.lineCount == 1) {
            val remainderWidth = width - this.couponTextWidth - hSpaceCoupon2Text
            index =
                if (remainderWidth > 0) getChunk(messageValue, remainderWidth, textPaint) else 0
            if (index > 0) {
                val t = messageValue.substring(0, index)
                val textLayout = StaticLayout.Builder
                    .obtain(t, 0, t.length, textPaint, remainderWidth.toInt())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(0f, 1f)
                    .setIncludePad(false)
                    .build()
                canvas.save()
                canvas.translate(this.couponTextWidth + hSpaceCoupon2Text, couponTopPadding.toFloat())
                textLayout.draw(canvas)
                canvas.restore()
            }
        }
        // The rest of the message goes below the box and the vertical gap: the whole message when
        // index is 0, otherwise the part after the head.
        val t = messageValue.substring(index)
        val textLayout = StaticLayout.Builder
            .obtain(t, 0, t.length, textPaint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(false)
            .build()
        canvas.save()
        canvas.translate(0f, this.couponTextHeight + vSpaceCoupon2Text)
        textLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * 计算在 maxWidth 内可放下的字符数, 尽量在空格处断开
     */
    private fun getChunk(text: String, maxWidth: Float, textPaint: TextPaint): Int {
        // breakText, measuring forwards, returns how many leading characters fit within maxWidth.
        val  result = textPaint.breakText(text, true, maxWidth, null)
        // Break points are only adjusted when some, but not all, characters fit.
        if (result > 0 && result < text.length) {
            if (text[result - 1] != ' ') {
                // 不是空格
                if (text.length > result && text[result] == ' ') {
                    return result + 1
                }
                // The scan goes back to the nearest space and breaks after it. For "hello world"
                // with 8 fitting, r moves from 7 to 5, and the result is 6, leaving "hello " on
                // the first row.
                var r = result - 1
                while (text[r] != ' ') {
                    // If no space is found above index 0, the hard break at result is kept.
                    if (--r <= 0) {
                        return result
                    }
                }
                return r + 1
            }
        }
        return result
    }
}
