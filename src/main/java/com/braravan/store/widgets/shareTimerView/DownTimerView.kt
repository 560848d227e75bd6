/*
 * Displays a countdown as six digit TextViews from the inflated layout and animates each digit
 * change with a slide-and-fade flip. The view registers with SharedTimer while attached to a
 * window and unregisters on detach, so ticks arrive only while it is attached. Setting endTime
 * also ticks at once. Each tick splits the remaining seconds into hours, minutes and seconds and
 * passes every digit to flipTextView, which animates only the digits whose text changed.
 */
package com.braravan.store.widgets.shareTimerView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.braravan.store.R
import com.braravan.store.databinding.ViewDownTimerBinding

class DownTimerView:FrameLayout, SharedTimer.SharedTimerHandler {
    /**
     * Inflated and attached to this FrameLayout while the view is constructed, so the digit views
     * exist before endTime is first set.
     */
    val binding: ViewDownTimerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_down_timer, this, true)

    var endTime: Long = 0
        set(value) {
            field = value
            onTick()
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SharedTimer.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SharedTimer.unregister(this)
    }

    /**
     * An empty view takes the text without animation, which covers the first tick. Equal text
     * returns early so unchanged digits don't flip.
     */
    private fun flipTextView(textView: TextView, newText: String) {
        if (textView.text.isNullOrEmpty()) {
            textView.text = newText
            return
        }
        if (textView.text == newText) return
        // Posted so the view has been measured. A zero width or height means it isn't laid out
        // yet, so the text is set directly.
        textView.post {
            val width = textView.width
            val height = textView.height
            if (width == 0 || height == 0) {
                textView.text = newText
                return@post
            }

            val parent = textView.parent as? ViewGroup
            if (parent == null) return@post

            // Copy of the old digit that slides out downwards while the real view slides in from above
            val snapshot = TextView(context).apply {
                layoutParams = textView.layoutParams
                text = textView.text
                // textSize reads in pixels while the setter takes sp, so dividing by scaledDensity
                // gives the copy the same size.
                textSize = textView.textSize / context.resources.displayMetrics.scaledDensity
                typeface = textView.typeface
                textAlignment = textView.textAlignment
                setTextColor(textView.currentTextColor)
                gravity = textView.gravity
                setWidth(width)
                setHeight(height)
                // Copying x and y places the copy over the old digit. Adding it at index + 1 draws
                // it above the real view.
                x = textView.x
                y = textView.y
            }

            val index = parent.indexOfChild(textView)
            parent.addView(snapshot, index + 1)
            textView.text = newText
            // The real view starts one height above its place and transparent, then slides to 0
            // and fades in while the copy slides one height down, all over 400 ms together.
            textView.translationY = -height.toFloat()
            textView.alpha = 0f


            val interpolator = AccelerateDecelerateInterpolator()

            val animOutDown = ObjectAnimator.ofFloat(snapshot, "translationY", 0f, height.toFloat()).apply {
                duration = 400
                this.interpolator = interpolator
            }

            val animInUp =
                ObjectAnimator.ofFloat(textView, "translationY", -height.toFloat(), 0f).apply {
                duration = 400
                this.interpolator = interpolator
            }

            val animFadeIn =
                ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).apply {
                duration = 400
                this.interpolator = interpolator
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(animOutDown, animInUp, animFadeIn)
                addListener(object : AnimatorListenerAdapter() {
                    // Removes the copy and restores translation and alpha, so the next flip starts
                    // from the resting position.
                    override fun onAnimationEnd(animation: Animator) {
                        parent.removeView(snapshot)
                        textView.alpha = 1f
                        textView.translationY = 0f
                    }
                })
            }
            animatorSet.start()
        }
    }

    /**
     * For example, t = 45296 s gives 12 h, 34 min and 56 s, shown as the digits 1 2 3 4 5 6. Hours
     * above 99 put two digits into tvHour1, so 123 h shows 12 and 3.
     */
    override fun onTick() {
        var t =
            ((endTime - System.currentTimeMillis()) / 1000)
        // A past deadline clamps to zero, so every digit reads 0.
        if (t <= 0) {
            t = 0
        }
        val hours = t / 3600
        val minutes = (t % 3600) / 60
        val seconds = t % 60

        flipTextView(binding.tvHour1,(hours / 10).toString())
        flipTextView(binding.tvHour2,(hours % 10).toString())
        flipTextView(binding.tvMinute1,(minutes / 10).toString())
        flipTextView(binding.tvMinute2,(minutes % 10).toString())
        flipTextView(binding.tvSecond1,(seconds / 10).toString())
        flipTextView(binding.tvSecond2,(seconds % 10).toString())

    }

}
