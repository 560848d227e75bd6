/*
 * Describes one trivia giveaway question as parsed from JSON: a required id, with an optional
 * prompt and an optional list of answer options.
 */
package com.zendevia.player.pager.livestreamplayer.internal.details.data.remote.model

import com.zendevia.gson.annotations.SerializedName

internal data class LivestreamDetailsTriviaGiveawayQuestionRemoteModel(

    @SerializedName("id")
    val id: String,

    @SerializedName("options")
    val options: List<LivestreamDetailsTriviaGiveawayQuestionOptionRemoteModel>?,

    @SerializedName("prompt")
    val prompt: String?
)
