package com.torbedex.bridge.flutter.models

/**
 * Methods Dart calls on the livestream channel.
 */
enum class FWLiveStreamModuleCallMethod(val rawValue: String) {
    Init("init"),
    SetCustomLinkInteractionClickEnabled("setCustomLinkInteractionClickEnabled"),
    SetCustomGiveawayTermsAndConditionsClickEnabled("setCustomGiveawayTermsAndConditionsClickEnabled"),
}
