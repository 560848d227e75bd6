package com.braravan.app.ext

import android.view.View

/**
 * Short form of margin() for callers that only move the top and/or bottom edge.
 */
fun View.margin(top: Int? = null, bottom: Int? = null) = margin(topMargin = top, bottomMargin = bottom)
