package com.torbedex.bridge.components.base

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A centered indeterminate spinner filling its parent, shown by Dart while native content loads.
 */
class FWLoading(context: Context) : FrameLayout(context) {
    init {
        addView(
            ProgressBar(context).apply { isIndeterminate = true },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
}
