/*
 * Bottom-sheet dialog that shows the URL a scanned QR code points to and lets the user either
 * close it or open it in a browser, reporting the choice through Callback. The isResponse flag
 * links the button handlers to onDismiss: each button sets it before calling back and dismissing,
 * so onDismiss sends onClose only when the dialog closes some other way, and each showing reports
 * one choice.
 */
package com.braravan.app.qrscan

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.base.EmptyViewModel
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.base.BaseBottomDialogFragment
import com.braravan.store.databinding.DialogQrScanViewInBrowserBinding
import com.braravan.store.utils.CustomLineHeightSpan
import com.braravan.store.utils.commonUtils.StringUtil

class QRViewInBrowserDialog(val url: String = "", val callBack: Callback? = null) : BaseBottomDialogFragment<DialogQrScanViewInBrowserBinding, EmptyViewModel>() {
    /**
     * Set once a button has handled the choice; while it is false, onDismiss still owes the caller
     * an onClose.
     */
    var isResponse: Boolean = false

    override fun initLayoutRes() = R.layout.dialog_qr_scan_view_in_browser

    override fun initViewModelId() = 2

    override fun pageLister(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL comes after the localized prefix, a colon and a newline, so it always ends the
        // text.
        val message = SpannableString(StringUtil.getString(R.string.base_qrcode_belongs_website) + ":\n${url}")
        // This bolds only the URL. With prefix "Site" and url "a.com" the text "Site:\na.com" is
        // 11 long, so characters 6 to 11 are bold; an empty url gives an empty span at the end.
        message.setSpan(StyleSpan(Typeface.BOLD), message.length - url.length, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A fixed 20dp line height is applied across the whole message, prefix and URL alike.
        message.setSpan(CustomLineHeightSpan(20.dp()), 0, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMessage.text = message
        binding.btnClose.setOnClickListener {
            // Click tracking hook
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            // This must be set before dismiss, or onDismiss would send a second onClose after this
            // one.
            isResponse = true
            callBack?.onClose()
            dismiss()
        }

        binding.btViewInBrowser.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            isResponse = true
            callBack?.onViewInBrowser()
            dismiss()
        }
    }

    /**
     * Any close that did not come from a button, such as a back press or a touch outside, is
     * reported as onClose.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isResponse) {
            callBack?.onClose()
        }
    }

    override fun needBottom(): Boolean {
        return true
    }

    interface Callback {
        fun onClose()
        fun onViewInBrowser()
    }
}
