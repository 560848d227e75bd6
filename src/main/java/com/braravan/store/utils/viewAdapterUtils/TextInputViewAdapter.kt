/*
 * Gives TextInputView two-way binding on "content": setContent pushes model values in, and
 * setListener reports every text change to the binding, which then reads the new value back
 * through getContent.
 */
package com.braravan.store.utils.viewAdapterUtils

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.braravan.store.widgets.TextInputView

@BindingAdapter("content")
fun setContent(view: TextInputView, content: String?) {
    // An unchanged value is skipped, so a value just read back through getContent is not written
    // again, which could fire the change listener once more.
    if (view.contentText == content) {
        return
    }
    // Null, empty and whitespace-only strings all become "", so "   " clears the field.
    if (content.isNullOrBlank()) {
        view.contentText = ""
    } else {
        view.contentText = content
    }
}

/**
 * The event name links this getter to the textAttrChanged listener that setListener installs.
 */
@InverseBindingAdapter(attribute = "content", event = "textAttrChanged")
fun getContent(view: TextInputView): String {
    return view.contentText
}

@BindingAdapter(value = ["textAttrChanged"])
fun setListener(view: TextInputView, textChangeListener: InverseBindingListener?) {
    if (textChangeListener == null) {// 静默处理
        return
    }
    view.setOnContentChangeListener( object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Only this callback notifies the binding; the before and after callbacks stay empty.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            textChangeListener.onChange()
        }

    })

}
