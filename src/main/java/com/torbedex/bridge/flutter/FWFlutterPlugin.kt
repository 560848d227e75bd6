package com.torbedex.bridge.flutter

import com.torbedex.bridge.flutter.handler.FWLiveStreamModuleHandler
import com.torbedex.bridge.flutter.handler.FWNavigatorModuleHandler
import com.torbedex.bridge.flutter.models.FWChannelName
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel

/**
 * Puts the SDK's module handlers (navigator, livestream) on an engine's messenger. The channels are
 * held here, since the livestream handler keeps only a weak reference to its channel.
 */
class FWFlutterPlugin : FlutterPlugin {

    private var navigatorChannel: MethodChannel? = null
    private var liveStreamChannel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        navigatorChannel = MethodChannel(binding.binaryMessenger, FWChannelName.FireworkNavigator.rawValue).also {
            it.setMethodCallHandler(FWNavigatorModuleHandler())
        }
        liveStreamChannel = MethodChannel(binding.binaryMessenger, FWChannelName.FireworkLiveStream.rawValue).also {
            it.setMethodCallHandler(FWLiveStreamModuleHandler(it))
        }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        navigatorChannel?.setMethodCallHandler(null)
        liveStreamChannel?.setMethodCallHandler(null)
        navigatorChannel = null
        liveStreamChannel = null
    }
}
