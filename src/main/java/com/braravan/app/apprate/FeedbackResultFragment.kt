/*
 * Shows the confirmation bottom sheet that FeedbackBottomSheet opens after a successful submit.
 * onCreateView inflates the layout over a transparent window background, onViewCreated wires the
 * underlined "okay" text to dismiss the sheet, and onStart opens the sheet fully expanded. Unlike
 * the feedback form, this sheet stays draggable.
 */
package com.braravan.app.apprate

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.store.databinding.FragmentFeedbackResultBinding

class FeedbackResultFragment: BottomSheetDialogFragment() {

    lateinit var binding: FragmentFeedbackResultBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentFeedbackResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at a
            // collapsed height.
            behavior.skipCollapsed = true
        }

    }

    fun initView() {
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline and keeps the paint flags that are
        // already set.
        binding.okay.setPaintFlags(binding.okay.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        binding.okay.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
    }
}
