/*
 * Sends app log lines to android.util.Log at four levels. Each level has a one-argument form that
 * fills in the default tag and a two-argument form that does the work. A null message logs as the
 * text "null", and a Throwable logs its toString together with its stack trace.
 */
package com.braravan.store.utils.commonUtils;

import android.util.Log;

/**
 * App log helper over android.util.Log. The one-argument forms log under the tag "KLog"; a
 * Throwable message is logged with its stack trace.
 */
public class KLog {
    private static final String TAG = "KLog";

    public static void d(Object msg) { d(TAG, msg); }

    public static void d(String tag, Object msg) {
        // Callers that pass getMessage() text land in the non-Throwable branch and log without a
        // stack trace.
        if (msg instanceof Throwable) Log.d(tag, String.valueOf(msg), (Throwable) msg);
        else Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) { i(TAG, msg); }

    public static void i(String tag, Object msg) {
        if (msg instanceof Throwable) Log.i(tag, String.valueOf(msg), (Throwable) msg);
        else Log.i(tag, String.valueOf(msg));
    }

    public static void w(Object msg) { w(TAG, msg); }

    public static void w(String tag, Object msg) {
        if (msg instanceof Throwable) Log.w(tag, String.valueOf(msg), (Throwable) msg);
        else Log.w(tag, String.valueOf(msg));
    }

    public static void e(Object msg) { e(TAG, msg); }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) Log.e(tag, String.valueOf(msg), (Throwable) msg);
        else Log.e(tag, String.valueOf(msg));
    }
}
