/*
 * Wraps one AppCompatEditText that fills the layout's width; contentText and
 * setOnContentChangeListener both go straight to that inner field.
 */
package com.braravan.store.widgets

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text input field wrapped in a layout; data binding reads and writes its text as "content".
 */
class TextInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val editText = AppCompatEditText(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var contentText: String
        get() = editText.text?.toString() ?: ""
        set(value) {
            editText.setText(value)
            // Places the cursor after the new text; setting text also fires any registered
            // watchers.
            editText.setSelection(value.length)
        }

    fun setOnContentChangeListener(watcher: TextWatcher) {
        // Each call adds one more watcher, and none are removed.
        editText.addTextChangedListener(watcher)
    }
}
