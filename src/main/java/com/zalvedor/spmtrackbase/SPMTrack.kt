/*
 * Fans tracking events out to subscribed listeners through one shared instance. Click and exposure
 * calls ignore null views, read the view's scm data via SPMExtension, log it, then call each
 * listener in subscription order; page views pass their info straight through.
 */
package com.zalvedor.spmtrackbase

import android.view.View
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject

/**
 * Hub of the SPM tracking hooks: views report clicks and exposures, pages report views, and every
 * subscribed [OnTrackListener] is told, with the scm data stored on the view (see SPMExtension).
 */
class SPMTrack private constructor() {

    interface OnTrackListener {
        fun onViewClick(view: View, scm: JSONObject?)

        fun onTabClick(tab: TabLayout.Tab, scm: JSONObject?)

        fun onExposureView(view: View, scm: JSONObject?)

        fun onViewPage(pageInfo: JSONObject?, prePageInfo: JSONObject?)
    }

    /**
     * subscribe skips duplicates, so each listener is told once per event.
     */
    private val listeners = mutableListOf<OnTrackListener>()

    fun subscribe(listener: OnTrackListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun unsubscribe(listener: OnTrackListener) {
        listeners.remove(listener)
    }

    fun notifyViewClick(view: View?) {
        view ?: return
        val scm = SPMExtension.viewScm(view)
        SPMLog.d("view click, scm: $scm")
        // Loops over a copy so listeners may subscribe or unsubscribe during a callback.
        listeners.toList().forEach { it.onViewClick(view, scm) }
    }

    fun notifyViewExposure(view: View?) {
        view ?: return
        val scm = SPMExtension.viewScm(view)
        SPMLog.d("view exposure, scm: $scm")
        listeners.toList().forEach { it.onExposureView(view, scm) }
    }

    fun notifyViewPage(pageInfo: JSONObject?, prePageInfo: JSONObject?) {
        SPMLog.d("page view: $pageInfo, referrer: $prePageInfo")
        listeners.toList().forEach { it.onViewPage(pageInfo, prePageInfo) }
    }

    companion object {
        /**
         * Built on the first sharedInstance call, under lazy's default synchronization.
         */
        private val sInstance by lazy { SPMTrack() }

        @JvmStatic
        fun sharedInstance(): SPMTrack = sInstance
    }
}
