/*
 * A bottom sheet that shows a message with close and retry buttons and reports the choice through
 * an optional Callback. Each button sets isResponse before calling its callback and dismissing.
 * onDismiss then checks that flag, so a button press reports only its own choice, while any other
 * dismissal reports onClose.
 */
package com.braravan.app.qrscan

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.braravan.app.base.EmptyViewModel
import com.braravan.app.ext.dp
import com.braravan.app.ext.margin
import com.braravan.store.R
import com.braravan.store.base.BaseBottomDialogFragment
import com.braravan.store.databinding.DialogQrScanRetryBinding

class QRRetryDialog(
    private val message: String = "",
    private val callBack: Callback? = null
) : BaseBottomDialogFragment<DialogQrScanRetryBinding, EmptyViewModel>() {

    interface Callback {
        fun onClose()
        fun onRetry()
    }

    /**
     * This is false until a button is pressed. onDismiss reads it to tell a button-driven close
     * from any other close.
     */
    private var isResponse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Two-character "\n" sequences in the text become real line breaks, so "Try\\nagain" shows
        // on two lines.
        binding.tvMessage.text = message.replace("\\n", "\n")
        binding.btnClose.setOnClickListener {
            // The flag has to be set before dismiss(), since dismissing runs onDismiss, which
            // would otherwise also call onClose.
            isResponse = true
            callBack?.onClose()
            dismiss()
        }
        binding.btRetry.setOnClickListener {
            isResponse = true
            callBack?.onRetry()
            dismiss()
        }
        // Keep the retry button above the navigation bar
        binding.btRetry.setOnApplyWindowInsetsListener { v, insets ->
            v.margin(
                bottomMargin = WindowInsetsCompat.toWindowInsetsCompat(insets)
                    .getInsets(WindowInsetsCompat.Type.navigationBars()).bottom + 16.dp()
            )
            // The insets are returned unchanged, so this listener only reads them. Each time they
            // are applied, the bottom margin is set to the navigation bar height plus 16dp.
            insets
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissed without pressing a button counts as closing
        if (!isResponse) {
            // When callBack is null, as it is for an instance built with defaults, nothing is
            // notified.
            callBack?.onClose()
        }
    }

    override fun initLayoutRes(): Int = R.layout.dialog_qr_scan_retry
    override fun needBottom(): Boolean = true
    override fun pageLister(): Boolean = false
    override fun initViewModelId(): Int = 2
}
