package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWPlayerLaunchBehavior

/**
 * Options of FWFlutterSDK.init.
 */
data class FWSDKInitOptionsModel(
    val userId: String? = null,
    val videoLaunchBehavior: FWPlayerLaunchBehavior? = null
)
