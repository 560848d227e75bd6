/*
 * Shows short text messages as toasts, either centred or at the bottom of the screen, and also
 * shows custom-layout toasts and snackbars. showCenter and showBottom post their work to the main
 * looper, while showCent, showCustom and showSnackBar run on the calling thread. The three
 * plain-toast methods share one current toast, its text and the time it was shown. A new toast
 * therefore cancels the previous one, and a repeat of the same text within two seconds is dropped.
 * Any exception while building or showing a toast goes to ErrorReport rather than the caller.
 */
package com.braravan.store.utils.commonUtils

import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.braravan.app.ext.margin
import com.braravan.store.R
import com.braravan.store.utils.ErrorReport

import kotlin.jvm.JvmStatic

object ToastUtils {
    /**
     * Most recent toast from showCenter, showBottom or showCent; cancel and the next show act on
     * it, while toasts from showCustom are never stored here.
     */
    private var mToast: Toast? = null
    private var mCurrentToastMsg: CharSequence? = null
    /**
     * Time in milliseconds when mCurrentToastMsg was last shown; skipped repeats do not update it,
     * so the two-second window counts from the last toast actually shown.
     */
    private var mToastTimestamp = 0L
    /*** 弹出吐 */
    @JvmStatic
    fun showCenter(message: CharSequence) {
        Handler(Looper.getMainLooper()).post {
            try {
                val timestamp = System.currentTimeMillis()
                // Drops a repeat of the same text within 2000 ms: text shown at 1000 is skipped
                // again at 2500 but shown at 3100.
                if (message == mCurrentToastMsg && timestamp <= mToastTimestamp + 2000) {
                    return@post
                }
                mToast?.cancel()
                mToast = Toast.makeText(APPUtils.getContext(), message, Toast.LENGTH_SHORT)
                // Only when the toast exposes a view is the first TextView child enlarged to 15sp
                // text; otherwise the default styling stays.
                if (mToast!!.view != null) {
                    val mView = mToast!!.view
                    val act = mView as ViewGroup
                    val childCount = act.childCount
                    for (i in 0..childCount) {
                        if (act.getChildAt(i) is TextView) {
                            val tv = act.getChildAt(i) as TextView
                            tv.setTextSize(15f)
                            break
                        }
                    }
                }
                mToast!!.setGravity(Gravity.CENTER, 0, 0)
                mCurrentToastMsg = message
                mToastTimestamp = timestamp
                mToast!!.show()
            } catch (e: Exception) {
                ErrorReport.report(e)
            }

        }


    }

    /**
     * Same as showCenter apart from bottom gravity, and it shares the same dedupe state, so a
     * message shown centred is not shown again at the bottom within two seconds.
     */
    @JvmStatic
    fun showBottom(message: CharSequence) {
        Handler(Looper.getMainLooper()).post {
            try {
                val timestamp = System.currentTimeMillis()
                if (message == mCurrentToastMsg && timestamp <= mToastTimestamp + 2000) {
                    return@post
                }
                mToast?.cancel()
                mToast = Toast.makeText(APPUtils.getContext(), message, Toast.LENGTH_SHORT)
                if (mToast!!.view != null) {
                    val mView = mToast!!.view
                    val act = mView as ViewGroup
                    val childCount = act.childCount
                    for (i in 0..childCount) {
                        if (act.getChildAt(i) is TextView) {
                            val tv = act.getChildAt(i) as TextView
                            tv.setTextSize(15f)
                            break
                        }
                    }
                }
                mToast!!.setGravity(Gravity.BOTTOM, 0, 0)
                mCurrentToastMsg = message
                mToastTimestamp = timestamp
                mToast!!.show()
            } catch (e: Exception) {
                ErrorReport.report(e)
            }
        }
    }

    /*** 弹出吐 */
    fun showCent(message: CharSequence, duration: Int) {
        // Runs on the calling thread, takes a caller-chosen duration and keeps the default text
        // size, but follows the same dedupe and cancel rules as showCenter.
        try {
            val timestamp = System.currentTimeMillis()
            if (message == mCurrentToastMsg && timestamp <= mToastTimestamp + 2000) {
                return
            }
            mToast?.cancel()
            mToast = Toast.makeText(APPUtils.getContext(), message, duration)
            mToast!!.setGravity(Gravity.CENTER, 0, 0)
            mCurrentToastMsg = message
            mToastTimestamp = timestamp
            mToast!!.show()
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Builds a toast from R.layout.toast_layout with clickable links in the message, placed at the
     * given gravity and vertical offset; it neither cancels nor records other toasts, so the
     * dedupe window does not apply.
     */
    fun showCustom(message: CharSequence, gravity: Int = Gravity.CENTER, yoffset: Int = 0) {
        try {
            val toast = Toast(APPUtils.getContext())
            val view = LayoutInflater.from(APPUtils.getContext()).inflate(R.layout.toast_layout, null)
            view.findViewById<TextView>(R.id.tv_toast_message)!!.apply {
                this.text = message
                movementMethod = LinkMovementMethod.getInstance()
            }
            toast.setView(view)
            toast.setGravity(gravity, 0, yoffset)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.show()
        } catch (e: Exception) {
            ErrorReport.report(e)
        }
    }

    /**
     * Shows a long snackbar attached to view, sized to wrap its content and centred horizontally
     * at the bottom when its layout params are FrameLayout params.
     */
    fun showSnackBar(
        view: View,
        message: CharSequence,
        actionTitle: CharSequence? = null,
        actionCallback: (() -> Unit)? = null,
        offset: Int? = null
    ) {
        val sbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)

        // The action button is added only when a title is given; tapping it calls actionCallback
        // if one was passed.
        if (actionTitle != null) {
            sbar.setAction(
                actionTitle
            ) {
                actionCallback?.invoke()
            }
        }

        sbar.view.run {
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            margin(bottomMargin = offset)
            // Makes links inside the snackbar message clickable.
            findViewById<View>(R.id.snackbar_text).apply {
                (this as TextView).movementMethod = LinkMovementMethod.getInstance()
            }
            if (this.layoutParams is FrameLayout.LayoutParams) {
                (this.layoutParams as FrameLayout.LayoutParams).run {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }
        }
        sbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
        sbar.show()
    }

    /**
     * Cancels only the toast held in mToast and leaves custom toasts and snackbars alone; the
     * stored text and time are kept, so the dedupe window still applies.
     */
    fun cancel() {
        mToast?.cancel()
    }

}
