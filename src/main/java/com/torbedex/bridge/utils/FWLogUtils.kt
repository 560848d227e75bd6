package com.torbedex.bridge.utils

import android.util.Log

/**
 * Logs under one tag; the message is built only when the call is made.
 */
object FWLogUtils {
    private const val TAG = "FWFlutterSDK"

    fun d(message: () -> String) {
        Log.d(TAG, message())
    }

    fun e(message: () -> String) {
        Log.e(TAG, message())
    }
}
