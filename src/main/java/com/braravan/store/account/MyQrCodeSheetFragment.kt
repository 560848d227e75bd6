/*
 * Shows the user's QR code in a bottom sheet. The view model loads the data, and each non-null
 * qrCode value is encoded with ZXing into a bitmap and shown in imgQr. onStart forces the sheet
 * fully open and stops dragging, with transparent backgrounds so only the layout's own shapes
 * show. The binding is inflated in onCreateView, and initView runs afterwards from onViewCreated,
 * so the observer and click listener always find it set.
 */
package com.braravan.store.account

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.braravan.app.ext.dp
import com.braravan.store.R
import com.braravan.store.databinding.FragmentMyQrcodeSheetBinding

class MyQrCodeSheetFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentMyQrcodeSheetBinding
    val viewModel: MyQrCodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clears the dialog window's default background so the layout's own corners and colors
        // show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentMyQrcodeSheetBinding.inflate(inflater).apply {
            lifecycleOwner = this@MyQrCodeSheetFragment
            this@MyQrCodeSheetFragment.viewModel.lifecycleOwner = this@MyQrCodeSheetFragment
            // data binding variable id of the view model
            setVariable(2, viewModel)
        }
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Looks up the Material container view by id; if it is missing, the sheet keeps its
        // default state and styling.
        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
            bottomSheet.setPadding(0, 0, 0, 0)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet at full height at once, and the next line turns off dragging so it
            // cannot be swiped down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
        }
    }

    fun initView() {
        viewModel.initData()
        // Observes with the fragment as owner; null emissions are skipped, leaving the previous
        // image in place.
        viewModel.qrCode.observe(this) {
            it?.let {
                binding.imgQr.setImageBitmap(
                    generateQRCode(it.qrCode, dp(248))
                )
            }
        }
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Uses margin 0, so the code fills the whole square with no white border. Returns null when
     * ZXing cannot encode the text, which clears the ImageView.
     */
    private fun generateQRCode(text: String, size: Int = 512): Bitmap? {
        val writer = QRCodeWriter()
        try {
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.MARGIN] = 0
            val bitMatrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, hints)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            // Copies the matrix one pixel at a time. For 744 px that is 553,536 setPixel calls,
            // each true cell drawn black and the rest white.
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }
}
