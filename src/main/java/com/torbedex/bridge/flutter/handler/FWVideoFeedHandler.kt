/*
 * Routes refresh and getFeedId calls from Dart to the video feed of one platform view, and answers
 * anything else with notImplemented.
 */
package com.torbedex.bridge.flutter.handler

import com.torbedex.bridge.flutter.platformview.FWVideoFeedPlatformView
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the calls Dart makes on one video feed's channel.
 */
class FWVideoFeedHandler(
    private val platformView: FWVideoFeedPlatformView
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            REFRESH -> {
                platformView.videoFeed.refresh()
                // The reply carries no result of the refresh itself; it only confirms that the
                // call was made.
                result.success(null)
            }
            GET_FEED_ID -> result.success(platformView.videoFeed.feedId)
            else -> result.notImplemented()
        }
    }

    private companion object {
        const val REFRESH = "refresh"
        const val GET_FEED_ID = "getFeedId"
    }
}
