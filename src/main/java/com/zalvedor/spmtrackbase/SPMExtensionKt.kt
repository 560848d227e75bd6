/*
 * Kotlin extension functions that forward to SPMExtension, so callers can write view.scm() or
 * activity.prePageInfo(); Java callers see them in class SPMExtensionKt.
 */
@file:JvmName("SPMExtensionKt")

package com.zalvedor.spmtrackbase

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import org.json.JSONObject

fun View.setScm(jsonContent: JSONObject) {
    SPMExtension.setViewScm(this, jsonContent)
}

fun View.scm(): JSONObject? {
    return SPMExtension.viewScm(this)
}


fun Activity.prePageInfo(): JSONObject? {
    return SPMExtension.prePageInfo(this)
}


fun Fragment.prePageInfo(): JSONObject? {
    return SPMExtension.prePageInfo(this)
}
