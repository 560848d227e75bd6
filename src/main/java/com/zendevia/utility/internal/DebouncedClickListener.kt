package com.zendevia.utility.internal

import android.util.Log
import android.view.View
import com.zalvedor.spmtrackbase.SPMTrack

/**
 * This is class for debounce click. After `onClick`
 * is called, all subsequent clicks method call are ignored. After the interval (700ms by default),
 * all clicks are again available.
 */
abstract class DebouncedClickListener @JvmOverloads constructor(private val intervalMillis: Long = DEFAULT_INTERVAL_MILLIS) :
    View.OnClickListener {

    /** Single click method override. Must be overridden by child classes. */
    abstract fun onSingleClick(view: View)

    final override fun onClick(view: View) {
        // Tracking is notified for every click, including the ones that are ignored.
        Log.d("SPMTrack", "View.onClick hook")
        SPMTrack.sharedInstance().notifyViewClick(view)
        // The flag lives in the companion object, so a click through any instance blocks every
        // debounced view for the interval.
        if (enabled) {
            // Cleared before onSingleClick, so any click it triggers is ignored.
            enabled = false
            view.postDelayed(ENABLE_AGAIN, intervalMillis)
            onSingleClick(view)
        }
    }

    companion object {

        private const val DEFAULT_INTERVAL_MILLIS: Long = 700

        @JvmStatic
        var enabled: Boolean = true

        /**
         * Lets callers lift the block before the interval ends.
         */
        @JvmStatic
        fun reenableClicks() {
            enabled = true
        }

        private val ENABLE_AGAIN = Runnable { reenableClicks() }
    }
}
