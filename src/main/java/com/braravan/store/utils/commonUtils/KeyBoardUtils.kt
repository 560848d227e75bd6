/*
 * Opens and closes the soft keyboard through InputMethodManager.
 */
package com.braravan.store.utils.commonUtils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.ref.WeakReference

object KeyBoardUtils {
    /** Focuses the view (if still alive) and opens the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: WeakReference<out View?>) {
        // If the view has already been collected, nothing happens.
        val v = view.get() ?: return
        v.requestFocus()
        // Posting defers showSoftInput until the view's queued work, including the focus change,
        // has run.
        v.post {
            val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // With nothing focused, the decor view's token is used; with no token at all there is
        // nothing to hide.
        val token = (activity.currentFocus ?: activity.window?.decorView)?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
    }
}
