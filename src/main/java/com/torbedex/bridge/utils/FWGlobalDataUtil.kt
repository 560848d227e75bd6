package com.torbedex.bridge.utils

import com.torbedex.bridge.models.FWAdBadgeConfigModel
import com.torbedex.bridge.models.FWSdkInitResultModel
import com.torbedex.bridge.models.enums.FWSwitchLanguageBehavior
import com.zendevia.viewoptions.ShareUrlCustomCallBack

/**
 * Settings shared by every feed and player the bridge creates.
 */
object FWGlobalDataUtil {
    /** Set once the SDK init finished, before initCompletedListener runs. */
    var sdkInitResultModel: FWSdkInitResultModel? = null

    var initCompletedListener: (() -> Unit)? = null

    var switchLanguageBehavior: FWSwitchLanguageBehavior? = null

    var adBadgeConfigModel: FWAdBadgeConfigModel = FWAdBadgeConfigModel()

    var shareBaseUrl: String? = null

    /** When true, CTA clicks go to Dart instead of being handled by the SDK. */
    var customCTAClickEnabled: Boolean = false

    var customShareUrlCallback: ShareUrlCustomCallBack? = null
}
