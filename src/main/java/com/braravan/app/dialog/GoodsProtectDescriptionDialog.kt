/*
 * Shows a product protection description with three actions: close, open an in-app page, or open
 * the terms in an outside viewer. Each action closes the dialog.
 */
package com.braravan.app.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.databinding.DialogGoodsProtectDescriptionBinding

class GoodsProtectDescriptionDialog : BaseDialogFragment() {
    lateinit var binding: DialogGoodsProtectDescriptionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window lets the layout's own background shape show. If the dialog is not
        // there yet, the safe calls skip this.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogGoodsProtectDescriptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the back key or a tap outside close the dialog.
        isCancelable = true
        // The OR keeps the existing paint flags and adds underlining.
        binding.tvTermConditions.paintFlags =
            binding.tvTermConditions.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.tvLearnMore.setOnClickListener {
            // The route is started before the dialog is dismissed.
            RouterManager.startUrl("/pages/cotton")
            dismiss()
        }
        binding.tvTermConditions.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://www.xcottons.com/XCotton#/braravan/ppterms")
            startActivity(intent)
            dismiss()
        }
    }
}
