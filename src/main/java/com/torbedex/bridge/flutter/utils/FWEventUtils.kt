/*
 * Turns native SDK callbacks into Flutter method-channel calls. Each public send function packs
 * its arguments into a string-keyed map and passes it to the private sendEvent, along with a name
 * taken from one of the event-name enums. sendEvent then invokes that name on the given
 * MethodChannel. Shared converters flatten the playback, live-stream and custom CTA models into
 * maps and leave out null or blank fields, so only keys with values are sent. The object keeps no
 * state, and a null channel turns every send into a silent no-op.
 */
package com.torbedex.bridge.flutter.utils

import com.zendevia.common.product.Product
import com.zendevia.player.pager.livestreamplayer.internal.widget.WidgetType
import com.torbedex.bridge.models.FWLiveStreamEventDetailsModel
import com.torbedex.bridge.models.FWLiveStreamMessageDetailsModel
import com.torbedex.bridge.models.FWShoppingCustomCta
import com.torbedex.bridge.models.FWVideoFeedItemDetailsModel
import com.torbedex.bridge.models.FWVideoPlaybackDetails
import com.torbedex.bridge.models.enums.FWEventName
import com.torbedex.bridge.models.enums.FWFeedViewEventName
import com.torbedex.bridge.models.enums.FWSDKInitSubEventName
import com.torbedex.bridge.models.enums.FWStoryBlockEventName
import com.torbedex.bridge.models.enums.FWVideoShoppingEventName
import com.torbedex.bridge.utils.FWLogUtils
import io.flutter.plugin.common.MethodChannel

object FWEventUtils {

    fun sendInitSuccessEvent(methodChannel: MethodChannel?) {
        // initSuccess
        val eventMap = hashMapOf<String, Any>()
        // An empty map is sent rather than null, so the success event still has an argument. The
        // failure event reuses the same SDKInit name and differs only by its nested error entry.
        sendEvent(methodChannel, FWEventName.SDKInit.rawValue, eventMap)
    }

    fun sendInitFailedEvent(methodChannel: MethodChannel?, reason: String?) {
        // initFailed
        val eventMap = mapOf(
            "error" to mapOf(
                "name" to FWSDKInitSubEventName.InitFailed.rawValue,
                "reason" to (reason ?: "initFailed")
            )
        )
        // The map is logged before the send, so the failure is still recorded natively when the
        // channel is null and the event is dropped. A null reason falls back to "initFailed".
        FWLogUtils.e { eventMap.toString() }
        sendEvent(methodChannel, FWEventName.SDKInit.rawValue, eventMap)
    }

    fun sendVideoFeedClickEvent(
        methodChannel: MethodChannel?,
        info: FWVideoFeedItemDetailsModel
    ) {
        // index and duration default to 0 when null, while every other field is passed as-is and
        // may arrive as null. For example, an item with a null index and a duration of 12 sends
        // index 0 and duration 12.
        val eventMap = mapOf(
            "info" to mapOf(
                "index" to (info.index ?: 0),
                "id" to info.id,
                "duration" to (info.duration ?: 0),
                "source" to info.source,
                "title" to info.title,
                "playlistGroup" to info.playlistGroup,
                "playlist" to info.playlist,
                "channel" to info.channel,
                "feedId" to info.feedId,
                "videoType" to info.videoType,
                "liveStreamStatus" to info.liveStreamStatus,
                "dynamicContentParameters" to info.dynamicContentParameters
            )
        )
        sendEvent(methodChannel, FWEventName.VideoFeedClick.rawValue, eventMap)
    }

    fun sendCustomCTAClickEvent(
        methodChannel: MethodChannel?,
        url: String?,
        info: FWVideoPlaybackDetails?
    ) {
        // url may be null, but video is always a map, empty when info is null, because
        // convertVideoPlaybackDetails2Map never returns null.
        val eventMap = mapOf(
            "url" to url,
            "video" to convertVideoPlaybackDetails2Map(info)
        )
        sendEvent(methodChannel, FWEventName.CustomCTAClick.rawValue, eventMap)
    }

    fun sendVideoPlaybackEvent(
        methodChannel: MethodChannel?,
        eventName: String,
        info: FWVideoPlaybackDetails?
    ) {
        // All playback sub-events share the single VideoPlayback channel method and differ only by
        // this eventName key.
        val eventMap = hashMapOf<String, Any>().also {
            it["eventName"] = eventName
            it["info"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWEventName.VideoPlayback.rawValue, eventMap)
    }

    fun sendVideoEngagedEvent(
        methodChannel: MethodChannel?,
        videoInfo: FWVideoPlaybackDetails?
    ) {
        // When videoInfo is null, video is sent as an empty map rather than being omitted.
        val eventMap = hashMapOf<String, Any>().also {
            it["video"] = convertVideoPlaybackDetails2Map(videoInfo)
        }
        sendEvent(methodChannel, FWEventName.InteractableEngagement.rawValue, eventMap)
    }

    fun sendCustomShareUrlEvent(
        methodChannel: MethodChannel?,
        url: String,
        videoInfo: FWVideoPlaybackDetails?,
        callback: MethodChannel.Result? = null
    ) {
        val eventMap = hashMapOf<String, Any>().also {
            it["url"] = url
            it["video"] = convertVideoPlaybackDetails2Map(videoInfo)
        }
        // callback receives the Dart handler's result or error; with the default null, the reply
        // is discarded.
        sendEvent(methodChannel, FWEventName.CustomShareURL.rawValue, eventMap, callback)
    }

    /**
     * Returns a map holding only those of id, feedId, videoType and liveStreamStatus that are
     * neither null nor blank, and an empty map for a null info. For example, id "abc" with feedId
     * "   " yields {id=abc}.
     */
    private fun convertLiveStreamDetails2Map(info: FWLiveStreamEventDetailsModel?) =
        hashMapOf<String, Any?>().also { map ->
            if (info?.id.isNullOrBlank().not()) {
                map["id"] = info?.id
            }
            if (info?.feedId.isNullOrBlank().not()) {
                map["feedId"] = info?.feedId
            }
            if (info?.videoType.isNullOrBlank().not()) {
                map["videoType"] = info?.videoType
            }
            if (info?.liveStreamStatus.isNullOrBlank().not()) {
                map["liveStreamStatus"] = info?.liveStreamStatus
            }
        }

    /**
     * Each !! follows a check that the same property is not null or blank, so blank url, titleKey
     * or title values are left out and the map can end up empty.
     */
    private fun convertCustomCta2Map(info: FWShoppingCustomCta) =
        hashMapOf<String, Any>().also { map ->
            if (info.url.isNullOrBlank().not()) {
                map["url"] = info.url!!
            }
            if (info.titleKey.isNullOrBlank().not()) {
                map["titleKey"] = info.titleKey!!
            }
            if (info.title.isNullOrBlank().not()) {
                map["title"] = info.title!!
            }
        }

    /**
     * Builds the video payload that most events embed, sending id under the key videoId and
     * actionUrl under ctaActionURL. Text fields are included only when not null or blank. A null
     * info yields an empty map, so callers always have a map to embed.
     */
    private fun convertVideoPlaybackDetails2Map(info: FWVideoPlaybackDetails?) =
        hashMapOf<String, Any>().also { map ->
            if (info?.id.isNullOrBlank().not()) {
                map["videoId"] = info?.id!!
            }
            info?.duration?.let { map["duration"] = it.toDouble() }
            if (info?.caption.isNullOrBlank().not()) {
                map["caption"] = info?.caption!!
            }
            // Besides null or blank values, a badge equal to the literal text "null" is also
            // skipped.
            if (info?.badge.isNullOrBlank().not() && info?.badge.equals("null").not()) {
                map["badge"] = info?.badge!!
            }
            // playerSize is added only when at least one dimension is known, and it holds only the
            // known ones. For example, width 360 with a null height gives playerSize {width=360}.
            if (info?.playerWidth != null || info?.playerHeight != null) {
                val sizeMap = hashMapOf<String, Any>()
                if (info?.playerWidth != null) {
                    sizeMap["width"] = info?.playerWidth!!
                }
                if (info?.playerHeight != null) {
                    sizeMap["height"] = info?.playerHeight!!
                }
                map["playerSize"] = sizeMap
            }
            // hasCta and progress are copied whenever they are non-null, so false and 0 are still
            // sent.
            info?.hasCta?.let { map["hasCTA"] = it }
            info?.progress?.let { map["progress"] = it }
            if (info?.actionUrl.isNullOrBlank().not()) {
                map["ctaActionURL"] = info?.actionUrl!!
            }
            if (info?.feedId.isNullOrBlank().not()) {
                map["feedId"] = info?.feedId!!
            }
            if (info?.videoType.isNullOrBlank().not()) {
                map["videoType"] = info?.videoType!!
            }
            if (info?.liveStreamStatus.isNullOrBlank().not()) {
                map["liveStreamStatus"] = info?.liveStreamStatus!!
            }
        }

    // Video feed
    fun sendVideoFeedLoadSuccessEvent(methodChannel: MethodChannel?) {
        // Success sends a null argument. sendVideoFeedLoadFailedEvent reuses this same
        // VideoFeedLoadFinished name with a map, so the two cases differ only in whether an
        // argument is present.
        sendEvent(
            methodChannel,
            FWFeedViewEventName.VideoFeedLoadFinished.rawValue,
            null
        )
    }

    fun sendVideoFeedEmptyEvent(methodChannel: MethodChannel?) {
        sendEvent(
            methodChannel,
            FWFeedViewEventName.VideoFeedEmpty.rawValue,
            null
        )
    }

    fun sendVideoFeedIdEvent(methodChannel: MethodChannel?, feedId: String?) {
        // A null feedId is sent as an explicit null value, not omitted.
        val eventMap = mapOf(
            "feedId" to feedId
        )
        sendEvent(
            methodChannel,
            FWFeedViewEventName.VideoFeedGetFeedId.rawValue,
            eventMap
        )
    }

    fun sendVideoFeedLoadFailedEvent(
        methodChannel: MethodChannel?,
        name: String?,
        reason: String?,
        action: String
    ) {
        // name and reason fall back to "VideoFeedLoadFailed" when null; action is required and
        // passed unchanged.
        val eventMap = mapOf(
            "name" to (name ?: "VideoFeedLoadFailed"),
            "reason" to (reason ?: "VideoFeedLoadFailed"),
            "action" to action
        )
        FWLogUtils.e { eventMap.toString() }
        sendEvent(
            methodChannel,
            FWFeedViewEventName.VideoFeedLoadFinished.rawValue,
            eventMap
        )
    }

    fun sendShoppingCtaButtonClickEvent(
        methodChannel: MethodChannel?,
        productId: String?,
        unitId: String?,
        url: String?,
        info: FWVideoPlaybackDetails?,
        callbackId: String?,
        customCta: FWShoppingCustomCta?,
        callback: MethodChannel.Result? = null
    ) {
        // Values are typed Any?, so null productId, unitId, url and callbackId are still sent as
        // explicit nulls. customProductCTA is added only for a non-null customCta, and it can be
        // an empty map if all of that CTA's fields are blank.
        val eventMap = hashMapOf<String, Any?>().also {
            it["productId"] = productId
            it["unitId"] = unitId
            it["url"] = url
            it["callbackId"] = callbackId
            it["video"] = convertVideoPlaybackDetails2Map(info)
            if (customCta != null) {
                it["customProductCTA"] = convertCustomCta2Map(customCta)
            }
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.CtaButtonClick.rawValue, eventMap, callback)
    }

    fun sendShoppingSecondaryCtaButtonClickEvent(
        methodChannel: MethodChannel?,
        productId: String?,
        unitId: String?,
        url: String?,
        info: FWVideoPlaybackDetails?,
        customCta: FWShoppingCustomCta?,
        callback: MethodChannel.Result? = null
    ) {
        // Same payload as the primary CTA click, except that callbackId is not included.
        val eventMap = hashMapOf<String, Any?>().also {
            it["productId"] = productId
            it["unitId"] = unitId
            it["url"] = url
            it["video"] = convertVideoPlaybackDetails2Map(info)
            if (customCta != null) {
                it["customProductCTA"] = convertCustomCta2Map(customCta)
            }
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.SecondaryCtaButtonClick.rawValue, eventMap, callback)
    }

    fun sendClickCartIconEvent(
        methodChannel: MethodChannel?,
        info: FWVideoPlaybackDetails?
    ) {
        val eventMap = hashMapOf<String, Any>().also {
            it["video"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.ClickCartIcon.rawValue, eventMap)
    }

    fun sendUpdateProductsDetailsEvent(
        methodChannel: MethodChannel?,
        products: List<Product>?,
        info: FWVideoPlaybackDetails?,
        callback: MethodChannel.Result? = null
    ) {
        val eventMap = hashMapOf<String, Any>().also {
            // productIds is always a list: empty when products is null or empty, otherwise the ids
            // in the order of products, added without filtering.
            val productIds = arrayListOf<Any?>()
            if (products.isNullOrEmpty().not()) {
                products?.let { items ->
                    for (item in items) {
                        productIds.add(item.id)
                    }
                }
            }
            it["productIds"] = productIds
            it["video"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.UpdateProductDetails.rawValue, eventMap, callback)
    }

    fun sendProductCardClickEvent(
        methodChannel: MethodChannel?,
        url: String?,
        productId: String?,
        unitId: String?,
        info: FWVideoPlaybackDetails?
    ) {
        val eventMap = hashMapOf<String, Any?>().also {
            // A null url becomes an empty string, while null productId and unitId stay null.
            it["url"] = (url ?: "")
            it["productId"] = productId
            it["unitId"] = unitId
            it["video"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.CustomProductCardTap.rawValue, eventMap)
    }

    fun sendProductClickEvent(
        methodChannel: MethodChannel?,
        url: String?,
        productId: String?,
        unitId: String?,
        info: FWVideoPlaybackDetails?
    ) {
        val eventMap = hashMapOf<String, Any?>().also {
            // Same payload shape as sendProductCardClickEvent; only the channel method name
            // differs.
            it["url"] = (url ?: "")
            it["productId"] = productId
            it["unitId"] = unitId
            it["video"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.ProductClick.rawValue, eventMap)
    }

    fun sendCustomLinkButtonClickEvent(
        methodChannel: MethodChannel?,
        url: String?,
        productId: String?,
        unitId: String?,
        info: FWVideoPlaybackDetails?
    ) {
        val eventMap = hashMapOf<String, Any?>().also {
            // Same payload shape as the product card and product click events, sent under the
            // CustomLinkButtonClick name.
            it["url"] = (url ?: "")
            it["productId"] = productId
            it["unitId"] = unitId
            it["video"] = convertVideoPlaybackDetails2Map(info)
        }
        sendEvent(methodChannel, FWVideoShoppingEventName.CustomLinkButtonClick.rawValue, eventMap)
    }

    private fun sendEvent(
        methodChannel: MethodChannel?,
        eventName: String,
        eventMap: Map<String, Any?>?,
        callback: MethodChannel.Result? = null
    ) {
        // The safe call makes the send a no-op when the channel is null, and in that case the
        // callback is never invoked. Flutter expects MethodChannel calls on the platform main
        // thread, and no thread switch happens here, so callers must already be on it.
        methodChannel?.invokeMethod(eventName, eventMap, callback)
    }

    fun sendLiveStreamEvent(
        methodChannel: MethodChannel?,
        eventName: String,
        info: FWLiveStreamEventDetailsModel?
    ) {
        // Like playback events, all live-stream sub-events share the LiveStream method and carry
        // their own name in eventName. info is an empty map when the model is null.
        val eventMap = hashMapOf<String, Any>().also {
            it["eventName"] = eventName
            it["info"] = convertLiveStreamDetails2Map(info)
        }
        sendEvent(methodChannel, FWEventName.LiveStream.rawValue, eventMap)
    }

    fun sendLiveStreamChatEvent(
        methodChannel: MethodChannel?,
        eventName: String,
        message: FWLiveStreamMessageDetailsModel?,
        liveStream: FWLiveStreamEventDetailsModel?,
    ) {
        val eventMap = hashMapOf<String, Any>().also {
            it["eventName"] = eventName
            // Null or blank message fields are omitted. A null message still produces an empty map
            // under the message key.
            val messageMap = hashMapOf<String, Any?>()
            if (message?.messageId.isNullOrBlank().not()) {
                messageMap["messageId"] = message?.messageId
            }
            if (message?.username.isNullOrBlank().not()) {
                messageMap["username"] = message?.username
            }
            if (message?.text.isNullOrBlank().not()) {
                messageMap["text"] = message?.text
            }
            it["message"] = messageMap
            // The live-stream details use the same filtered conversion as sendLiveStreamEvent, but
            // are nested under liveStream instead of info.
            it["liveStream"] = convertLiveStreamDetails2Map(liveStream)
        }
        sendEvent(methodChannel, FWEventName.LiveStreamChat.rawValue, eventMap)
    }

    fun sendLiveStreamLinkInteractionClickEvent(
        methodChannel: MethodChannel?,
        title: String?,
        url: String?,
        info: FWLiveStreamEventDetailsModel?
    ) {
        val eventMap = hashMapOf<String, Any?>().also {
            // title and url are sent even when null, unlike the filtered fields inside info.
            it["url"] = url
            it["title"] = title
            it["info"] = convertLiveStreamDetails2Map(info)
        }
        sendEvent(methodChannel, FWEventName.LiveStreamLinkInteractionClick.rawValue, eventMap)
    }

    fun sendLivestreamGiveawayTermsClickEvent(
        methodChannel: MethodChannel?,
        title: String?,
        url: String?,
        widgetType: WidgetType,
        info: FWLiveStreamEventDetailsModel?
    ) {
        val eventMap = hashMapOf<String, Any?>().also {
            // The title argument is sent under the key name, not title.
            it["name"] = title
            it["url"] = url
            // Because this when is used as a value, it must cover every WidgetType. Adding a new
            // enum constant therefore stops this from compiling until a matching string is given
            // here.
            val type = when(widgetType){
                WidgetType.GIVEAWAY -> "giveaway"
                WidgetType.TRIVIA_GIVEAWAY -> "triviaGiveaway"
            }
            it["type"] = type
            it["info"] = convertLiveStreamDetails2Map(info)
        }
        sendEvent(methodChannel, FWEventName.LivestreamGiveawayTermsClick.rawValue, eventMap)
    }

    // Story block
    fun sendStoryBlockLoadSuccessEvent(methodChannel: MethodChannel?) {
        // As with the video feed, a null argument marks success. The failure event reuses
        // StoryBlockLoadFinished with a name and reason map.
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockLoadFinished.rawValue,
            null
        )
    }

    fun sendStoryBlockEmptyEvent(methodChannel: MethodChannel?) {
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockEmpty.rawValue,
            null
        )
    }

    fun sendStoryBlockPdpVisibilityEvent(
        methodChannel: MethodChannel?,
        isOpened: Boolean
    ) {
        val eventMap = hashMapOf<String, Any>().also {
            // isOpened is sent under the key visible.
            it["visible"] = isOpened
        }
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockPdpVisibilityChange.rawValue,
            eventMap
        )
    }

    fun sendStoryBlockLoadFailedEvent(methodChannel: MethodChannel?, name: String?, reason: String?) {
        val eventMap = mapOf(
            "name" to (name ?: "StoryBlockLoadFailed"),
            "reason" to (reason ?: "StoryBlockLoadFailed")
        )
        // Unlike the video feed failure event, there is no action entry; both name and reason fall
        // back to "StoryBlockLoadFailed" before logging and sending.
        FWLogUtils.e { eventMap.toString() }
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockLoadFinished.rawValue,
            eventMap
        )
    }

    fun sendStoryBlockFullScreenStateChangeEvent(methodChannel: MethodChannel?, isFullScreen: Boolean) {
        val eventMap = hashMapOf<String, Any>().also {
            // The flag is wrapped in a map so the argument is never null, unlike the load-success
            // event for story blocks.
            it["isFullScreen"] = isFullScreen
        }
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockFullScreenStateChanged.rawValue,
            eventMap
        )
    }

    fun sendStoryBlockFeedIdEvent(methodChannel: MethodChannel?, feedId: String?) {
        // Mirrors sendVideoFeedIdEvent under the story block's GetFeedId name, so a null feedId is
        // likewise sent as a null value.
        val eventMap = mapOf(
            "feedId" to feedId
        )
        sendEvent(
            methodChannel,
            FWStoryBlockEventName.StoryBlockGetFeedId.rawValue,
            eventMap
        )
    }

}
