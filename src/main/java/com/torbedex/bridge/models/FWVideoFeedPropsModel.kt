/*
 * Holds the properties of a video feed: where its content comes from, its display mode, its feed,
 * player and ad configuration, and its layout values. Every field defaults to null, so callers
 * pass only the ones they set.
 */
package com.torbedex.bridge.models

import com.torbedex.bridge.models.enums.FWVideoFeedMode
import com.torbedex.bridge.models.enums.FWVideoFeedSource

data class FWVideoFeedPropsModel(
  val source: FWVideoFeedSource? = null,
  val channel: String? = null,
  val playlist: String? = null,
  val playlistGroup: String? = null,
  val hashtagFilterExpression: String? = null,
  val productIds: List<String>? = null,
  val contentId: String? = null,
  val shareUrl: String? = null,
  val mode: FWVideoFeedMode? = null,
  val videoFeedConfiguration: FWVideoFeedConfigModel? = null,
  val videoPlayerConfiguration: FWVideoPlayerConfigModel? = null,
  val dynamicContentParameters: Map<String, List<String>>? = null,
  val marginRight: Double? = null,
  val cornerRadius: Int? = null,
  val adConfiguration: FWAdConfigurationModel? = null,
)
