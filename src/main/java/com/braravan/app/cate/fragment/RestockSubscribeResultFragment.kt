/*
 * A bottom sheet dialog that shows the result of a restock subscription over a transparent window
 * background. Both the close button and the OK button report the click to SPMTrack and then
 * dismiss the sheet.
 */
package com.braravan.app.cate.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.store.databinding.FragmentBraravanRestockSubscribeResultBinding

class RestockSubscribeResultFragment : BottomSheetDialogFragment() {

    lateinit var binding: FragmentBraravanRestockSubscribeResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout is drawn. The safe calls skip
        // this when there is no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentBraravanRestockSubscribeResultBinding.inflate(inflater)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only here, once the binding has been inflated in onCreateView.
        initView()
    }

    fun initView() {
        binding.close.setOnClickListener {
            // click tracking hook
            Log.d("SPMTrack", "View.onClick hook")
            // The click is reported before dismiss, while the view is still attached.
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }

        binding.tvOk.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
    }
}
