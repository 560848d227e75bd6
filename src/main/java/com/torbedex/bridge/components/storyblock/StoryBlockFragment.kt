/*
 * Wraps one SDK story block view in a fragment whose lifecycle drives it. The view is built and
 * initialized in onCreateView from the props and gesture flag set by newInstance. It plays on
 * resume, pauses on pause and is destroyed with the fragment's view. The listener setters only
 * store callbacks in fields, and the view's own listeners forward to whatever those fields hold
 * when an event fires, so listeners set before or after the view exists both take effect. The
 * control methods act on the current view and do nothing while none exists.
 */
package com.torbedex.bridge.components.storyblock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zendevia.error.FwError
import com.zendevia.storyblock.FeedLoadState
import com.zendevia.storyblock.FwStoryBlockView
import com.torbedex.bridge.models.FWVideoFeedPropsModel
import com.torbedex.bridge.utils.FWConfigUtil

/**
 * Hosts the SDK story block view, configured from the props model it was created with. Listeners
 * may be set before the view exists; they are attached when it is created.
 */
class StoryBlockFragment : Fragment() {

    interface OnCreateViewCallback {
        fun onCreateView()
    }

    private var videoFeedPropsModel: FWVideoFeedPropsModel = FWVideoFeedPropsModel()
    private var enableGestures: Boolean = true

    private var storyBlockView: FwStoryBlockView? = null
    private var createViewCallback: OnCreateViewCallback? = null
    private var feedLoadListener: ((FeedLoadState) -> Unit)? = null
    private var shoppingOverlayListener: ((Boolean) -> Unit)? = null
    private var errorListener: ((FwError) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FwStoryBlockView(requireContext())
        // Each lambda reads its field when the event fires, not now, so replacing or clearing a
        // listener later changes what receives the event.
        view.setOnFeedLoadListener { state -> feedLoadListener?.invoke(state) }
        view.setOnShoppingOverlayVisibilityListener { visible -> shoppingOverlayListener?.invoke(visible) }
        view.setOnErrorListener { error -> errorListener?.invoke(error) }
        val viewOptions = FWConfigUtil.generateViewOptionsBuilder(requireContext(), videoFeedPropsModel).build()
        view.init(viewOptions, enableGestures)
        storyBlockView = view
        // Called after storyBlockView is stored, so the callback can already use getFeedId, play
        // and pause.
        createViewCallback?.onCreateView()
        return view
    }

    override fun onResume() {
        super.onResume()
        storyBlockView?.play()
    }

    override fun onPause() {
        storyBlockView?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        storyBlockView?.destroy()
        // Cleared so that play, pause, getFeedId and removeIvsPlayerView do nothing until a new
        // view is created.
        storyBlockView = null
        super.onDestroyView()
    }

    fun getFeedId(): String? = storyBlockView?.feedId

    fun setCreateViewCallback(callback: OnCreateViewCallback?) {
        createViewCallback = callback
    }

    fun setFeedLoadListener(listener: ((FeedLoadState) -> Unit)?) {
        feedLoadListener = listener
    }

    fun setShoppingOverlayListener(listener: ((Boolean) -> Unit)?) {
        shoppingOverlayListener = listener
    }

    fun setOnErrorListener(listener: ((FwError) -> Unit)?) {
        errorListener = listener
    }

    fun play() {
        storyBlockView?.play()
    }

    fun pause() {
        storyBlockView?.pause()
    }

    /**
     * Stops playback and takes the player view out of the hierarchy, before the fragment itself is
     * removed.
     */
    fun removeIvsPlayerView() {
        // The view stays referenced here, so onDestroyView still destroys it; if it has no
        // ViewGroup parent, only the pause happens.
        storyBlockView?.let { view ->
            view.pause()
            (view.parent as? ViewGroup)?.removeView(view)
        }
    }

    companion object {
        fun newInstance(videoFeedPropsModel: FWVideoFeedPropsModel, enableGestures: Boolean): StoryBlockFragment {
            return StoryBlockFragment().also {
                it.videoFeedPropsModel = videoFeedPropsModel
                it.enableGestures = enableGestures
            }
        }
    }
}
