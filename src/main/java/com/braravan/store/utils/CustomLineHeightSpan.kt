package com.braravan.store.utils

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Sets every line of the spanned text to [height] px, growing or shrinking the descent. */
class CustomLineHeightSpan(private val height: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
    ) {
        val current = fm.descent - fm.ascent
        if (current <= 0) return
        val diff = height - current
        fm.descent += diff
        fm.bottom = fm.descent
    }
}
