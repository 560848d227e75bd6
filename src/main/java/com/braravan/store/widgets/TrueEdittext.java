/*
 * An EditText that keeps its parent from taking touch gestures while the user presses or drags in
 * it, and reports the back key through a listener before the input method handles it.
 */
package com.braravan.store.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TrueEdittext extends AppCompatEditText {
    public TrueEdittext(Context context) {
        super(context);
    }

    public TrueEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrueEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down and move ask the parent chain not to intercept, so a scrolling container does not
        // take the drag; getParent() is dereferenced, so the view must be attached.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // 通知父控件 不要干扰

                getParent().requestDisallowInterceptTouchEvent(true);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key release triggers hide(), so one press calls it once; the event still goes
        // to super so the input method closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.hide();
            }

        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void SetListener(OnHideKeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * Null until SetListener is called; while null, back presses do nothing extra.
     */
    public OnHideKeyboardListener listener;

    public interface OnHideKeyboardListener {
        void hide();
    }
}
