// Stand-in for the Zendevia video SDK (remote models of the livestream details: disabled entities and interactions).
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.zendevia.gson.annotations.SerializedName

internal data class LivestreamDetailsDisabledEntityRemoteModel(
    @SerializedName("entity_id")
    val entityId: String,
    @SerializedName("entity_type")
    val entityType: String,
)

internal data class LivestreamDetailsInteractionRemoteModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("interaction_type")
    val type: String,
)
