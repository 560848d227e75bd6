/*
 * Shows a loading, failed or empty state as an image and text that covers its area. The
 * two-argument constructor inflates the children and keeps a retry task; setStatus then picks the
 * text, visibility and click handling for a status code, and a click in the failed state runs the
 * retry.
 */
package com.braravan.store.base

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvedor.spmtrackbase.SPMTrack
import com.braravan.store.R
import com.braravan.store.base.netWork.NetworkUtil

class CommonLoadingView : LinearLayout,View.OnClickListener {
    private var mImageView: ImageView? = null
    private var mTextView: TextView? = null
    private var mRetryTask:Runnable? = null
    /**
     * These codes must match the status values passed to setStatus.
     */
    val STATU_LOADING = 0
    val STATU_LOADING_SUCCESS = 1
    val STATU_LOADING_FAILED = 2
    val STATU_LOADING_EMPTY = 3

    constructor(context: Context):super(context)

    /**
     * setStatus dereferences the views inflated here, so only this constructor yields a usable
     * view.
     */
    constructor(context: Context, retryTask: Runnable?) :this(context) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        LayoutInflater.from(context).inflate(R.layout.view_common_loading, this as ViewGroup, true)
        mImageView = findViewById(R.id.image)
        mTextView = findViewById(R.id.text)
        mRetryTask = retryTask
        setBackgroundColor(-0x57000001)

    }

    fun setMsgViewVisibility(visible: Boolean){
        mTextView?.apply {
            visibility = if(visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Status 1 hides the view; 0 shows it with no message; 2 shows a network-dependent failure
     * message and enables retry; 3 shows the empty message; any other code shows it like 0.
     */
    fun setStatus(status: Int) {
        val isVisible: Boolean
        var textId = R.string.android_str_none
        var onClickListener: View.OnClickListener? = null
        if (status == STATU_LOADING_SUCCESS) {
            isVisible = false
        } else {
            isVisible = true
            if (status != STATU_LOADING) {
                if (status == STATU_LOADING_FAILED) {
                    // Example: with no network available the failure shows the no-network message,
                    // otherwise the generic load-failed one.
                    val net = NetworkUtil.isNetworkAvailable(context)
                    textId = if (!net) R.string.android_load_failed_no_network  else R.string.android_load_failed
                    onClickListener = this
                } else if (status == STATU_LOADING_EMPTY) {
                    textId = R.string.android_empty
                }
            }
        }
        mImageView!!.setImageResource(R.drawable.dialog_loading)
        // Passing null outside the failed state drops any retry listener set by an earlier
        // failure.
        setOnClickListener(onClickListener)
        mTextView!!.setText(textId)
        if (mImageView != null) {
            mImageView!!.clearAnimation()
        }
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun cancelAnimation() {
        if (mImageView != null) {
            mImageView!!.clearAnimation()
        }
    }

    override fun onClick(v: View?) {
        Log.d("SPMTrack", "View.onClick hook")
        // The click is reported to SPMTrack before the retry task runs.
        SPMTrack.sharedInstance().notifyViewClick(v)
        if (mRetryTask != null) {
            mRetryTask!!.run()
        }
    }
}
