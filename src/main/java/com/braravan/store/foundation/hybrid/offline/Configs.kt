/*
 * Picks the static resource host from the release environment: separate hosts for "debug" and
 * "pre", otherwise a default host.
 */
package com.braravan.store.foundation.hybrid.offline

import com.braravan.store.utils.commonUtils.ReleaseSwitch

fun offlineCacheConfigHost() = when (ReleaseSwitch.getEnvironment()) {
    "debug" -> {
        "https://static-dev.shop.example"
    }

    "pre" -> {
        "https://static-staging.shop.example"
    }

    else -> {
        "https://static.shop.example"
    }
}
