package com.torbedex.bridge.flutter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.torbedex.bridge.flutter.handler.FWLiveStreamModuleHandler
import com.torbedex.bridge.flutter.handler.FWNavigatorModuleHandler
import com.torbedex.bridge.flutter.models.FWChannelName
import com.torbedex.bridge.flutter.platformviewfactory.FWLoadingFactory
import com.torbedex.bridge.flutter.platformviewfactory.FWStoryBlockFactory
import com.torbedex.bridge.flutter.platformviewfactory.FWVideoFeedFactory
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Puts the SDK's module handlers (navigator, livestream) on an engine's messenger. The channels are
 * held here, since the livestream handler and the video feed views keep only weak references to
 * theirs (the SDK module channel is where video feeds send item clicks). Once the engine is shown in
 * an activity, the SDK's platform view factories are registered for it.
 */
class FWFlutterPlugin : FlutterPlugin, ActivityAware {

    private var pluginBinding: FlutterPlugin.FlutterPluginBinding? = null

    private var navigatorChannel: MethodChannel? = null
    private var liveStreamChannel: MethodChannel? = null
    private var sdkChannel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        pluginBinding = binding
        navigatorChannel = MethodChannel(binding.binaryMessenger, FWChannelName.FireworkNavigator.rawValue).also {
            it.setMethodCallHandler(FWNavigatorModuleHandler())
        }
        liveStreamChannel = MethodChannel(binding.binaryMessenger, FWChannelName.FireworkLiveStream.rawValue).also {
            it.setMethodCallHandler(FWLiveStreamModuleHandler(it))
        }
        sdkChannel = MethodChannel(binding.binaryMessenger, FWChannelName.FireworkSDK.rawValue)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        navigatorChannel?.setMethodCallHandler(null)
        liveStreamChannel?.setMethodCallHandler(null)
        navigatorChannel = null
        liveStreamChannel = null
        sdkChannel = null
        pluginBinding = null
    }

    /** The factories for the activity the engine is shown in now, by view type. */
    private val factories = HashMap<String, PlatformViewFactory>()

    /**
     * The factories build their views for the activity given here. No view type names are in the
     * sources; these follow the channel names of FWChannelName. The registry keeps the first
     * factory of a view type, so each type is registered once, as one that builds with the
     * factories of the activity shown at the time.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        val activity = binding.activity as FragmentActivity
        val engine = pluginBinding!!
        factories["com.torbedex.bridge/video_feed"] = FWVideoFeedFactory(activity, engine.binaryMessenger, sdkChannel)
        factories["com.torbedex.bridge/story_block"] = FWStoryBlockFactory(activity, engine.binaryMessenger)
        factories["com.torbedex.bridge/loading"] = FWLoadingFactory(activity)
        for (viewType in factories.keys) {
            engine.platformViewRegistry.registerViewFactory(viewType, object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
                override fun create(context: Context, viewId: Int, args: Any?) = factories.getValue(viewType).create(context, viewId, args)
            })
        }
    }

    override fun onDetachedFromActivityForConfigChanges() = onDetachedFromActivity()

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) = onAttachedToActivity(binding)

    override fun onDetachedFromActivity() = factories.clear()
}
