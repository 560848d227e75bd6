// Stand-in for the Zendevia video SDK (com.zendevia.videofeed.FwVideoFeedView): a plain placeholder; it has no videos, so a feed reports Loading, then EmptyFeed.
package com.zendevia.videofeed

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID

class FwVideoFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val feedId: String = UUID.randomUUID().toString()

    var onFeedItemClickListener: FeedItemClickListener? = null

    var viewOptions: ViewOptions? = null
        private set

    private var feedViewStateListener: FeedViewStateListener? = null
    private var errorListener: FwErrorListener? = null
    private var destroyed = false

    init {
        addView(
            TextView(context).apply {
                text = "Video feed"
                gravity = Gravity.CENTER
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    fun init(viewOptions: ViewOptions) {
        this.viewOptions = viewOptions
        load()
    }

    fun refresh() {
        load()
    }

    private fun load() {
        if (destroyed) return
        feedViewStateListener?.onLoadStateChanged(FeedViewState.Loading)
        post {
            if (!destroyed) feedViewStateListener?.onLoadStateChanged(FeedViewState.EmptyFeed)
        }
    }

    fun setOnFeedViewStateListener(listener: FeedViewStateListener?) {
        feedViewStateListener = listener
    }

    fun setOnErrorListener(listener: FwErrorListener?) {
        errorListener = listener
    }

    fun destroy() {
        destroyed = true
        feedViewStateListener = null
        errorListener = null
        onFeedItemClickListener = null
    }
}
