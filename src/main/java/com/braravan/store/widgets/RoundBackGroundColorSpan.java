package com.braravan.store.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.braravan.store.utils.commonUtils.UiUtil;

/**
 * 圆角
 */
public class RoundBackGroundColorSpan extends ReplacementSpan {
    // 圆角的半径
    private int radius = UiUtil.dip2Pixel(2);

    // 字体的颜色
    private int textColor;

    // 背景颜色
    private int bgColor;

    // 在原有宽度的基础上，增加了addWidth
    private int addWidth = UiUtil.dip2Pixel(4);

    /**
     * -1 keeps the incoming paint's size. Other values are scaled by density, not the font-scale
     * setting.
     */
    private int fontSizeSp = -1;

    public RoundBackGroundColorSpan(int bgColor, int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
    }

    /**
     * radius and addWidth are used as raw pixels here. Only the two-argument constructor converts
     * its defaults from dp.
     */
    public RoundBackGroundColorSpan(int bgColor, int textColor, int radius, int addWidth, int fontSizeSp) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        this.addWidth = addWidth;
        this.fontSizeSp = fontSizeSp;
        this.radius = radius;
    }


    /**
     * This defines how large the span will be: the text width plus addWidth.
     */
    @Override
    public int getSize(Paint p, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured with the same paint used for drawing, so fontSizeSp is included in the reserved width.
        return (int) getCustomTextPaint(p).measureText(text, start, end) + addWidth;
    }

    /**
     * Draws the rounded background and then the text on top of it.
     *
     * @param canvas
     * @param text
     * @param start
     * @param end
     * @param x      左边
     * @param top    顶部
     * @param y      文字baseline的y
     * @param bottom 底部
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tPaint = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = tPaint.getFontMetricsInt();
        // Gap between the text's vertical centre and the line's. With y=50, ascent -20, descent 6,
        // top 20, bottom 60: (30+56)/2 - 40 = 3. The baseline moves to 47.
        int erry =((y + fm.ascent) + (y + fm.descent)) / 2 - (top + bottom) / 2;

        // 矩形原来的颜色
        int primaryColor = paint.getColor();
        // 设置矩形背景色以及font颜色
        paint.setColor(bgColor);
        // The shape is drawn with the copied paint. The caller's paint only has its colour changed
        // and restored below.
        tPaint.setColor(bgColor);
        //绘制圆角矩形
        RectF rect = new RectF(x, top + UiUtil.dip2Pixel(1), (int) tPaint.measureText(text, start, end) + addWidth + x, bottom - UiUtil.dip2Pixel(1));
        canvas.drawRoundRect(rect, radius, radius, tPaint);

        // Make sure you set the paint color to your text color or you won't see anything.
        tPaint.setColor(textColor);
        // Draw your text next but x has to be offset by addWidth / 2 so you have some padding.
        canvas.drawText(text, start, end, x+addWidth/2, y-erry, tPaint);

        // 恢复矩形原来的颜色
        paint.setColor(primaryColor);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSizeSp != -1) {
            float fontSizeInPx = fontSizeSp * textPaint.density;
            textPaint.setTextSize(fontSizeInPx);
        }
        return textPaint;
    }
}
