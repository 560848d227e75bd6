/*
 * Hosts a story block fragment inside a Flutter platform view and relays its events over a channel
 * specific to this view. The constructor builds the channel and deserializes the creation params
 * into a props model. It puts that model into a StoryBlockFrameLayout with a freshly generated id,
 * then creates the fragment from the layout's model. Listeners are set on the fragment before any
 * transaction adds it. The transaction is committed only when the layout is in a window and can be
 * found by id. Flutter calls go to FWStoryBlockHandler. dispose unhooks that handler first, then
 * releases the player view, the fragment and the layout.
 */
package com.torbedex.bridge.flutter.platformview

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.zendevia.error.storyblock.StoryBlockError
import com.zendevia.storyblock.FeedLoadState
import com.torbedex.bridge.components.storyblock.StoryBlockFragment
import com.torbedex.bridge.components.storyblock.StoryBlockFrameLayout
import com.torbedex.bridge.flutter.handler.FWStoryBlockHandler
import com.torbedex.bridge.flutter.models.FWChannelName
import com.torbedex.bridge.flutter.utils.FWEventUtils
import com.torbedex.bridge.models.FWVideoFeedPropsModelDeserializer
import com.torbedex.bridge.utils.FWFragmentUtil
import com.torbedex.bridge.utils.FWLogUtils
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import org.json.JSONObject

class FWStoryBlockPlatformView(
    private val activity: FragmentActivity,
    private val viewId: Int,
    creationParams: Map<String?, Any?>?,
    binaryMessenger: BinaryMessenger
) : PlatformView {

    private lateinit var methodChannel: MethodChannel
    private var storyBlockFrameLayout: StoryBlockFrameLayout

    init {
        // The (viewId) placeholder in the raw channel name is replaced by this view's id, so story
        // blocks with ids 3 and 4 get separate channels and their calls and events don't mix.
        methodChannel = MethodChannel(
            binaryMessenger,
            FWChannelName.FireworkStoryBlock.rawValue.replace("(viewId)", viewId.toString())
        )

        // Null creation params give a null JSON object here; when the deserializer returns null,
        // the layout keeps its own default videoFeedPropsModel and the fragment is built from
        // that.
        val model = FWVideoFeedPropsModelDeserializer.deserialize(
            creationParams?.toMutableMap()?.let {
                JSONObject(it)
            }
        )

        val frameLayout = StoryBlockFrameLayout(activity)
        if (model != null) {
            frameLayout.videoFeedPropsModel = model
        }

        // The fragment container needs its own id so the fragment can be attached to it
        val randomViewId = View.generateViewId()
        frameLayout.id = randomViewId
        val fragment =
            StoryBlockFragment.newInstance(frameLayout.videoFeedPropsModel, enableGestures = true)
        frameLayout.storyBlockFragment = fragment

        addStoryBlockListener(fragment)

        // The commit needs the container to be in the window hierarchy so that
        // activity.findViewById can locate randomViewId; until then it is deferred to the attach
        // callback.
        if (!frameLayout.isAttachedToWindow) {
            frameLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    FWLogUtils.d { "FWStoryBlockManager createFragment doOnAttach" }
                    val oldParent = activity.findViewById<ViewGroup>(randomViewId)
                    // All three checks must pass: a fragment that is already added is not replaced
                    // again, and a layout with no parent or not found by id gives the transaction
                    // no container.
                    if (!fragment.isAdded && frameLayout.parent != null && oldParent != null) {
                        val fragmentManager = activity.supportFragmentManager
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        // The generated id doubles as the fragment tag, so id 42 is tagged "42".
                        fragmentTransaction.replace(randomViewId, fragment, randomViewId.toString())
                            .commit()
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        } else {
            // Same guarded commit as in the attach callback, run at once because the layout is
            // already attached.
            val oldParent = activity.findViewById<ViewGroup>(randomViewId)
            if (!fragment.isAdded && frameLayout.parent != null && oldParent != null) {
                val fragmentManager = activity.supportFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(randomViewId, fragment, randomViewId.toString()).commit()
            }
        }

        storyBlockFrameLayout = frameLayout

        // The handler receives the layout itself, so Flutter calls act on this exact instance.
        methodChannel.setMethodCallHandler(
            FWStoryBlockHandler(
                activity,
                frameLayout
            )
        )
    }

    override fun getView() = storyBlockFrameLayout

    override fun dispose() {
        // Cleared first so no Flutter call reaches the layout while it is being torn down.
        methodChannel.setMethodCallHandler(null)
        storyBlockFrameLayout.storyBlockFragment?.removeIvsPlayerView()
        FWFragmentUtil.removeFragment(activity, storyBlockFrameLayout.storyBlockFragment)
        storyBlockFrameLayout.destroy()
    }

    private fun addStoryBlockListener(fragment: StoryBlockFragment) {

        // Reports the fragment's feed id to Flutter each time the fragment creates its view.
        fragment.setCreateViewCallback(object : StoryBlockFragment.OnCreateViewCallback {
            override fun onCreateView() {
                FWEventUtils.sendStoryBlockFeedIdEvent(methodChannel, fragment.getFeedId())
            }
        })

        // Loading is only logged; FeedLoaded and EndOfFeed both surface as a load success, and
        // EmptyFeed gets its own event.
        fragment.setFeedLoadListener { feedViewState ->
            when (feedViewState) {
                FeedLoadState.Loading -> {
                    FWLogUtils.d { "StoryBlock FeedViewState.Loading" }
                }

                FeedLoadState.FeedLoaded -> {
                    FWEventUtils.sendStoryBlockLoadSuccessEvent(methodChannel)
                }

                FeedLoadState.EmptyFeed -> {
                    FWEventUtils.sendStoryBlockEmptyEvent(methodChannel)
                }

                FeedLoadState.EndOfFeed -> {
                    FWEventUtils.sendStoryBlockLoadSuccessEvent(methodChannel)
                }
            }
        }
        // Forwards the shopping overlay's visible flag unchanged as a PDP visibility event.
        fragment.setShoppingOverlayListener { visible ->
            FWEventUtils.sendStoryBlockPdpVisibilityEvent(
                methodChannel,
                visible
            )
        }
        // LoadingFailed passes its message as both arguments; any other error type still reports a
        // failure, but with both values null.
        fragment.setOnErrorListener { storyblockError ->
            when (storyblockError) {
                is StoryBlockError.LoadingFailed -> {
                    FWEventUtils.sendStoryBlockLoadFailedEvent(
                        methodChannel,
                        storyblockError.message,
                        storyblockError.message
                    )
                }

                else -> {
                    FWEventUtils.sendStoryBlockLoadFailedEvent(
                        methodChannel,
                        null,
                        null
                    )
                }
            }
        }
    }
}
