package com.braravan.app.ext

import com.braravan.store.utils.commonUtils.UiUtil

/**
 * Plain forms of Int.dp()/Float.dp() for the views that write dp(12) / dp(8f).
 */
fun dp(value: Int): Int = UiUtil.dip2Pixel(value)

fun dp(value: Float): Float = UiUtil.dip2Pixel(value.toInt()).toFloat()

/**
 * Property forms (16.dp / 4f.dp) used by the custom views.
 */
val Int.dp: Int
    get() = UiUtil.dip2Pixel(this)

val Float.dp: Float
    get() = UiUtil.dip2Pixel(this.toInt()).toFloat()
