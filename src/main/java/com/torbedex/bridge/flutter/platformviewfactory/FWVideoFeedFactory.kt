/*
 * Creates video feed platform views for Flutter. Each view receives the activity, messenger and
 * optional module method channel held since construction, along with its view id and decoded
 * creation parameters.
 */
package com.torbedex.bridge.flutter.platformviewfactory

import android.app.Activity
import android.content.Context
import com.torbedex.bridge.flutter.platformview.FWVideoFeedPlatformView
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FWVideoFeedFactory(activity: Activity, binaryMessenger: BinaryMessenger, fwSdkModuleChannel: MethodChannel?) : PlatformViewFactory(
    StandardMessageCodec.INSTANCE) {

    private val messenger = binaryMessenger
    private val parentActivity = activity
    /**
     * May be null, and is passed through unchanged to every view this factory creates.
     */
    private val fwSdkModuleChannel = fwSdkModuleChannel

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // Null args give null params, and a non-map value fails the cast.
        val creationParams = args as Map<String?, Any?>?
        return FWVideoFeedPlatformView(parentActivity, viewId, creationParams, messenger, fwSdkModuleChannel)
    }
}
