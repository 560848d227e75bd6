/*
 * Shrinks the text size so the text fits the width the parent allows, minus a 10dp margin, then
 * sizes the view to the shrunk text. The size captured at construction is the baseline for every
 * calculation. onMeasure measures the text at that size, and reMeasure runs once after each text
 * change. isCalculationComplete blocks repeat runs until onTextChanged clears it.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.braravan.store.utils.commonUtils.UiUtil;

import java.math.BigDecimal;

/**
 * 动态自适应宽度的Textview
 */
public class CustomDynamicSizeTextView extends AppCompatTextView {
    /**
     * Width of the text at the baseline size, measured with a Paint that carries only that size.
     */
    private int textActualWidth;

    /**
     * Target width: the actual width, capped at the available width minus 10dp and never below 0.
     */
    private int textExpectdWidth;

    private boolean isCalculationComplete = false;
    /**
     * Baseline size in pixels; setTextSize in reMeasure does not update it, so each shrink starts
     * from the original size.
     */
    private float oldTextSize = 0;
    private int mtextHeight;

    public CustomDynamicSizeTextView(Context context) {
        super(context);
        setOldTextSize(getTextSize());
    }

    public CustomDynamicSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOldTextSize(getTextSize());
    }

    public CustomDynamicSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOldTextSize(getTextSize());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        getTextWidth(widthMeasureSpec);
        // The height comes from the spec size and is reused by setMeasuredDimension in reMeasure.
        mtextHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (!isCalculationComplete) {
            reMeasure();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Clearing the flag makes the next measure pass recompute the size for the new text.
        isCalculationComplete = false;
    }

    // 获取该控件下文字的宽度，并不是该控件的宽度
    private void getTextWidth(int widthMeasureSpec) {
        // 获取文字内容
        if (this.getText() == null || TextUtils.isEmpty(this.getText().toString())) {
            // Empty text leaves both widths from the previous text in place.
            return;
        }

        // 获取期望宽度
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        // 获得实际宽度
        Paint paint = new Paint();
        paint.setTextSize(getOldTextSize());
        textActualWidth = (int) paint.measureText(this.getText()
                .toString());
        //  如果预期宽度 > 实际宽度，则控件宽度设置为实际宽度 否则 控件宽度设置为预期宽度
        textExpectdWidth = Math.max(0, Math.min(textActualWidth, viewWidth - UiUtil.dip2Pixel(10)));
    }

    // 自适应进行view的textsize重新设置
    private void reMeasure() {

        // Starts from the baseline; if the text already fits, this size and the actual width are
        // applied unchanged.
        float tempTextSize = oldTextSize;
        int actualWidth = textActualWidth;

        // 如果预期宽度 > 实际宽度，则控件宽度 = 预期宽度
        // 所以重点考虑 预期宽度 < 实际宽度的情景：即文字实际宽度有点多时，需要进行字体size自适应
        if (actualWidth > textExpectdWidth) {

            // 计算当前字体的宽度比:设置字号=原字号 * 比例
            double widthRate = div(Double.parseDouble("" + textActualWidth), Double.parseDouble("" + textExpectdWidth), 2);
            // Example: an actual width of 300px and a target of 200px give a rate of 1.50, and a
            // baseline of 42px gives 28.00, rounded up to 28. If the target is 0, div returns 0.0
            // at both steps and the size becomes 0.
            Double tempResult = div(Double.parseDouble("" + getOldTextSize() * 1.0), Double.parseDouble("" + widthRate), 2);
            tempTextSize = (float) Math.ceil(tempResult);


            //代入计算实际宽度
            Paint paint = new Paint();
            paint.setTypeface(getPaint().getTypeface());
            paint.setTextScaleX(getPaint().getTextScaleX());
            paint.setTextSize(tempTextSize);
            float measureText = paint.measureText(getText().toString());


            actualWidth = (int) measureText;
            // The estimate from the ratio can still overflow after rounding, so the size drops by
            // 1px at a time until the measured width fits.
            while (actualWidth > textExpectdWidth) {
                tempTextSize = tempTextSize - 1;

                //代入计算实际宽度
                Paint paint2 = new Paint();
                paint2.setTypeface(getPaint().getTypeface());
                paint2.setTextScaleX(getPaint().getTextScaleX());
                paint2.setTextSize(tempTextSize);


                float measureText2 = paint2.measureText(getText()
                        .toString());

                //再次赋值
                actualWidth = (int) measureText2;

            }
        }

        //设置字号大小
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tempTextSize);

        //设置不再计算
        isCalculationComplete = true;

        //设置设置自身的宽度
        this.setMeasuredDimension(actualWidth + UiUtil.dip2Pixel(10), mtextHeight);



    }

    public float getOldTextSize() {
        return oldTextSize;
    }

    /**
     * A new baseline takes effect only at the next recalculation, which happens after a text
     * change.
     */
    public void setOldTextSize(float oldTextSize) {
        this.oldTextSize = oldTextSize;
    }


    /**
     * Divides BigDecimals built from the values' string forms to 10 places, then rounds half-up to
     * the scale: 300 / 200 at scale 2 gives 1.50. A zero divisor or a negative scale returns 0.0.
     */
    public Double div(Double v1, Double v2, int scale) {
        if (v2 == 0) {
            return 0.0;
        }
        if (scale < 0) {
            return 0.0;
        }

        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, 10, BigDecimal.ROUND_HALF_UP).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
