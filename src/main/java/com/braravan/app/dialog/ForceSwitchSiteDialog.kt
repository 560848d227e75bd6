/*
 * Shows a notice that names the current site and the source site, with the current site's label in
 * bold, and closes when OK is tapped.
 */
package com.braravan.app.dialog

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braravan.store.R
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.databinding.DialogForceSwitchSiteBinding
import com.braravan.store.utils.commonUtils.StringUtil

class ForceSwitchSiteDialog constructor(
    val currentPipeline: String = "",
    val fromPipeline: String = ""
) : BaseDialogFragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding:DialogForceSwitchSiteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated after a rotation or a process restore, it has lost what it was created with,
        // so it closes before it shows.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogForceSwitchSiteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The current site is first formatted into its own label, and that label is then placed
        // into the alert text.
        val currentPipelineMark: String =
            StringUtil.getParameResourse(R.string.base_x_site, currentPipeline)
        val msg: String = StringUtil.getParameResourse(
            R.string.base_qr_scan_site_switch_alert_msg,
            currentPipelineMark,
            fromPipeline
        )
        // The marker is replaced by the site name, which is then shown in bold
        var startIndex = msg.indexOf(":#$3#", ignoreCase = false)
        // The index is taken from msg before the marker is replaced. The text in front of the
        // first marker does not change, so the index is still valid in content. Example: with the
        // marker at index 6 and a 7-character label, characters 6 to 12 are bold.
        val content = msg.replace(":#$3#", currentPipelineMark)
        val styleMsg = SpannableStringBuilder(content)
        // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the label later does not become
        // bold.
        styleMsg.setSpan(
            StyleSpan(BOLD),
            startIndex,
            startIndex + currentPipelineMark.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.message.text = styleMsg
        binding.tvOk.setOnClickListener {
            dismiss()
        }
    }
}
