/*
 * Converts dp to pixels using screen density, adding 0.5 so truncation rounds: 10dp at density
 * 2.75 gives 28.
 */
package com.braravan.store.utils.commonUtils

import android.content.Context

object SpaceTransformUtil {
    /** dp to whole pixels, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
