/*
 * Wraps an FWLoading view, built from the given activity, as a Flutter platform view; disposing it
 * does nothing.
 */
package com.torbedex.bridge.flutter.platformview

import android.app.Activity
import android.view.View
import com.torbedex.bridge.components.base.FWLoading
import io.flutter.plugin.platform.PlatformView

class FWLoadingPlatformView(activity: Activity, id: Int) : PlatformView {
    private var loading = FWLoading(activity)

    override fun getView(): View {
        return this.loading
    }

    override fun dispose() {}
}
