/*
 * Builds the native loading platform view for Flutter, giving each new view the activity captured
 * at construction and the view id Flutter assigns.
 */
package com.torbedex.bridge.flutter.platformviewfactory

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torbedex.bridge.flutter.platformview.FWLoadingPlatformView
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class FWLoadingFactory(activity: FragmentActivity): PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    private val parentActivity = activity

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The Context and args passed in are ignored, so the stored activity is used instead.
        return FWLoadingPlatformView(parentActivity, viewId)
    }
}
