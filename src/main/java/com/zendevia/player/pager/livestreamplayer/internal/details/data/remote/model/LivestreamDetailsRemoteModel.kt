/*
 * Holds the livestream details response as parsed from JSON, with each property bound to its wire
 * key by SerializedName; its fields line up with the domain LivestreamDetail.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.zendevia.channelconn.deal.LivestreamProductDeal
import com.zendevia.channelconn.product.LivestreamProduct
import com.zendevia.gson.annotations.SerializedName

/**
 * Products and deals are nullable, so a response without them still parses; the entity and
 * interaction lists and the chat flag are declared non-null.
 */
internal data class LivestreamDetailsRemoteModel(

    @SerializedName("disabled_entities")
    val disabledEntities: List<LivestreamDetailsDisabledEntityRemoteModel>,

    @SerializedName("interactions")
    val interactions: List<LivestreamDetailsInteractionRemoteModel>,

    @SerializedName("products")
    val products: List<LivestreamProduct>?,

    @SerializedName("deals")
    val deals: List<LivestreamProductDeal>?,

    @SerializedName("chat_in_replay_enabled")
    val chatInReplayEnabled: Boolean
)
