/*
 * Exercises the native half of the video bridge by playing the Dart side on a real Flutter page's
 * engine. openFlutterPage opens NewNavActivity through the location-setting extension and fetches
 * its engine from FlutterEngineCache using the intent's engineId. The tests then talk over that
 * engine's dartSideMessenger: call sends a method and returns the one answer, listen records what
 * native sends back, and createView builds platform views through the engine's registered
 * factories. The tests cover SDK init and product card routing, feed and story block views,
 * livestream events, the navigator module and the props deserializer's defaults.
 */
package com.braravan.app

import Host
import HostRunner
import android.app.Activity
import android.app.Application
import android.view.ViewGroup
import com.braravan.store.extensions.startFlutterActivityLocationSetting
import com.braravan.store.flutteradapter.NewNavActivity
import com.braravan.store.utils.commonUtils.Domain
import com.torbedex.bridge.components.base.FWLoading
import com.torbedex.bridge.flutter.FWFlutterSDK
import com.torbedex.bridge.flutter.models.FWChannelName
import com.torbedex.bridge.flutter.models.FWLiveStreamModuleCallMethod
import com.torbedex.bridge.flutter.models.FWNavigatorModuleCallMethod
import com.torbedex.bridge.flutter.platformview.FWVideoFeedPlatformView
import com.torbedex.bridge.models.FWAdConfigurationModel
import com.torbedex.bridge.models.FWButtonInfoModel
import com.torbedex.bridge.models.FWCountdownTimerConfigurationModel
import com.torbedex.bridge.models.FWFontInfoModel
import com.torbedex.bridge.models.FWGradientDrawableModel
import com.torbedex.bridge.models.FWPlayerButtonConfigurationModel
import com.torbedex.bridge.models.FWSdkInitResultModel
import com.torbedex.bridge.models.FWVideoFeedConfigModel
import com.torbedex.bridge.models.FWVideoFeedPropsModel
import com.torbedex.bridge.models.FWVideoPlayerConfigModel
import com.torbedex.bridge.models.FWVideoPlayerLogoConfigurationModel
import com.torbedex.bridge.models.FWVideoFeedPropsModelDeserializer
import com.torbedex.bridge.models.enums.FWEventName
import com.torbedex.bridge.models.enums.FWFeedViewEventName
import com.torbedex.bridge.models.enums.FWLiveStreamEventName
import com.torbedex.bridge.models.enums.FWStoryBlockEventName
import com.torbedex.bridge.models.enums.FWVideoFeedMode
import com.torbedex.bridge.models.enums.FWVideoFeedSource
import com.torbedex.bridge.models.enums.FWVideoFeedTitlePosition
import com.torbedex.bridge.utils.FWGlobalDataUtil
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.common.feed.FeedResource
import com.zendevia.player.pager.livestreamplayer.internal.LivestreamImpl
import com.zendevia.sdk.TorbeDex
import com.zendevia.common.feed.FeedLayout
import com.zendevia.common.feed.FeedTitlePosition
import com.zendevia.videofeed.FeedItem
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The test plays the Dart side of the video bridge's channels on a Flutter page's engine. */
@RunWith(HostRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class VideoBridgeTest {
    /**
     * Filled by openFlutterPage and read only by closePages.
     */
    private val pages = mutableListOf<ActivityController<NewNavActivity>>()

    /** The system destroys what a test left open (the app keeps the showing engine in a static). */
    @After
    fun closePages() = pages.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }

    private fun openFlutterPage(app: Application): Pair<ActivityController<NewNavActivity>, FlutterEngine> {
        // A throwaway plain Activity calls the extension, and only the intent it starts is used.
        Robolectric.buildActivity(Activity::class.java).setup().get().startFlutterActivityLocationSetting()
        val intent = Host.nextStarted(app)!!
        // The controller is recorded before settling, so cleanup still runs if a later step fails.
        val page = Robolectric.buildActivity(NewNavActivity::class.java, intent).setup().also { pages += it }
        Host.settle()
        // The engine is looked up by the engineId extra of the intent that was started.
        return page to FlutterEngineCache.getInstance().get(intent.getStringExtra("engineId"))
    }

    /** Calls [method] on [channel] from the Dart side; the answer, or "notImplemented". */
    private fun call(messenger: BinaryMessenger, channel: String, method: String, args: Any? = null): Any? {
        val out = mutableListOf<Any?>()
        // The Result callbacks append to out; an error becomes the text "error <code> <message>"
        // so tests can compare it like any other answer.
        MethodChannel(messenger, channel).invokeMethod(method, args, object : MethodChannel.Result {
            override fun success(result: Any?) { out += result }
            override fun error(code: String, message: String?, details: Any?) { out += "error $code $message" }
            override fun notImplemented() { out += "notImplemented" }
        })
        // single requires exactly one answer by the time invokeMethod returns; a reply that never
        // comes, or comes later, makes it throw.
        return out.single()
    }

    /** Records the calls native makes to the Dart side of [channel]. */
    private fun listen(messenger: BinaryMessenger, channel: String) = mutableListOf<Pair<String, Any?>>().also { events ->
        MethodChannel(messenger, channel).setMethodCallHandler { c, r -> events += c.method to c.arguments; r.success(null) }
    }

    /** A platform view the Dart side creates: the engine's registered factory, the props through its codec. */
    private fun createView(engine: FlutterEngine, page: Activity, viewType: String, id: Int, vararg props: Pair<String, Any?>): PlatformView {
        // The !! fails the test if no factory is registered for viewType.
        val factory = engine.platformViewRegistry.getFactory(viewType)!!
        // The props are encoded with StandardMessageCodec and decoded with the factory's own args
        // codec, the path creation arguments take from Dart; for example, "gridColumns" to 3
        // arrives inside a nested map.
        return factory.create(page, id, factory.createArgsCodec.decodeMessage(StandardMessageCodec.INSTANCE.encodeMessage(mapOf(*props))))
    }

    @Test
    fun sdkInitialisedWithAppConfigAndProductCardsOpenTheGoodsPage() {
        val app = Host.boot()
        // The client id and image loader are already set after the boot alone, before any Flutter
        // page is opened.
        assertEquals("YOUR_FIREWORK_CLIENT_ID", TorbeDex.config!!.clientId)
        assertTrue(TorbeDex.config!!.imageLoader != null)
        // the Flutter init answer: the manifest has no Firework:Appid meta-data
        var completed = false
        // The listener is set before init, so completed is true only if init calls it before
        // returning.
        FWGlobalDataUtil.initCompletedListener = { completed = true }
        FWFlutterSDK.init(app)
        assertTrue(completed)
        // Init still completes, but it reports failure with this message.
        assertEquals(FWSdkInitResultModel(isSuccess = false, errorMessage = "The appid is invalid"), FWGlobalDataUtil.sdkInitResultModel)
        // a product card click closes the current page and routes the product URL to the goods page (the Flutter page showing)
        val (page, engine) = openFlutterPage(app)
        val dart = mutableListOf<JSONObject>()
        // Records every JSON message that native sends to Dart on this channel and replies null to
        // it.
        BasicMessageChannel<Any>(engine.dartExecutor.dartSideMessenger, "com.brivivik.messagechannel", JSONMessageCodec.INSTANCE)
            .setMessageHandler { m, reply -> dart += m as JSONObject; reply.reply(null) }
        // The card click returns true when it handles the URL: the showing page finishes and a
        // route is sent to Dart.
        val handled = TorbeDex.getShopping().onProductCardClickListener!!.onProductCardClick(
            "p1", "u1", Domain.appH5BaseUrl + "/cordless-drill-p_10001", VideoInfo("v1"), null)
        assertTrue(handled)
        assertTrue(page.get().isFinishing)
        Host.settle()
        // Messages of type 2 carry the route in data.url; the product URL ending in "-p_10001"
        // becomes "/itemdetail?skuId=10001".
        val route = dart.last { it.getInt("type") == 2 }.getJSONObject("data").getString("url")
        assertEquals("/itemdetail?skuId=10001", route)
    }

    @Test
    fun videoFeedViewFromDartPropsReportsOnItsChannel() {
        val app = Host.boot()
        val (page, engine) = openFlutterPage(app)
        val dart = engine.dartExecutor.dartSideMessenger
        // The channel name is a template whose "(viewId)" part has to be the same 7 that is passed
        // to createView below.
        val feedChannel = FWChannelName.FireworkVideoFeed.rawValue.replace("(viewId)", "7")
        val events = listen(dart, feedChannel)
        val view = createView(engine, page.get(), "com.torbedex.bridge/video_feed", 7,
            "source" to FWVideoFeedSource.Playlist.rawValue, "channel" to "ch-1", "playlist" to "pl-2", "mode" to FWVideoFeedMode.Grid.rawValue,
            "videoFeedConfiguration" to mapOf("titlePosition" to FWVideoFeedTitlePosition.Stacked.rawValue, "gridColumns" to 3)) as FWVideoFeedPlatformView
        // Each Dart prop maps to an SDK option: source Playlist with channel ch-1 and playlist
        // pl-2 becomes FeedResource.Playlist, mode Grid becomes GRID, Stacked becomes STACKED, and
        // gridColumns 3 becomes the column count.
        val options = view.videoFeed.videoFeedView.viewOptions!!
        assertEquals(FeedResource.Playlist("ch-1", "pl-2"), options.baseOption!!.feedResource)
        assertEquals(FeedLayout.GRID, options.layoutOption!!.feedLayout)
        assertEquals(FeedTitlePosition.STACKED, options.layoutOption!!.feedTitlePosition)
        assertEquals(3, options.layoutOption!!.columnCount)
        // Once the view is in the page and pending work has run, the first event carries the feed
        // id and the last one says the feed is empty.
        page.get().findViewById<ViewGroup>(android.R.id.content)!!.addView(view.view)
        Host.settle()
        assertEquals(FWFeedViewEventName.VideoFeedGetFeedId.rawValue to mapOf("feedId" to view.videoFeed.feedId), events.first())
        assertEquals(FWFeedViewEventName.VideoFeedEmpty.rawValue, events.last().first)
        assertEquals(view.videoFeed.feedId, call(dart, feedChannel, "getFeedId"))
        // An unknown method name answers notImplemented rather than an error.
        assertEquals("notImplemented", call(dart, feedChannel, "noSuchMethod"))
        // a tapped feed item goes to the SDK module channel, with the feed's props
        val clicks = listen(dart, FWChannelName.FireworkSDK.rawValue)
        view.videoFeed.videoFeedView.onFeedItemClickListener!!.onItemClicked(FeedItem("v-5", 4, "Drill demo", 31.6, VideoInfo("v-5")))
        // The 31.6 s duration is reported as 31, and the feed's source, playlist, channel and feed
        // id are added to the item's own fields.
        assertEquals(FWEventName.VideoFeedClick.rawValue to mapOf("info" to mapOf("index" to 4, "id" to "v-5", "duration" to 31,
            "source" to FWVideoFeedSource.Playlist.rawValue, "title" to "Drill demo", "playlistGroup" to null, "playlist" to "pl-2",
            "channel" to "ch-1", "feedId" to view.videoFeed.feedId, "videoType" to "video", "liveStreamStatus" to null,
            "dynamicContentParameters" to null)), clicks.single())
        // The loading view type builds an FWLoading.
        assertTrue(createView(engine, page.get(), "com.torbedex.bridge/loading", 8).view is FWLoading)
        // a disposed feed view no longer answers on its channel
        view.dispose()
        // After dispose the channel handler is gone, so the same getFeedId call now answers
        // notImplemented.
        assertEquals("notImplemented", call(dart, feedChannel, "getFeedId"))
        // the engine shown in another activity afterwards: its views are built for that one
        val other = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Attaching the engine to another activity changes the context that later platform views
        // are built with.
        engine.activityControlSurface.attachToActivity(other)
        assertSame(other, createView(engine, other, "com.torbedex.bridge/loading", 9).view.context)
    }

    @Test
    fun storyBlockFragmentInsideTheFlutterViewReportsOnItsChannel() {
        val app = Host.boot()
        val (page, engine) = openFlutterPage(app)
        val dart = engine.dartExecutor.dartSideMessenger
        // This uses the same template as the feed channel, here with view id 3.
        val blockChannel = FWChannelName.FireworkStoryBlock.rawValue.replace("(viewId)", "3")
        val events = listen(dart, blockChannel)
        val view = createView(engine, page.get(), "com.torbedex.bridge/story_block", 3,
            "source" to FWVideoFeedSource.Channel.rawValue, "channel" to "ch-1").view
        page.get().findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
        Host.settle()
        // Like the feed, the block reports its feed id first and its emptiness last.
        assertEquals(FWStoryBlockEventName.StoryBlockGetFeedId.rawValue, events.first().first)
        assertEquals(FWStoryBlockEventName.StoryBlockEmpty.rawValue, events.last().first)
        // play answers true even though the block is empty.
        assertEquals(true, call(dart, blockChannel, "play"))
        // getFeedId answers with the feed id that was sent in the first event.
        assertEquals((events.first().second as Map<*, *>)["feedId"], call(dart, blockChannel, "getFeedId"))
    }

    @Test
    fun livestreamEventsAndCallbacksReachDart() {
        val app = Host.boot()
        val (_, engine) = openFlutterPage(app)
        val dart = engine.dartExecutor.dartSideMessenger
        val channel = FWChannelName.FireworkLiveStream.rawValue
        val events = listen(dart, channel)
        val video = VideoInfo("v-9", feedId = "f-1", isLivestream = true, livestreamStatus = "LIVE")
        TorbeDex.analytics.post(LivestreamAnalyticEvent.UserJoined(video))
        // Before Init, a posted event reaches nothing on the Dart side.
        assertTrue(events.isEmpty())
        // Init answers null and turns forwarding on, so the next two events arrive as events[0]
        // and events[1].
        assertNull(call(dart, channel, FWLiveStreamModuleCallMethod.Init.rawValue))
        TorbeDex.analytics.post(LivestreamAnalyticEvent.UserJoined(video))
        TorbeDex.analytics.post(LivestreamAnalyticEvent.UserSentChatMessage(video, "m1", "ann", "hello"))
        // The event carries the video with videoType "liveStream" and with the status "LIVE"
        // lowercased to "live".
        assertEquals(FWEventName.LiveStream.rawValue to mapOf("eventName" to FWLiveStreamEventName.UserJoin.rawValue,
            "info" to mapOf("id" to "v-9", "feedId" to "f-1", "videoType" to "liveStream", "liveStreamStatus" to "live")), events[0])
        // A chat event adds the message id, user name and text under "message".
        assertEquals(mapOf("messageId" to "m1", "username" to "ann", "text" to "hello"), (events[1].second as Map<*, *>)["message"])
        val livestream = TorbeDex.livestream as LivestreamImpl
        // Enabling link clicks sets the SDK's listener, and calling that listener is forwarded as
        // a link interaction click; disabling clears the listener again.
        assertNull(call(dart, channel, FWLiveStreamModuleCallMethod.SetCustomLinkInteractionClickEnabled.rawValue, true))
        livestream.linkClickedListener!!("c-1", "Shop the look", video)
        assertEquals(FWEventName.LiveStreamLinkInteractionClick.rawValue, events.last().first)
        assertNull(call(dart, channel, FWLiveStreamModuleCallMethod.SetCustomLinkInteractionClickEnabled.rawValue, false))
        assertNull(livestream.linkClickedListener)
        assertEquals("notImplemented", call(dart, channel, "noSuchMethod"))
    }

    @Test
    fun navigatorPopsNativeContainersAndAnswersForTheFloatingPlayer() {
        val app = Host.boot()
        val (page, engine) = openFlutterPage(app)
        val dart = engine.dartExecutor.dartSideMessenger
        val channel = FWChannelName.FireworkNavigator.rawValue
        assertEquals(true, call(dart, channel, FWNavigatorModuleCallMethod.PushNativeContainer.rawValue))
        // CanPop depends on whether the page is the root of its task: as root it answers false,
        // and pop neither succeeds nor finishes the page.
        shadowOf(page.get()).setIsTaskRoot(true)
        assertEquals(false, call(dart, channel, FWNavigatorModuleCallMethod.CanPopNativeContainer.rawValue))
        assertEquals(false, call(dart, channel, FWNavigatorModuleCallMethod.PopNativeContainer.rawValue))
        assertFalse(page.get().isFinishing)
        shadowOf(page.get()).setIsTaskRoot(false)
        assertEquals(true, call(dart, channel, FWNavigatorModuleCallMethod.CanPopNativeContainer.rawValue))
        // Once the page is not the root, pop answers true and finishes the page.
        assertEquals(true, call(dart, channel, FWNavigatorModuleCallMethod.PopNativeContainer.rawValue))
        assertTrue(page.get().isFinishing)
        // the stand-in SDK shows no full-screen player, so there is nothing to float
        assertEquals(false, call(dart, channel, FWNavigatorModuleCallMethod.StartFloatingPlayer.rawValue))
        assertEquals(false, call(dart, channel, FWNavigatorModuleCallMethod.IsPiPShown.rawValue))
        // Stopping the floating player answers true even when there is nothing to stop.
        assertEquals(true, call(dart, channel, FWNavigatorModuleCallMethod.StopFloatingPlayer.rawValue))
        assertEquals("notImplemented", call(dart, channel, "noSuchMethod"))
    }

    @Test
    fun configDecodingKeepsDefaultsForAbsentFields() {
        // A null object gives null, and an empty one gives the model with all its defaults.
        assertNull(FWVideoFeedPropsModelDeserializer.deserialize(null))
        assertEquals(FWVideoFeedPropsModel(), FWVideoFeedPropsModelDeserializer.deserialize(JSONObject()))
        // every config object present but empty, plus values of the wrong kind
        val model = FWVideoFeedPropsModelDeserializer.deserialize(JSONObject()
            .put("source", "no-such-source").put("marginRight", 12)
            .put("videoFeedConfiguration", JSONObject().put("playIcon", JSONObject())
                .put("title", JSONObject().put("gradientDrawable", JSONObject()).put("androidFontInfo", JSONObject())))
            .put("videoPlayerConfiguration", JSONObject().put("ctaDelay", JSONObject().put("value", 2.5))
                .put("ctaButtonStyle", JSONObject()).put("chatStyle", JSONObject().put("textShadow", JSONObject()))
                .put("buttonConfiguration", JSONObject().put("closeButton", JSONObject()))
                .put("countdownTimerConfiguration", JSONObject()).put("videoPlayerLogoConfiguration", JSONObject()))
            .put("adConfiguration", JSONObject().put("vastAttributes", JSONArray().put(JSONObject())))
            .put("dynamicContentParameters", JSONObject().put("tags", JSONArray().put("a")).put("bad", 1)))!!
        // An unknown source name becomes null instead of causing a failure.
        assertNull(model.source)
        // The int 12 is read as the double 12.0.
        assertEquals(12.0, model.marginRight!!, 0.0)
        // Only list values are kept in dynamicContentParameters; the number under "bad" is
        // dropped.
        assertEquals(mapOf("tags" to listOf("a")), model.dynamicContentParameters)
        val feed = model.videoFeedConfiguration!!
        assertEquals(FWVideoFeedConfigModel.FWPlayIconModel(), feed.playIcon)
        // Empty nested objects give default models, and the JSON key androidFontInfo fills
        // fontInfo.
        assertEquals(FWVideoFeedConfigModel.FWTitleModel(gradientDrawable = FWGradientDrawableModel(), fontInfo = FWFontInfoModel()), feed.title)
        val player = model.videoPlayerConfiguration!!
        // A ctaDelay that has a value but no type keeps the value 2.5 and gets a null type.
        assertEquals(FWVideoPlayerConfigModel.FWCtaDelayModel(type = null, value = 2.5), player.ctaDelay)
        assertEquals(FWVideoPlayerConfigModel.FWCtaButtonStyleModel(), player.ctaButtonStyle)
        // The same holds one level deeper, for the chat style's text shadow and for the close
        // button.
        assertEquals(FWVideoPlayerConfigModel.FWChatStyleModel(textShadow = FWVideoPlayerConfigModel.FWTextShadowModel()), player.chatStyle)
        assertEquals(FWPlayerButtonConfigurationModel(closeButton = FWButtonInfoModel()), player.buttonConfiguration)
        assertEquals(FWCountdownTimerConfigurationModel(), player.countdownTimerConfiguration)
        assertEquals(FWVideoPlayerLogoConfigurationModel(), player.videoPlayerLogoConfiguration)
        // A config object that is absent from the JSON stays null instead of being given defaults.
        assertNull(player.playerStyle)
        // An empty element in vastAttributes still becomes one default entry.
        assertEquals(FWAdConfigurationModel(vastAttributes = listOf(FWAdConfigurationModel.FWVastAttributeModel())), model.adConfiguration)
    }
}
