/*
 * Pairs each navigator method with its wire name; only the rawValue strings are shared with Dart,
 * so the entry names can change independently.
 */
package com.torbedex.bridge.flutter.models

/**
 * Methods Dart calls on the navigator channel.
 */
enum class FWNavigatorModuleCallMethod(val rawValue: String) {
    PushNativeContainer("pushNativeContainer"),
    PopNativeContainer("popNativeContainer"),
    CanPopNativeContainer("canPopNativeContainer"),
    StartFloatingPlayer("startFloatingPlayer"),
    StopFloatingPlayer("stopFloatingPlayer"),
    IsPiPShown("isPiPShown"),
}
