/*
 * Forwards five ViewTreeObserver notifications (global layout, scroll, global focus change, draw
 * and window focus change) to one argument-free Callback.onViewChanged, so SPMExposurePage
 * re-checks all its views on any of them. It does not add itself to any ViewTreeObserver; a caller
 * must register it.
 */
package com.zalvedor.spmtrackbase

import android.view.View
import android.view.ViewTreeObserver

class SPMExposurePageObserver constructor(private val callback: Callback) :
    ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalFocusChangeListener, ViewTreeObserver.OnDrawListener,
    ViewTreeObserver.OnWindowFocusChangeListener {

    interface Callback {
        fun onViewChanged()
    }

    override fun onGlobalLayout() {
        callback.onViewChanged()
    }

    override fun onScrollChanged() {
        callback.onViewChanged()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        callback.onViewChanged()
    }

    override fun onDraw() {
        callback.onViewChanged()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        callback.onViewChanged()
    }
}
