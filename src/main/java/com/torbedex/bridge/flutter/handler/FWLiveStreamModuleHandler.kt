/*
 * Connects the native SDK's livestream features to Dart over a method channel. Calls from Dart
 * either register this object with the SDK's analytics bus or install and clear click listeners.
 * Later, the SDK invokes those listeners and onLivestreamEvent. Each one converts the SDK's video
 * info into livestream details and sends an event back through the same channel with FWEventUtils.
 * Analytics registration happens only in the Init branch, so Dart must call Init before any
 * livestream analytics reach onLivestreamEvent. The channel is held through the weakProperty
 * delegate, not as a plain field.
 */
package com.torbedex.bridge.flutter.handler

import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.bus.FwAnalyticCallable
import com.zendevia.sdk.TorbeDex
import com.torbedex.bridge.flutter.models.FWLiveStreamModuleCallMethod
import com.torbedex.bridge.flutter.utils.FWEventUtils
import com.torbedex.bridge.models.FWLiveStreamMessageDetailsModel
import com.torbedex.bridge.models.enums.FWLiveStreamEventName
import com.torbedex.bridge.models.weakProperty
import com.torbedex.bridge.utils.FWLogUtils
import com.torbedex.bridge.utils.FWModelUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FWLiveStreamModuleHandler(channel: MethodChannel):
    MethodChannel.MethodCallHandler {

    private val methodChannel: MethodChannel by weakProperty(channel)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            FWLiveStreamModuleCallMethod.Init.rawValue -> {
                // This is the only place the handler is registered with the analytics bus.
                TorbeDex.analytics.register(this)
                result.success(null)
            }
            FWLiveStreamModuleCallMethod.SetCustomLinkInteractionClickEnabled.rawValue -> {
                // A null argument gives false and clears the listener. A non-null argument that is
                // not a Boolean makes this cast throw instead of answering the call.
                val isEnable = (call.arguments as Boolean?) == true
                if (isEnable) {
                    // The lambda captures methodChannel, so every click is forwarded to Dart as a
                    // link interaction event with the converted video details.
                    TorbeDex.livestream.setOnLinkClicked { campaignId, title, videoInfo ->
                        val videoDetails = FWModelUtils.convertVideoInfo2LivestreamDetails(videoInfo)
                        FWEventUtils.sendLiveStreamLinkInteractionClickEvent(methodChannel, campaignId, title, videoDetails)
                    }
                } else {
                    // Passing null removes the listener that was installed when this was last
                    // enabled.
                    TorbeDex.livestream.setOnLinkClicked(null)
                }
                // The call is answered with success whether the listener was set or cleared.
                result.success(null)
            }
            FWLiveStreamModuleCallMethod.SetCustomGiveawayTermsAndConditionsClickEnabled.rawValue -> {
                val isEnable = (call.arguments as Boolean?) == true
                if (isEnable) {
                    // This branch follows the same pattern as the link one. Its event carries the
                    // giveaway type, title and text.
                    TorbeDex.livestream.setOnGiveawayTermsAndConditionsClickListener { type, title, text, videoInfo ->
                        val videoDetails = FWModelUtils.convertVideoInfo2LivestreamDetails(videoInfo)
                        FWEventUtils.sendLivestreamGiveawayTermsClickEvent(methodChannel, title, text, type, videoDetails)
                    }
                } else {
                    TorbeDex.livestream.setOnGiveawayTermsAndConditionsClickListener(null)
                }
                result.success(null)
            }
            else -> {
                // An unrecognised method name gets notImplemented, so the Dart side sees a missing
                // implementation rather than a silent success.
                result.notImplemented()
            }
        }
    }

    @FwAnalyticCallable
    fun onLivestreamEvent(event: LivestreamAnalyticEvent) {
        // The video info is converted once before the branch, and every event type below reuses
        // it.
        val videoDetails = FWModelUtils.convertVideoInfo2LivestreamDetails(event.videoInfo)
        // This is a statement, not an expression, so an event matching none of these branches is
        // converted but nothing is sent.
        when (event) {
            is LivestreamAnalyticEvent.UserJoined -> {
                FWLogUtils.d { "userJoined: $event" }
                FWEventUtils.sendLiveStreamEvent(methodChannel, FWLiveStreamEventName.UserJoin.rawValue, videoDetails)
            }
            is LivestreamAnalyticEvent.UserLeft -> {
                FWLogUtils.d { "userLeft: $event" }
                FWEventUtils.sendLiveStreamEvent(methodChannel, FWLiveStreamEventName.UserLeave.rawValue, videoDetails)
            }
            is LivestreamAnalyticEvent.UserSentChatMessage -> {
                FWLogUtils.d { "userSentChat: $event" }
                // Chat events also send the message id, username and text, packed into a separate
                // model.
                val messageDetails = FWLiveStreamMessageDetailsModel(event.messageId, event.username, event.messageText)
                FWEventUtils.sendLiveStreamChatEvent(
                    methodChannel,
                    FWLiveStreamEventName.UserSendChat.rawValue,
                    messageDetails,
                    videoDetails
                )
            }
            is LivestreamAnalyticEvent.UserSentLike -> {
                FWLogUtils.d { "userSentLike: $event" }
                FWEventUtils.sendLiveStreamEvent(methodChannel, FWLiveStreamEventName.UserSendLike.rawValue, videoDetails)
            }
        }
    }
}
