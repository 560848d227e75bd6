/*
 * Shows a bottom sheet with a title, a body text and a close button, on a transparent window
 * background. The text is taken from the title and content fields when they are set; otherwise it
 * falls back to the arguments that newInstance writes, which survive re-creation while the fields
 * start out null. initView reads binding, so it must run only after onCreateView has inflated it.
 */
package com.braravan.app.home.recentlyview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalvedor.spmtrackbase.SPMTrack
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braravan.store.databinding.FragmentBraravanTextSheetBinding

open class SimpleTextSheetFragment : BottomSheetDialogFragment() {

    lateinit var  binding: FragmentBraravanTextSheetBinding
    /**
     * newInstance also puts both in the arguments, where a fragment re-created after a rotation or
     * a process restore finds them.
     */
    var title: CharSequence? = null
    var content: CharSequence? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = FragmentBraravanTextSheetBinding.inflate(inflater)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // Fields take priority over arguments, and an absent key leaves the text null.
        binding.title.text = title ?: arguments?.getCharSequence("title")
        binding.content.text = content ?: arguments?.getCharSequence("content")
        binding.close.setOnClickListener {
            // Click tracking hook
            Log.d("SPMTrack", "View.onClick hook")
            // The click is reported to SPMTrack before the sheet is dismissed.
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
    }

    companion object {
        /**
         * Returns a fragment that has not yet been shown; the caller is responsible for showing
         * it.
         */
        fun newInstance(title: CharSequence, content: CharSequence): SimpleTextSheetFragment {
            val fragment = SimpleTextSheetFragment()
            fragment.title = title
            fragment.content = content
            fragment.arguments = bundleOf("title" to title, "content" to content)
            return fragment
        }
    }
}
