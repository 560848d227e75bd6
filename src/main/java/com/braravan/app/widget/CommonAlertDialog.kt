package com.braravan.app.widget

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.databinding.DialogCommonAlertBinding

/**
 * Alert with a title, a message, a confirm button (sureBtnTxt) and a cancel button; each button
 * closes the dialog and reports to listener.
 */
class CommonAlertDialog(
    val title: String? = null,
    val msg: String? = null,
    val sureBtnTxt: String? = null,
    val listener: AlertDialogListener? = null
) : BaseDialogFragment() {

    interface AlertDialogListener {
        fun onCancel()
        fun onSure()
    }

    lateinit var binding: DialogCommonAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCommonAlertBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = title
        binding.tvMsg.text = msg
        // Without a text the layout's own label stays.
        if (!sureBtnTxt.isNullOrEmpty()) {
            binding.btSure.text = sureBtnTxt
        }
        binding.btSure.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
            listener?.onSure()
        }
        binding.btCancel.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
            listener?.onCancel()
        }
    }
}
