package com.braravan.store.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Shows loading / failed / empty status views over a page. [wrap] puts the page view in a frame
 * and returns a [Companion.Holder] that switches the status view, which the global
 * [LoadingAdapter] builds.
 */
class NLoading private constructor() {

    interface LoadingAdapter {
        /** The view for [status]; [convertView] is the one shown before (reuse it when possible). */
        fun getView(holder: Companion.Holder, convertView: View?, status: Int): View?
    }

    private var adapter: LoadingAdapter? = null

    fun initCommonAdapter(adapter: LoadingAdapter) {
        this.adapter = adapter
    }

    /**
     * Replaces [view] in its parent by a frame that holds it, so a status view can be laid over it.
     * A view without a parent hosts the status view itself if it is a ViewGroup; otherwise no
     * status view can be shown.
     */
    fun wrap(view: View): Companion.Holder {
        val parent = view.parent as? ViewGroup
        val wrapper: ViewGroup?
        if (parent != null) {
            wrapper = FrameLayout(view.context)
            val lp = view.layoutParams
            val index = parent.indexOfChild(view)
            parent.removeView(view)
            wrapper.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            if (lp != null) parent.addView(wrapper, index, lp) else parent.addView(wrapper, index)
        } else {
            wrapper = view as? ViewGroup
        }
        return Companion.Holder(adapter, view.context, wrapper)
    }

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_LOAD_SUCCESS = 1
        const val STATUS_LOAD_FAILED = 2
        const val STATUS_EMPTY_DATA = 3

        private val sInstance by lazy { NLoading() }

        @JvmStatic
        fun getInstance(): NLoading = sInstance

        class Holder internal constructor(
            private val adapter: LoadingAdapter?,
            val context: Context?,
            private val wrapper: ViewGroup?
        ) {
            /** Run when the user taps retry on the failed view. */
            var mRetryTask: Runnable? = null
            /** Free-form data for the adapter. */
            var mData: Any? = null
            private var curStatusView: View? = null

            fun withRetry(task: Runnable?) = apply { mRetryTask = task }

            fun withData(data: Any?) = apply { mData = data }

            fun showLoading() = showLoadingStatus(STATUS_LOADING)

            fun showLoadingSuccess() = showLoadingStatus(STATUS_LOAD_SUCCESS)

            fun showLoadFailed() = showLoadingStatus(STATUS_LOAD_FAILED)

            fun showEmpty() = showLoadingStatus(STATUS_EMPTY_DATA)

            fun showLoadingStatus(status: Int) {
                val wrapper = wrapper ?: return
                val view = adapter?.getView(this, curStatusView, status) ?: return
                if (view !== curStatusView || view.parent == null) {
                    curStatusView?.let { wrapper.removeView(it) }
                    (view.parent as? ViewGroup)?.removeView(view)
                    wrapper.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    curStatusView = view
                }
                view.bringToFront()
            }
        }
    }
}
