/*
 * Creates story block platform views for Flutter. Each view gets the activity and messenger
 * captured at construction, plus its view id and the creation parameters decoded by the standard
 * message codec.
 */
package com.torbedex.bridge.flutter.platformviewfactory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torbedex.bridge.flutter.platformview.FWStoryBlockPlatformView
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FWStoryBlockFactory(activity: FragmentActivity, binaryMessenger: BinaryMessenger): PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    private val messenger = binaryMessenger
    private val parentActivity = activity

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Null args stay null, and any non-map value throws ClassCastException here.
        val creationParams = args as Map<String?, Any?>?
        return FWStoryBlockPlatformView(parentActivity, viewId, creationParams, messenger)
    }
}
