/*
 * Routes play, pause and getFeedId calls from Dart to the fragment currently held by the story
 * block's frame layout. Each branch answers its call once, and unknown methods get notImplemented.
 */
package com.torbedex.bridge.flutter.handler

import androidx.fragment.app.FragmentActivity
import com.torbedex.bridge.components.storyblock.StoryBlockFrameLayout
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Answers the calls Dart makes on one story block's channel.
 */
class FWStoryBlockHandler(
    private val activity: FragmentActivity,
    private val frameLayout: StoryBlockFrameLayout
) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Read on every call, so the handler follows the frame layout when its fragment is
        // replaced or cleared.
        val fragment = frameLayout.storyBlockFragment
        when (call.method) {
            PLAY -> {
                // Without a live fragment there is nothing to play; false tells Dart so.
                if (fragment == null || activity.isFinishing) {
                    result.success(false)
                } else {
                    fragment.play()
                    result.success(true)
                }
            }
            // Same rule as play: with no fragment, or with the activity finishing, nothing is
            // paused and Dart gets false.
            PAUSE -> {
                if (fragment == null || activity.isFinishing) {
                    result.success(false)
                } else {
                    fragment.pause()
                    result.success(true)
                }
            }
            // Null when there is no fragment or its view is not created yet; no isFinishing check
            // applies here.
            GET_FEED_ID -> result.success(fragment?.getFeedId())
            else -> result.notImplemented()
        }
    }

    private companion object {
        const val PLAY = "play"
        const val PAUSE = "pause"
        const val GET_FEED_ID = "getFeedId"
    }
}
