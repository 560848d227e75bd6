/*
 * Converts dp to pixels via UiUtil.dip2Pixel; Float input is truncated first.
 */
package com.braravan.app.ext

import com.braravan.store.utils.commonUtils.UiUtil

inline fun Int.dp() = UiUtil.dip2Pixel(this)

inline fun Float.dp(): Float = UiUtil.dip2Pixel(this.toInt()).toFloat()
