/*
 * Keeps a search field's start and end icons in step with its focus and enabled state, and lets a
 * press on the end strip empty the text. The text and focus listeners registered in init both lead
 * to setDrawable, which reads isFocus, isEnabled and the Arabic check each time it runs.
 * onTouchEvent throttles presses through clickFilter and clears the text when a press lands on the
 * clear strip. It then reports the current text to the optional click listener before the base
 * class handles the touch.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.braravan.store.R;
import com.braravan.store.utils.commonUtils.APPUtils;
import com.braravan.store.utils.commonUtils.StringUtil;
import com.braravan.store.utils.commonUtils.UiUtil;

/**
 * Search field that draws a search icon at the start and, while focused and enabled, a clear icon
 * at the end. While that icon shows, a tap in the 42dp strip at the end edge empties the text. Arabic mirrors both sides
 * by hand.
 */
public class ClearEditText extends AppCompatEditText {

    private Context mContext;
    private Drawable search;
    private Drawable imgAble;
    OnclickListener onclickListener;
    /**
     * Mirrors focus as last reported by the focus listener; setDrawable and onTouchEvent both read
     * this field rather than querying the view.
     */
    private boolean isFocus;
    private TextChangedListener textChangedListener;

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public ClearEditText(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // In the layout editor this returns before loading icons or registering listeners, so the
        // preview shows a plain field.
        if (isInEditMode()) {
            return;
        }
        search = mContext.getResources().getDrawable(R.mipmap.search, null);
        imgAble = mContext.getResources().getDrawable(R.mipmap.search_clear, null);

        setPaddingRelative(UiUtil.dip2Pixel(12), 0, UiUtil.dip2Pixel(12), 0);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Re-run on every edit, although the icon choice depends only on focus and enabled
                // state, not on the text.
                setDrawable();
                if (textChangedListener != null) {
                    textChangedListener.onAfterTextChanged(s);
                }

                // Moves the cursor to the end after each non-empty change, including text set from
                // code; empty text is skipped.
                if (!StringUtil.isEmptyStr(s.toString())) {
                    setSelection(s.toString().length());
                }
            }
        });
        this.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isFocus = hasFocus;
                setDrawable();

            }
        });
        // Sets the initial unfocused icons, since the focus listener only fires on later focus
        // changes.
        setDrawable();

    }

    /**
     * Public way to re-run setDrawable; nothing in this class re-runs it when the enabled state or
     * language changes, because isEnabled and the Arabic check are read only when it is called.
     */
    public void updateStartEndDrawable() {
        setDrawable();
    }

    //设置删除图片
    private void setDrawable() {

        // Unfocused: only the search icon shows. In Arabic it goes in the right slot with null in
        // the bottom slot; otherwise it sits on the left.
        if (!isFocus) {
            //如果没有焦点不显示按钮
            Drawable startDraw = this.search;
            Drawable endDraw = null;
            if (APPUtils.isAraLanguage()) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, startDraw, endDraw);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(startDraw, null, endDraw, null);
            }

        } else {
            //显示删除图标
            Drawable endDraw = null;
            endDraw = imgAble;
            // A disabled field shows no clear icon, matching the isEnabled check that blocks
            // clearing in onTouchEvent.
            if (!isEnabled()) {
                endDraw = null;
            }
            //有焦点
            Drawable startDraw = this.search;
            if (APPUtils.isAraLanguage()) {
                // Arabic swaps the sides: the clear icon goes on the left and the search icon on
                // the right.
                setCompoundDrawablesWithIntrinsicBounds(endDraw, null, startDraw, null);

            } else {
                setCompoundDrawablesWithIntrinsicBounds(startDraw, null, endDraw, null);

            }
        }


    }


    // 最近两次点击的时间，用于过滤 500ms 内的重复点击
    private Long[] time = {0L, 0L};
    /**
     * Shifts the previous press time into time[0], stores the current time in time[1], and passes
     * only if the previous press was more than 500ms ago. Presses at 1000 and 1300 give 1000 <
     * 800, which is false, so the second press is dropped; a dropped press still records its time.
     */
    private Boolean clickFilter() {
        System.arraycopy(time, 1, time, 0, 1);
        time[time.length - 1] = SystemClock.uptimeMillis();
        return time[0] < SystemClock.uptimeMillis() - 500;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (!clickFilter()) {
                return super.onTouchEvent(event);
            }

            // Raw coordinates are compared with the global visible rect, so the hit test never
            // uses view-local positions.
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();

            Rect rect = new Rect();
            this.getGlobalVisibleRect(rect);

            //删除图标的点击区域，宽度42dp
            if (APPUtils.isAraLanguage()) {
                // Narrows the rect to a 42dp strip on the left in Arabic, where setDrawable puts
                // the clear icon, and on the right otherwise.
                rect.right = rect.left + UiUtil.dip2Pixel(42);
            } else {
                rect.left = rect.right - UiUtil.dip2Pixel(42);
            }

            // isFocus and isEnabled are the same conditions under which setDrawable shows the
            // clear icon.
            if (isFocus && isEnabled() && rect.contains(eventX, eventY)) {
                this.setText("");
            }
            // Runs on every unfiltered press. It gets the text after any clear, so the value is ""
            // when the text was cleared.
            if (null != onclickListener) {
                onclickListener.onclick(this.getText().toString());
            }
        }

        // The press always reaches the base class, so cursor placement and focus still work, even
        // after a clear.
        return super.onTouchEvent(event);

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void setOnClick(OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Replaces the search icon and redraws at once; a null drawable leaves that slot empty.
     */
    public void setSearchDrawable(Drawable search) {

        this.search = search;
        setDrawable();
    }

    public interface OnclickListener {
        void onclick(String text);
    }


    public interface TextChangedListener {
        void onAfterTextChanged(Editable s);

    }
}
