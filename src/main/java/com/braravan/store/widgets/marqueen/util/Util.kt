package com.braravan.store.widgets.marqueen.util

import android.content.Context
import com.braravan.store.utils.commonUtils.APPUtils

object Util {
    /** Height of the window's display area in px (application context when [context] is null). */
    @JvmStatic
    fun getWindowHeight(context: Context?): Int =
        (context ?: APPUtils.getContext()).resources.displayMetrics.heightPixels
}
