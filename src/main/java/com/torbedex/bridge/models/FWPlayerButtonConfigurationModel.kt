package com.torbedex.bridge.models

/**
 * Custom images of the player buttons; a null button keeps the SDK image.
 */
data class FWPlayerButtonConfigurationModel(
    val videoDetailButton: FWButtonInfoModel? = null,
    val closeButton: FWButtonInfoModel? = null,
    val pipButton: FWButtonInfoModel? = null,
    val muteButton: FWButtonInfoModel? = null,
    val unmuteButton: FWButtonInfoModel? = null,
    val playButton: FWButtonInfoModel? = null,
    val pauseButton: FWButtonInfoModel? = null
)
