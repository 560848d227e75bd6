/*
 * Writes debug, info, warning and error messages to the Android log under the tag SPMTrack, but
 * only when the global SPMExposureOptions.logEnable flag is set; otherwise each call does nothing.
 */
package com.zalvedor.spmtrackbase

import android.util.Log

object SPMLog {

    const val LOG_TAG = "SPMTrack"

    @JvmStatic
    fun d(msg: String) {
        if (SPMExposureOptions.logEnable) {
            Log.d(LOG_TAG, msg)
        }
    }

    @JvmStatic
    fun i(msg: String) {
        if (SPMExposureOptions.logEnable) {
            Log.i(LOG_TAG, msg)
        }
    }

    @JvmStatic
    fun w(msg: String) {
        if (SPMExposureOptions.logEnable) {
            Log.w(LOG_TAG, msg)
        }
    }

    @JvmStatic
    fun e(msg: String) {
        if (SPMExposureOptions.logEnable) {
            Log.e(LOG_TAG, msg)
        }
    }
}
