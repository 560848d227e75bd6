/*
 * Shows the base_wait_payment_ends_in text followed by the time left, adding a day count once a
 * full day remains. After the end passes, it stops updating the text and invokes an optional
 * callback instead.
 */
package com.braravan.store.widgets.shareTimerView

import android.content.Context
import android.util.AttributeSet
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.StringUtil

class EndsInTextView:  SharedTimerTextView {
    /**
     * Invoked on every tick while the remaining time is zero or less, including the setter's
     * immediate tick, so it can fire more than once.
     */
    private var _timerOut: (()->Unit)? = null

    var endTime: Long = 0
        set(value) {
            field = value
            onTick()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setOnTimeOut(timerOut: (()->Unit)?){
        _timerOut = timerOut
    }

    override fun onTick() {
        var t =
            ((endTime - System.currentTimeMillis()) / 1000)
        if (t <= 0) {
            // The text keeps its last value, because this branch returns before any text is
            // written.
            _timerOut?.invoke()
            return
        }
        // For example, 93784 s gives 1 day, 2 h, 3 min and 4 s, which shows as 01d 02:03:04.
        val day = t / 86400
        val hours = (t % 86400) / 3600
        val minutes = (t % 3600) / 60
        val seconds = t % 60

        if(day > 0) {
            text = "${StringUtil.getString(R.string.base_wait_payment_ends_in)} ${String.format("%02d",day)}d " +
                    "${String.format("%02d",hours)}:" +
                    "${String.format("%02d",minutes)}:" +
                    String.format("%02d", seconds)
        } else {
            text = "${StringUtil.getString(R.string.base_wait_payment_ends_in)} " +
                    "${String.format("%02d",hours)}:" +
                    "${String.format("%02d",minutes)}:" +
                    String.format("%02d", seconds)
        }

    }
}
