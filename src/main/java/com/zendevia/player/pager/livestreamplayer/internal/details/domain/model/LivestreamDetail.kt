/*
 * Holds the domain form of livestream details with the same fields as the remote model, but
 * disabled entities and interactions use domain types; products and deals stay nullable.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.domain.model

import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.common.Interaction

internal data class LivestreamDetail(
    val disabledEntities: List<LivestreamDetailEntity>,
    val interactions: List<Interaction>,
    val products: List<LivestreamProduct>?,
    val deals: List<LivestreamProductDeal>?,
    val chatInReplayEnabled: Boolean,
)
