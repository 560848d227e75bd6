/*
 * Tracks exposure of the views registered on one page, held in a WeakHashMap so that collected
 * views drop out. Both pageObserver events and a main-thread loop repeating every loopDurtaion ms
 * call reportExposure, which asks each SPMExposureView whether it has just qualified and then
 * notifies SPMTrack. Reporting happens only while isActive is set, which onResume turns on and
 * onPause turns off after resetting each view.
 */
package com.zalvedor.spmtrackbase

import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.WeakHashMap

class SPMExposurePage : SPMExposurePageObserver.Callback {

    private val exposureViews = WeakHashMap<View, SPMExposureView>()

    /**
     * Setting true starts the loop at once; setting false drops every pending post on mHandler.
     */
    var isActive: Boolean = false
        set(value) {
            field = value
            if (value) {
                autoExposure()
            } else {
                mHandler.removeCallbacksAndMessages(null)
            }
        }

    val pageObserver = SPMExposurePageObserver(this)

    private var mHandler = Handler(Looper.getMainLooper())

    fun onResume() {
        // Polling each view first records when it became visible, so its stay time counts from
        // resume.
        exposureViews.forEach {
            it.value.isExposure()
        }
        isActive = true
    }

    fun onPause() {
        exposureViews.forEach {
            it.value.reset()
        }
        isActive = false
    }

    fun attachView(view: View, options: SPMExposureOptions) {
        if (!exposureViews.containsKey(view)) {
            val exposureView = SPMExposureView(view, options)
            exposureViews[view] = exposureView
            if (isActive) {
                exposureView.isExposure()
            }
        } else {
            val exposureView = exposureViews[view]
            val scmStr = view.scm().toString()
            // A changed scm string resets the view's state and clears hasExposure, so the view can
            // be reported again.
            if (scmStr != exposureView?.exposureInfo) {
                exposureView?.let {
                    it.reset()
                    it.hasExposure = false
                    it.exposureInfo = scmStr
                }
                SPMLog.d("the view scm has changed, remark exposure state.")
            } else {
                SPMLog.d("the view check exposure duplicate.")
            }
        }
    }

    fun detachView(view: View) {
        exposureViews.remove(view)
    }

    override fun onViewChanged() {
        if (!isActive) {
            return
        }
        reportExposure()
        autoExposure()
    }

    private fun autoExposure() {
        // Clearing first keeps a single pending loop, because onViewChanged restarts it on every
        // observed event.
        mHandler.removeCallbacksAndMessages(null)
        reportExposure()
        mHandler.postDelayed({
            reportExposure()
            autoExposure()
        }, SPMExposureOptions.loopDurtaion)
    }

    private fun reportExposure() {
        exposureViews.forEach {
            if (it.value.isExposure()) {
                it.value.hasExposure = true
                SPMTrack.sharedInstance().notifyViewExposure(it.key)
            }
        }
    }
}
