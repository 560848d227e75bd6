package com.braravan.store.utils.commonUtils

object ScreenUtils {
    /** Design width in dp that screens are scaled against. */
    private const val AUTO_SIZE_WIDTH = 375f

    /** [width, height] of the screen in pixels. */
    @JvmStatic
    fun getScreenSize(): IntArray {
        val metrics = APPUtils.getContext().resources.displayMetrics
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun getAutoSizeWidth(): Float = AUTO_SIZE_WIDTH
}
