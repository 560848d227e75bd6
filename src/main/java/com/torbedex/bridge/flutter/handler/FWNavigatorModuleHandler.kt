/*
 * Answers navigation and floating-player requests from Dart. Pop requests act on whichever
 * activity FWInitializationProvider reports as resumed. They answer false when there is none or
 * when it is the root of its task, so the last activity in a task is never finished from here.
 * Floating-player requests are passed straight to the SDK.
 */
package com.torbedex.bridge.flutter.handler

import android.app.Activity
import com.zendevia.sdk.TorbeDex
import com.torbedex.bridge.FWInitializationProvider
import com.torbedex.bridge.flutter.models.FWNavigatorModuleCallMethod
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FWNavigatorModuleHandler: MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            FWNavigatorModuleCallMethod.PushNativeContainer.rawValue -> {
                // Nothing happens natively here; the push is always reported as accepted.
                result.success(true)
            }
            FWNavigatorModuleCallMethod.PopNativeContainer.rawValue -> {
                val activity = FWInitializationProvider.INSTANCE.resumedActivity
                if (activity == null) {
                    result.success(false)
                } else if (isTaskRoot(activity)) {
                    result.success(false)
                } else {
                    // An example: with a root activity A and a resumed activity B, B is not the
                    // task root, so it is finished and true is returned.
                    activity.finish()
                    result.success(true)
                }
            }
            FWNavigatorModuleCallMethod.CanPopNativeContainer.rawValue -> {
                val activity = FWInitializationProvider.INSTANCE.resumedActivity
                if (activity == null) {
                    result.success(false)
                } else {
                    // This uses the same check as PopNativeContainer but finishes nothing, so it
                    // predicts whether a pop would succeed.
                    result.success(!isTaskRoot(activity))
                }
            }
            FWNavigatorModuleCallMethod.StartFloatingPlayer.rawValue -> {
                // The result is answered asynchronously: true from the first callback, false from
                // the second.
                TorbeDex.enterPip(
                    {
                        result.success(true)
                    },
                    {
                        result.success(false)
                    }
                )
            }
            FWNavigatorModuleCallMethod.StopFloatingPlayer.rawValue -> {
                TorbeDex.closePip()
                // Success is reported without checking whether a floating player was actually
                // showing.
                result.success(true)
            }
            FWNavigatorModuleCallMethod.IsPiPShown.rawValue -> {
                val isInPiP = TorbeDex.isInPip()
                result.success(isInPiP)
            }
            else -> {
                result.notImplemented()
            }
        }
    }

    private fun isTaskRoot(activity: Activity): Boolean {
        return activity.isTaskRoot
    }
}
