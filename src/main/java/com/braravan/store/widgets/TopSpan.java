/*
 * A replacement span that draws its text in a fixed pixel size, keeping the source paint's color
 * and other settings, and places the baseline from the line's top and bottom plus an offset.
 */
package com.braravan.store.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TopSpan extends ReplacementSpan {

    //字体大小，单位 Px
    private float mFontSizePx;
    //距离底部位置，单位 Px
    private float mOffsetPx;

    public TopSpan(float fontSizePx, float offsetPx){
        super();
        mFontSizePx = fontSizePx;
        mOffsetPx = offsetPx;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end,
                       @Nullable Paint.FontMetricsInt fontMetricsInt) {
        CharSequence text = charSequence.subSequence(start, end);
        TextPaint newPaint = getCustomTextPaint(paint);
        // Width is measured with the resized paint; fontMetricsInt is left as passed in.
        return (int)newPaint.measureText(text.toString());
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        CharSequence newText = text.subSequence(start, end);
        TextPaint newPaint = getCustomTextPaint(paint);

        float realY = y;
        Paint.FontMetricsInt fmPaint = newPaint.getFontMetricsInt();
        // Simplifies to top + bottom - y - ascent - descent + mOffsetPx; e.g. top 0, bottom 60,
        // baseline y 45, ascent -20, descent 5 gives 60 - 45 + 20 - 5 = 30 plus the offset, and a
        // larger offset moves the text down.
        realY = y - (y + y+ fmPaint.descent + fmPaint.ascent - (bottom + top))+mOffsetPx;

        canvas.drawText(newText.toString(), x, realY, newPaint);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        // The copy keeps typeface, flags and other settings of the text around the span, and only
        // the size is replaced.
        TextPaint paint = new TextPaint(srcPaint);
        //自定义字体大小
        paint.setTextSize(mFontSizePx);
        //自定义字体颜色
        paint.setColor(srcPaint.getColor());
        return paint;
    }
}
