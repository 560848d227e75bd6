/*
 * Drives every registered handler from one main-thread Handler, which calls onTick on each
 * listener and reposts itself every 1000 ms. The loop starts with the first registration and stops
 * when the last listener unregisters.
 */
package com.braravan.store.widgets.shareTimerView

import android.os.Handler
import android.os.Looper

object SharedTimer {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keeps further registrations from posting a second copy of the runnable.
     */
    private var isRunning = false
    /**
     * A set, so registering the same view twice keeps one entry, and a single unregister removes
     * it.
     */
    private val listeners = mutableSetOf<SharedTimerHandler>()

    private val timerRunnable = object : Runnable {
        override fun run() {
            listeners.forEach { it.onTick() }
            handler.postDelayed(this, 1000)
        }
    }

    private fun startTimer() {
        if (!isRunning) {
            isRunning = true
            handler.post(timerRunnable)
        }
    }

    private fun stopTimer() {
        isRunning = false
        handler.removeCallbacks(timerRunnable)
    }

    fun register(view: SharedTimerHandler) {
        listeners.add(view)
        startTimer()
    }

    fun unregister(view: SharedTimerHandler) {
        listeners.remove(view)
        if (listeners.isEmpty()) stopTimer()
    }

    interface SharedTimerHandler {
        fun onTick()
    }
}
