// Stand-in for the Zendevia video SDK (story block view): a plain placeholder; it has no videos, so it reports Loading, then EmptyFeed.
package com.zendevia.storyblock

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions
import java.util.UUID

class FwStoryBlockView(context: Context) : FrameLayout(context) {

    val feedId: String = UUID.randomUUID().toString()

    var viewOptions: ViewOptions? = null
        private set

    var isPlaying = false
        private set

    private var feedLoadListener: ((FeedLoadState) -> Unit)? = null
    private var shoppingOverlayVisibilityListener: ((Boolean) -> Unit)? = null
    private var errorListener: FwErrorListener? = null
    private var destroyed = false

    init {
        addView(
            TextView(context).apply {
                text = "Story block"
                gravity = Gravity.CENTER
            },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
    }

    fun init(viewOptions: ViewOptions, enableGestures: Boolean) {
        this.viewOptions = viewOptions
        isClickable = enableGestures
        feedLoadListener?.invoke(FeedLoadState.Loading)
        post {
            if (!destroyed) feedLoadListener?.invoke(FeedLoadState.EmptyFeed)
        }
    }

    fun setOnFeedLoadListener(listener: ((FeedLoadState) -> Unit)?) {
        feedLoadListener = listener
    }

    fun setOnShoppingOverlayVisibilityListener(listener: ((Boolean) -> Unit)?) {
        shoppingOverlayVisibilityListener = listener
    }

    fun setOnErrorListener(listener: FwErrorListener?) {
        errorListener = listener
    }

    fun play() {
        isPlaying = !destroyed
    }

    fun pause() {
        isPlaying = false
    }

    fun destroy() {
        destroyed = true
        isPlaying = false
        feedLoadListener = null
        shoppingOverlayVisibilityListener = null
        errorListener = null
    }
}
