/*
 * Hosts an FwVideoFeedView that fills this FrameLayout and passes configuration and callbacks
 * through to it. The constructor creates the inner view, updates the locale of the context and
 * makes layout direction follow the locale. initVideoFeedView reads videoFeedPropsModel once, so
 * the props must be set before the first call. Both listener setters wrap the caller's callback so
 * that the first feed state or error event sends a window-focus-gained signal to the inner view.
 * The flag that records this is shared by both wrappers, so the signal is sent once in total.
 */
package com.torbedex.bridge.components.videofeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zendevia.error.FwErrorListener
import com.zendevia.videofeed.FeedViewStateListener
import com.zendevia.videofeed.FwVideoFeedView
import com.torbedex.bridge.models.FWVideoFeedPropsModel
import com.torbedex.bridge.utils.FWConfigUtil
import com.torbedex.bridge.utils.FWLanguageUtil

class FWVideoFeed : FrameLayout {

    private var feedViewStateListener: FeedViewStateListener? = null

    /**
     * Shared by the state and error wrappers: whichever fires first sends the focus signal and
     * sets this flag, so the other never sends it again.
     */
    private var onWindowFocusChanged = false;

    val videoFeedView: FwVideoFeedView
    /**
     * Guards initVideoFeedView so the inner view is initialised only once.
     */
    private var isInit = false

    /**
     * Read only inside initVideoFeedView, so changes made after the first init have no effect on
     * the inner view.
     */
    var videoFeedPropsModel: FWVideoFeedPropsModel = FWVideoFeedPropsModel()

    constructor(context: Context) : this(context, null as AttributeSet?)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        videoFeedView = FwVideoFeedView(context)
        FWLanguageUtil.getInstance(context).updateBaseContextLocale(context)
        // Direction follows the current locale, so right-to-left locales mirror the feed.
        videoFeedView.layoutDirection = View.LAYOUT_DIRECTION_LOCALE

        addView(videoFeedView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }

    val feedId: String
        get() = videoFeedView.feedId

    fun setVideoFeedLayoutParams(layoutParams: FrameLayout.LayoutParams?) {
        // A null argument leaves the current layout params unchanged.
        if (layoutParams == null) return
        videoFeedView.layoutParams = layoutParams
        requestLayout()
    }

    fun initVideoFeedView() {
        // Later calls return here, even if videoFeedPropsModel has changed since the first call.
        if (isInit) return
        val builder = FWConfigUtil.generateViewOptionsBuilder(context, videoFeedPropsModel)
        videoFeedView.init(builder.build())

        isInit = true
    }

    fun refresh() {
        videoFeedView.refresh()
    }

    fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener?) {
        this.feedViewStateListener = feedViewStateListener
        // The wrapper is installed even when the argument is null, so the one-time focus signal
        // still happens.
        videoFeedView.setOnFeedViewStateListener { feedViewState ->
            if (!onWindowFocusChanged) {
                videoFeedView.dispatchWindowFocusChanged(true)
                onWindowFocusChanged = true
            }

            if (feedViewStateListener != null) {
                feedViewStateListener.onLoadStateChanged(feedViewState)
            }
        }
    }


    fun setOnErrorListener(errorListener: FwErrorListener?) {
        videoFeedView.setOnErrorListener { error ->
            if (!onWindowFocusChanged) {
                videoFeedView.dispatchWindowFocusChanged(true)
                onWindowFocusChanged = true
            }

            if (errorListener != null) {
                errorListener.onFwError(error)
            }
        }
    }
}
