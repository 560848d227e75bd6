/*
 * Shows a video feed as a Flutter platform view and bridges it to Dart over two channels. A
 * channel specific to this view, created before init runs, carries calls into FWVideoFeedHandler.
 * The same channel carries feed id, load, empty and failure events back out. Item clicks go to the
 * SDK module channel passed in by the caller instead. The constructor deserializes the creation
 * params and applies them to the FWVideoFeed, then registers listeners on it.
 */
package com.torbedex.bridge.flutter.platformview

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.zendevia.error.videofeed.VideoFeedError
import com.zendevia.videofeed.FeedItemClickListener
import com.zendevia.videofeed.FeedViewState
import com.torbedex.bridge.components.videofeed.FWVideoFeed
import com.torbedex.bridge.flutter.handler.FWVideoFeedHandler
import com.torbedex.bridge.flutter.models.FWChannelName
import com.torbedex.bridge.flutter.utils.FWEventUtils
import com.torbedex.bridge.models.FWVideoFeedItemDetailsModel
import com.torbedex.bridge.models.FWVideoFeedPropsModel
import com.torbedex.bridge.models.FWVideoFeedPropsModelDeserializer
import com.torbedex.bridge.models.enums.FWErrorAction
import com.torbedex.bridge.models.weakProperty
import com.torbedex.bridge.utils.FWCommonUtil
import com.torbedex.bridge.utils.FWLogUtils
import com.torbedex.bridge.utils.FWModelUtils
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import org.json.JSONObject

class FWVideoFeedPlatformView(
    activity: Activity,
    id: Int,
    creationParams: Map<String?, Any?>?,
    binaryMessenger: BinaryMessenger,
    fwSdkModuleChannel: MethodChannel?
) : PlatformView {

    /**
     * Not private, so holders of this platform view, such as the handler that is given this, can
     * reach the same feed; getView returns it as the root view.
     */
    val videoFeed = FWVideoFeed(activity)

    /**
     * Held through weakProperty and nullable; the click listener reads it on each click and passes
     * whatever it yields, possibly null, to sendVideoFeedClickEvent.
     */
    private val fwSdkModuleChannel: MethodChannel? by weakProperty(fwSdkModuleChannel)
    /**
     * Set in a property initializer, which runs before init, so the handler and every listener
     * find it ready; the (viewId) placeholder is replaced with this view's id, e.g. 5, so each
     * feed gets its own channel.
     */
    private var methodChannel: MethodChannel =
        MethodChannel(
            binaryMessenger,
            FWChannelName.FireworkVideoFeed.rawValue.replace("(viewId)", id.toString())
        )

    init {
        // Registered first, before props and listeners; the handler receives this platform view
        // rather than only the feed.
        methodChannel.setMethodCallHandler(FWVideoFeedHandler(this))

        val model = FWVideoFeedPropsModelDeserializer.deserialize(
            creationParams?.toMutableMap()?.let {
                JSONObject(it)
            }
        )

        setProps(model)
        addVideoFeedListener()
        addPlaylistGroupFeedListener()
    }

    private fun setProps(model: FWVideoFeedPropsModel?) {
        // Without a model the feed view is never initialized, yet the feed id event at the end is
        // still sent.
        if (model != null) {
            videoFeed.videoFeedPropsModel = model
            videoFeed.initVideoFeedView()
        }

        // Only a positive marginRight changes the layout: 16 becomes a right margin of dpToPx(16f)
        // pixels on a full-size frame, while null, 0 or negative values leave the layout params as
        // they are.
        model?.marginRight?.let {
            if (it > 0) {
                val layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                layoutParams.setMargins(
                    0,
                    0,
                    FWCommonUtil.dpToPx(it.toFloat(), videoFeed.context),
                    0
                )
                this.videoFeed.setVideoFeedLayoutParams(layoutParams)
            }
        }

        // Sent on every call, with whatever feedId the feed holds at this point.
        FWEventUtils.sendVideoFeedIdEvent(methodChannel, videoFeed.feedId)
    }

    private fun addVideoFeedListener() {

        // Each click packs the tapped item's index, id, duration, title, video type and live
        // status, together with the current props' source, playlist group, playlist, channel and
        // dynamic content parameters; toInt truncates the duration toward zero.
        videoFeed.videoFeedView.onFeedItemClickListener =
            FeedItemClickListener { feedItem ->
                with(videoFeed.videoFeedView) {
                    FWEventUtils.sendVideoFeedClickEvent(
                        fwSdkModuleChannel,
                        FWVideoFeedItemDetailsModel(
                            feedId,
                            feedItem.indexInTheList,
                            feedItem.id,
                            feedItem.duration.toInt(),
                            videoFeed.videoFeedPropsModel.source?.rawValue,
                            feedItem.title,
                            videoFeed.videoFeedPropsModel.playlistGroup,
                            videoFeed.videoFeedPropsModel.playlist,
                            videoFeed.videoFeedPropsModel.channel,
                            FWModelUtils.getInternalVideoType(feedItem.getVideoInfo()),
                            FWModelUtils.getInternalLiveStreamStatus(feedItem.getVideoInfo()),
                            videoFeed.videoFeedPropsModel.dynamicContentParameters,
                        )
                    )
                }
            }
        // LoadData and EndOfFeed both report success to Flutter and EmptyFeed reports an empty
        // feed; Loading is only logged and any other state is ignored.
        videoFeed.setOnFeedViewStateListener { feedViewState ->
            when (feedViewState) {
                is FeedViewState.Loading -> {
                    FWLogUtils.d { "FeedViewState.Loading" }
                }

                is FeedViewState.LoadData -> {
                    FWLogUtils.d { "FeedViewState.LoadData" }
                    FWEventUtils.sendVideoFeedLoadSuccessEvent(methodChannel)
                }

                is FeedViewState.EmptyFeed -> {
                    FWLogUtils.d { "FeedViewState.EmptyFeed" }
                    FWEventUtils.sendVideoFeedEmptyEvent(methodChannel)
                }

                is FeedViewState.EndOfFeed -> {
                    FWLogUtils.d { "FeedViewState.EndOfFeed" }
                    FWEventUtils.sendVideoFeedLoadSuccessEvent(methodChannel)
                }

                else -> {}
            }
        }

        // Only first-page and next-page failures are forwarded, each tagged with its FWErrorAction
        // raw value and with the message sent twice; other errors produce no event.
        videoFeed.setOnErrorListener {
            when (it) {
                is VideoFeedError.LoadingFirstPageFailed -> {
                    FWEventUtils.sendVideoFeedLoadFailedEvent(
                        methodChannel,
                        it.message,
                        it.message,
                        FWErrorAction.LoadingFirstPage.rawValue
                    )
                }

                is VideoFeedError.LoadingNextPageFailed -> {
                    FWEventUtils.sendVideoFeedLoadFailedEvent(
                        methodChannel,
                        it.message,
                        it.message,
                        FWErrorAction.LoadingNextPage.rawValue
                    )
                }

                else -> {}
            }
        }
    }

    override fun getView(): View {
        return this.videoFeed
    }

    override fun dispose() {
        // The inner feed view is destroyed here and the per-view channel handler is cleared.
        this.videoFeed.videoFeedView.destroy()
        methodChannel.setMethodCallHandler(null)
    }

    private fun addPlaylistGroupFeedListener() {

    }
}
