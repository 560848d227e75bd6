/*
 * Abstract text view that belongs to SharedTimer only while it is on screen: it registers when
 * attached to a window and unregisters when detached, so onTick reaches it only while attached.
 * onTick does nothing here and is left for subclasses to override.
 */
package com.braravan.store.widgets.shareTimerView

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

//简单的子类
abstract class SharedTimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), SharedTimer.SharedTimerHandler {
    override fun onTick() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SharedTimer.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SharedTimer.unregister(this)
    }
}
