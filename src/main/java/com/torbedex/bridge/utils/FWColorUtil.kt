package com.torbedex.bridge.utils

import android.graphics.Color

/**
 * Parses the color strings Dart sends: "#RGB", "#RRGGBB" or "#AARRGGBB" (the "#" may be left out).
 * Unreadable strings give transparent.
 */
internal object FWColorUtil {

    fun parseColor(colorString: String): Int {
        var hex = colorString.trim().removePrefix("#")
        if (hex.length == 3) {
            hex = hex.map { "$it$it" }.joinToString("")
        }
        return try {
            Color.parseColor("#$hex")
        } catch (e: IllegalArgumentException) {
            FWLogUtils.e { "Invalid color: $colorString" }
            Color.TRANSPARENT
        }
    }

    /**
     * opacity runs from 0.0 to 1.0 and replaces the alpha of the color; values outside are clamped.
     */
    fun parseColorWithAlpha(opacity: Double, colorString: String): Int {
        val color = parseColor(colorString)
        val alpha = (opacity.coerceIn(0.0, 1.0) * 255).toInt()
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))
    }
}
