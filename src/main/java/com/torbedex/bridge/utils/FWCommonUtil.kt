package com.torbedex.bridge.utils

import android.content.Context
import android.util.TypedValue

object FWCommonUtil {

    /** dp to whole pixels for the context's display. */
    fun dpToPx(dp: Number, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()

    /** sp to whole pixels, following the user's font scale. */
    fun spToPx(sp: Number, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
}
