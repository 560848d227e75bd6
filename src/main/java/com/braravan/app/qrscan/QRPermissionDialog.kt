/*
 * A bottom-sheet dialog that shows the image, title and message given to its constructor and
 * offers two ways out: dismissing it, or leaving for the system app-details settings page and then
 * dismissing it. The constructor values are held only in this instance and are never saved to the
 * fragment's arguments.
 */
package com.braravan.app.qrscan

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.annotation.DrawableRes
import com.braravan.app.base.EmptyViewModel
import com.braravan.store.R
import com.braravan.store.base.BaseBottomDialogFragment
import com.braravan.store.databinding.DialogQrPermissionBinding

class QRPermissionDialog(
    val title: String = "",
    val message: String = "",
    @DrawableRes val resId: Int = 0,
) : BaseBottomDialogFragment<DialogQrPermissionBinding, EmptyViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setImageResource(resId)
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(message)
        // OR-ing keeps the button's existing paint flags and only adds underlining.
        binding.btNoThanks.paintFlags = binding.btNoThanks.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btNoThanks.setOnClickListener {
            dismiss()
        }
        binding.btGoToSettings.setOnClickListener {
            // Open this app's system settings page so the user can grant the permission
            val mIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
            // This builds the URI "package:com.braravan.store" from a fixed package name, so the
            // settings page opened is always that package's page, whatever context runs the
            // dialog.
            val mUri = Uri.fromParts("package", "com.braravan.store", null)
            mIntent.data = mUri
            // The settings screen is started and the dialog closes at once, so no result comes
            // back here from settings.
            startActivity(mIntent)
            dismiss()
        }
    }

    /**
     * The base class's binding, DialogQrPermissionBinding, is generated from this layout, so the
     * ids used above must exist in it.
     */
    override fun initLayoutRes(): Int = R.layout.dialog_qr_permission
    override fun pageLister(): Boolean = false
    override fun initViewModelId(): Int = 2
    override fun needBottom(): Boolean = true
}
