/*
 * A progress spinner dialog built in code and configured entirely in onCreate.
 */
package com.braravan.store.widgets

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A borderless, dim-free dialog showing only a spinning progress indicator. */
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature has to be requested before setContentView installs the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val content = FrameLayout(context)
        content.addView(ProgressBar(context), FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        setContentView(content)
        // The transparent background removes the dialog frame, and zero dim leaves the screen
        // behind unchanged.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0f)
        // Outside taps no longer dismiss it; cancelable is left as it is, so the back key still
        // cancels.
        setCanceledOnTouchOutside(false)
    }
}
