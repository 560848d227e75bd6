/*
 * An EditText that hands each finished text change to an optional listener and then moves the
 * cursor to the end of any non-empty text. Each constructor stores the context and calls init,
 * which registers one TextWatcher for the whole life of the view. The listener field is read at
 * every change, so setTextChangedListener works whether it is called before or after typing
 * starts.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.braravan.store.utils.commonUtils.StringUtil;
import com.braravan.store.utils.commonUtils.UiUtil;

public class InDentEditText extends AppCompatEditText {
    private Drawable imgAble, edit;

    public InDentEditText(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public InDentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public InDentEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private Context mContext;
    private ClearEditText.TextChangedListener textChangedListener;
    /**
     * A first-line indent of 20 dp, converted to pixels, with no indent for the following lines.
     */
    private LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(UiUtil.dip2Pixel(20), 0);

    public void setTextChangedListener(ClearEditText.TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {
        void onAfterTextChanged(Editable editable);
    }

    /**
     * @description 初始化
     */
    private void init() {
        // Only afterTextChanged does work; the other two callbacks are left empty.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The listener runs before the cursor is moved, so it sees the selection as the
                // edit left it.
                if (textChangedListener != null) {
                    textChangedListener.onAfterTextChanged(editable);
                }
                // For non-empty text the cursor always jumps to the end: inserting X into "abc"
                // after "ab" gives "abXc" and a cursor at 4, not 3.
                if (!StringUtil.isEmptyStr(editable.toString())) {
                    setSelection(editable.toString().length());
                }
            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch handling stays the default one.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    ClearEditText.OnclickListener onclickListener;

    public interface OnclickListener {
        void onclick(String content);
    }

    /**
     * Stores the click listener in the field declared above.
     */
    public void setOnClick(ClearEditText.OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }
}
