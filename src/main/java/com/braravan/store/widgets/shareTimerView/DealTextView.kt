/*
 * Shows a deal's end as a localized "ends" date label and, once fewer than 24 hours remain,
 * replaces it on each tick with an hours:minutes:seconds countdown. Setting endTime writes the
 * date text first and then calls onTick at once, so a deadline less than a day away shows the
 * countdown immediately.
 */
package com.braravan.store.widgets.shareTimerView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.APPUtils
import com.braravan.store.utils.commonUtils.StringUtil
import java.text.SimpleDateFormat
import java.util.Locale

class DealTextView: SharedTimerTextView {
    var endTime: Long = 0
        set(value) {
            field = value
            setText(
                StringUtil.getParameResourse(
                    R.string.base_ends_arg, *arrayOf<Any>(
                        // Locales whose month abbreviation already ends with "." would otherwise show ".."
                        SimpleDateFormat(
                            "MMM. dd", Locale(APPUtils.getLanguageCode())
                        ).format(value).replace("..", ".")
                    )
                )
            )
            onTick()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)


    /**
     * Hidden views are skipped. While a day or more remains, nothing is written here, so the date
     * label from the setter stays. Past deadlines clamp to 0 and read 00:00:00.
     */
    override fun onTick() {
        if (visibility == View.VISIBLE) {
            // Whole seconds left, e.g. 3,725,400 ms gives 3725 s, which is 1 h, 2 min, 5 s and
            // shows as 01:02:05.
            val endTimeSeconds =
                (endTime.minus(System.currentTimeMillis())).div(1000).coerceAtLeast(0)
            if (endTimeSeconds < 24 * 3600) {
                val hours = endTimeSeconds / 3600
                val minutes = (endTimeSeconds % 3600) / 60
                val seconds = endTimeSeconds % 60
                setText(
                    StringUtil.getParameResourse(
                        R.string.goods_ends_in, *arrayOf<Any>(
                            "${String.format("%02d", hours)}:${String.format("%02d", minutes)}:${
                                String.format(
                                    "%02d", seconds
                                )
                            }"
                        )
                    )
                )
            }
        }
    }
}
