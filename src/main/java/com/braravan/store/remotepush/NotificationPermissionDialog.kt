/*
 * Shows a notification permission prompt with a screenshot matched to the current language. The
 * not-now button only dismisses the dialog. The settings button opens the system app-details
 * screen and then dismisses. The binding is created in onCreateView, so onViewCreated and the
 * click handlers may use it, but nothing earlier may.
 */
package com.braravan.store.remotepush

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braravan.store.R
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.databinding.DialogNotificationPermissionBinding
import com.braravan.store.utils.commonUtils.APPUtils

class NotificationPermissionDialog : BaseDialogFragment() {
    private lateinit var binding: DialogNotificationPermissionBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps can't close it, so only the two buttons dismiss it.
        isCancelable = false
        binding.exampleImage.setImageResource(exampleImage())
        // OR adds the underline flag and keeps the paint flags already set.
        binding.btNotNow.paintFlags = binding.btNotNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btNotNow.setOnClickListener {
            dismiss()
        }
        binding.btGoToSettings.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package name is fixed here, not read from the context.
            val uri = Uri.fromParts("package", "com.braravan.store", null)
            intent.data = uri
            startActivity(intent)
            dismiss()
        }
    }

    // Looks up the example image for the current language, falling back to English.
    private fun exampleImage(): Int {
        // For example, language code "FR" is lowercased and builds the field name
        // notification_permission_example_fr. getInt(null) works because R fields are static, and
        // a missing field throws, which leads to the fallback.
        return try {
            val name = "notification_permission_example_${APPUtils.getLanguageCode().lowercase()}"
            val field = R.mipmap::class.java.getField(name)
            field.getInt(null)
        } catch (e: Exception) {
            return R.mipmap.notification_permission_example_en
        }
    }
}
