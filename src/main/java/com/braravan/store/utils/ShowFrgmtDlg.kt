package com.braravan.store.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Shows a dialog fragment over [fragment] (tag "dialog"), unless the fragment is no longer attached
 * or the dialog is already added. Failures are reported, not thrown.
 */
fun showFrgmtDlg(fragment: Fragment, dialog: DialogFragment) {
    try {
        if (!fragment.isAdded || dialog.isAdded) return
        dialog.show(fragment.childFragmentManager, "dialog")
    } catch (e: Exception) {
        ErrorReport.report(e)
    }
}

@JvmName("showFrgmtDlgOver")
fun Fragment.showFrgmtDlg(dialog: DialogFragment) = showFrgmtDlg(this, dialog)
