/*
 * Asks the user to confirm moving from the current pipeline to the one tied to the given url. What
 * it needs arrives as constructor properties rather than fragment arguments, which is why a
 * restored instance closes at once. The message is built in two steps: the target pipeline name is
 * formatted into base_x_site, and that result, along with the current name, goes into
 * base_switch_site. The part at the placeholder is shown in bold. OK hands the pipelines,
 * language, currency and url string to RouterManager.switchPipeline; the other button only
 * dismisses.
 */
package com.braravan.app.dialog

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.app.api.bean.Pipeline
import com.braravan.store.R
import com.braravan.store.RouterManager
import com.braravan.store.base.BaseDialogFragment
import com.braravan.store.databinding.DialogSwitchSiteBinding
import com.braravan.store.utils.commonUtils.StringUtil

class SwitchSiteDialog(
    val url: Uri = Uri.EMPTY,
    val urlPipeline: Pipeline = Pipeline(),
    val currentPipeline: Pipeline? = null,
    val language: String? = null,
    val currency: String? = null
) : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: DialogSwitchSiteBinding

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
        binding = DialogSwitchSiteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pieplineName =
            StringUtil.getParameResourse(R.string.base_x_site, urlPipeline.pipelineName)
        val switchSiteString = StringUtil.getParameResourse(
            R.string.base_switch_site, pieplineName, currentPipeline?.pipelineName
        )
        // The placeholder marks where the target site name goes; that part is shown in bold
        val start = switchSiteString.indexOf(":#\$3#")
        // The offset found before the replacement still holds afterwards, because text ahead of
        // the first placeholder is unchanged. For example, a placeholder at index 10 and a
        // 6-character name bold indices 10 to 16.
        val handleSwitchSiteString = switchSiteString.replace(":#\$3#", pieplineName)
        val sp = SpannableStringBuilder(handleSwitchSiteString)
        sp.setSpan(StyleSpan(Typeface.BOLD), start, start + pieplineName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.message.text = sp

        binding.tvOk.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            with(RouterManager) {
                // The url goes over as its string form.
                switchPipeline(currentPipeline, urlPipeline, language, currency, url.toString())
            }
        }
        binding.tvDismiss.setOnClickListener {
            Log.d("SPMTrack", "View.onClick hook")
            SPMTrack.sharedInstance().notifyViewClick(it)
            dismiss()
        }
    }
}
