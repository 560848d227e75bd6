/*
 * Shows a network error panel. The view is a FrameLayout that inflates item_braravan_error_module
 * into itself during construction. When retryAgainFresh is called, it fills the icon, texts and
 * retry button depending on whether the network is currently available. All three constructors
 * lead to the three-argument one, so the binding exists before any caller can use it. The caller
 * supplies the retry listener; the view itself only picks which message to show.
 */
package com.braravan.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.braravan.store.MyApplication
import com.braravan.store.R
import com.braravan.store.base.netWork.NetworkUtil
import com.braravan.store.databinding.ItemBraravanErrorModuleBinding
import com.braravan.store.utils.commonUtils.StringUtil

class NetErrorView : FrameLayout {
    var tag: String = NetErrorView::class.java.simpleName

    var mContext: Context? = null

    var binding: ItemBraravanErrorModuleBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
        initView()
    }

    /**
     * The listener may be null. The button is made visible in both branches, so the only
     * difference between the offline and online cases is the icon and the text.
     */
    fun retryAgainFresh(tryAgain: OnClickListener?) {
        binding?.btnTryAgain?.setOnClickListener(tryAgain)
        binding?.btnTryAgain?.setText(StringUtil.getString(R.string.base_try_again))
        // Needs MyApplication.app to be set, because the !! fails otherwise.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.app!!)) {
            binding?.imgIcon?.setImageResource(R.drawable.ic_no_network)
            // The offline branch leaves tvTitle as the layout defines it; only the online branch
            // sets a title.
            binding?.tvDes?.setText(R.string.base_please_check_network_connection)
            binding?.btnTryAgain?.visibility = View.VISIBLE
        } else {
            binding?.imgIcon?.setImageResource(R.drawable.ic_network_exception)
            binding?.tvTitle?.setText(StringUtil.getString(R.string.base_no_internet))
            binding?.tvDes?.setText(R.string.base_404_msg)
            binding?.btnTryAgain?.visibility = View.VISIBLE
        }
    }

    /**
     * With attachToRoot set to true, the inflated layout's views become children of this
     * FrameLayout.
     */
    private fun initView() {
        // initLayout
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.item_braravan_error_module, this, true
        )
    }
}
