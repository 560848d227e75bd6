// Stand-in for the Zendevia video SDK (com.zendevia.channelconn.LivestreamEntity).
package com.zendevia.channelconn

sealed class LivestreamEntity(val entityId: String) {
    class QuestionEntity(entityId: String) : LivestreamEntity(entityId)
    class ProductEntity(entityId: String) : LivestreamEntity(entityId)
    class PollEntity(entityId: String, val poll: Poll?) : LivestreamEntity(entityId)
    class LinkEntity(entityId: String) : LivestreamEntity(entityId)
    class GiveawayEntity(entityId: String, val entrants: List<String>) : LivestreamEntity(entityId)
    class TriviaGiveawayEntity(entityId: String, val winners: List<String>) : LivestreamEntity(entityId)
    class TriviaGiveawayQuestionEntity(entityId: String) : LivestreamEntity(entityId)
    class TriviaGiveawayRevealAnswerEntity(entityId: String) : LivestreamEntity(entityId)

    data class Poll(val id: String, val question: String)
}
