/*
 * Turns a replay-actions JSON response into LivestreamReplayActions, holding the parsed entries
 * and the since value of the next page, if there is one. Each entry is dispatched on its
 * action_type. Entity actions read their payload through one of two entity parsers, pin actions
 * read message fields, and the other types carry only an id and an elapsed time. Unknown action
 * types, missing payloads and unrecognized entity types yield null and are dropped. Missing
 * required keys such as action_id throw a JSONException out of deserialize.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayActionsDeserializer {
    private const val ENTRIES_KEY = "entries"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val SINCE_KEY = "since"

    private const val ACTION_ID_KEY = "action_id"
    private const val ACTION_TYPE_KEY = "action_type"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val PAYLOAD_KEY = "payload"
    private const val MESSAGE_ID = "message_id"
    private const val MESSAGE_TEXT_KEY = "text"
    private const val USERNAME_KEY = "username"

    private const val ENTITY_TYPE_KEY = "entity_type"
    private const val ENTITY_ID_KEY = "entity_id"
    private const val ENTITY_TYPE_GIVEAWAY_VALUE = "giveaway"
    private const val ENTITY_TYPE_POLL_VALUE = "poll"
    private const val ENTITY_TYPE_PRODUCT_VALUE = "product"
    private const val ENTITY_TYPE_QUESTION_VALUE = "question"
    private const val ENTITY_TYPE_LINK_VALUE = "link"
    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_VALUE = "trivia_giveaway"
    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_QUESTIONS = "trivia_giveaway_questions"
    private const val ENTITY_TYPE_TRIVIA_GIVEAWAY_REVEAL_ANSWER = "trivia_giveaway_answers"

    private const val KEY_ENTITIES = "entities"

    private const val STREAMER_LEAVE_ACTION_TYPE = "streamer_leave"
    private const val PIN_MESSAGE_ACTION_TYPE = "pin_message"
    private const val UNPIN_MESSAGE_ACTION_TYPE = "unpin_message"
    private const val ENABLE_ENTITY_ACTION_TYPE = "enable_entity"
    private const val DISABLE_ENTITY_ACTION_TYPE = "disable_entity"
    private const val HIGHLIGHT_ENTITY_ACTION_TYPE = "highlight_entity"
    private const val UNHIGHLIGHT_ENTITY_ACTION_TYPE = "unhighlight_entity"
    private const val STREAMER_JOIN_ACTION_TYPE = "streamer_join"
    private const val WINNERS_KEY = "winners"
    private const val COMPLETE_LIVE_STREAM_ACTION_TYPE = "complete_live_stream"

    internal fun deserialize(
        responseJson: JSONObject
    ) = LivestreamReplayActions(
        entries = deserializeEntries(responseJson),
        nextPage = deserializeNextPage(responseJson)
    )

    /**
     * A missing entries array gives an empty list, and entries for which deserializeAction returns
     * null are skipped, so the result can be shorter than the array.
     */
    private fun deserializeEntries(responseJson: JSONObject): List<LivestreamReplayAction> =
        responseJson.optJSONArray(ENTRIES_KEY)
            ?.toList<JSONObject>()
            ?.mapNotNull(::deserializeAction)
            .orEmpty()

    /**
     * Null when the response has no next_page object; otherwise the since value read from it.
     */
    private fun deserializeNextPage(detailsJson: JSONObject?) =
        detailsJson?.optJSONObject(NEXT_PAGE_KEY)?.let(::deserializeSince)

    /**
     * optDouble returns NaN when since is absent or not numeric, so a next_page without since
     * yields NaN rather than null.
     */
    private fun deserializeSince(nextPageJson: JSONObject) = nextPageJson.optDouble(SINCE_KEY)

    /**
     * action_id, elapsed_time and action_type are required and throw if missing, even for types
     * later dropped as unknown; payload is optional and only the entity and pin types use it.
     */
    private fun deserializeAction(actionJson: JSONObject): LivestreamReplayAction? {
        val actionId = actionJson.getString(ACTION_ID_KEY)
        val elapsedTime = actionJson.getDouble(ELAPSED_TIME_KEY)
        val payloadJson = actionJson.optJSONObject(PAYLOAD_KEY)
        val rawActionType = actionJson.getString(ACTION_TYPE_KEY)
        return when (rawActionType) {
            // Enable and disable accept only question, product and poll entities through
            // deserializeLivestreamEntity, so any other entity type, such as link, gives null and
            // drops the action.
            ENABLE_ENTITY_ACTION_TYPE -> payloadJson
                ?.let(::deserializeLivestreamEntity)
                ?.let { LivestreamReplayAction.EnableEntity(actionId, elapsedTime, it) }
            DISABLE_ENTITY_ACTION_TYPE -> payloadJson
                ?.let(::deserializeLivestreamEntity)
                ?.let { LivestreamReplayAction.DisableEntity(actionId, elapsedTime, it) }
            // Highlight and unhighlight parse with toEntity, which also knows the link, giveaway
            // and trivia types.
            HIGHLIGHT_ENTITY_ACTION_TYPE -> payloadJson
                ?.let { createHighlightEntity(actionId, elapsedTime, it) }

            UNHIGHLIGHT_ENTITY_ACTION_TYPE -> payloadJson
                ?.let { createUnHighlightEntity(actionId, elapsedTime, it) }

            // A pin without a payload is dropped, because the message fields are read from it.
            PIN_MESSAGE_ACTION_TYPE -> payloadJson
                ?.let {
                    val messageId = deserializeMessageId(it)
                    val messageText = deserializeMessageText(it)
                    val username = deserializeUsername(it)
                    LivestreamReplayAction.PinMessage(
                        messageId = messageId,
                        actionId = actionId,
                        elapsedTime = elapsedTime,
                        text = messageText,
                        username = username
                    )
                }

            // These four types ignore the payload, so they are built even when it is absent.
            UNPIN_MESSAGE_ACTION_TYPE ->
                LivestreamReplayAction.UnpinMessage(
                    actionId = actionId,
                    elapsedTime = elapsedTime
                )

            STREAMER_LEAVE_ACTION_TYPE ->
                LivestreamReplayAction.StreamerLeave(
                    actionId = actionId,
                    elapsedTime = elapsedTime
                )

            STREAMER_JOIN_ACTION_TYPE ->
                LivestreamReplayAction.StreamerJoin(
                    actionId = actionId,
                    elapsedTime = elapsedTime
                )

            COMPLETE_LIVE_STREAM_ACTION_TYPE ->
                LivestreamReplayAction.CompleteLivestream(
                    actionId = actionId,
                    elapsedTime = elapsedTime
                )

            else -> null
        }
    }

    /**
     * Returns MultiHighlightEntity only when at least two entities in the entities array parse.
     * With zero or one parsed entity, a one-element array is ignored and the payload itself is
     * read as a single entity, so it must then carry its own entity_id and entity_type or toEntity
     * throws. Example: an array of one poll and one unknown type parses to one entity, so the
     * payload's own fields decide the result.
     */
    private fun createHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject
    ): LivestreamReplayAction? {
        val entityJsonArray = payloadJson.optJSONArray(KEY_ENTITIES)
        val entities = entityJsonArray
            ?.toList<JSONObject>()
            ?.let {
                val result = mutableListOf<LivestreamEntity>()
                it.forEach { entityJson ->
                    toEntity(entityJson)?.let(result::add)
                }
                result
            }
        if (entities != null && entities.size > 1) {
            return LivestreamReplayAction.MultiHighlightEntity(
                actionId = actionId,
                elapsedTime = elapsedTime,
                entities = entities
            )
        }
        return payloadJson
            .let(::toEntity)
            ?.let { LivestreamReplayAction.HighlightEntity(actionId, elapsedTime, it) }
    }

    /**
     * Mirrors createHighlightEntity with the unhighlight result types: more than one parsed entity
     * gives MultiUnhighlightEntity, and otherwise the payload is read as a single entity.
     */
    private fun createUnHighlightEntity(
        actionId: String,
        elapsedTime: Double,
        payloadJson: JSONObject
    ): LivestreamReplayAction? {
        val entityJsonArray = payloadJson.optJSONArray(KEY_ENTITIES)
        val entities = entityJsonArray
            ?.toList<JSONObject>()
            ?.let {
                val result = mutableListOf<LivestreamEntity>()
                it.forEach { entityJson ->
                    toEntity(entityJson)?.let(result::add)
                }
                result
            }
        if (entities != null && entities.size > 1) {
            return LivestreamReplayAction.MultiUnhighlightEntity(
                actionId = actionId,
                elapsedTime = elapsedTime,
                entities = entities
            )
        }
        return payloadJson
            .let(::toEntity)
            ?.let { LivestreamReplayAction.UnhighlightEntity(actionId, elapsedTime, it) }
    }

    /**
     * getString throws when entity_id or entity_type is missing; poll entities are created without
     * poll data.
     */
    private fun deserializeLivestreamEntity(entityJson: JSONObject): LivestreamEntity? {
        val entityId = entityJson.getString(ENTITY_ID_KEY)
        val entityType = entityJson.getString(ENTITY_TYPE_KEY)
        return when (entityType) {
            ENTITY_TYPE_QUESTION_VALUE -> LivestreamEntity.QuestionEntity(entityId)
            ENTITY_TYPE_PRODUCT_VALUE -> LivestreamEntity.ProductEntity(entityId)
            ENTITY_TYPE_POLL_VALUE -> LivestreamEntity.PollEntity(entityId, poll = null)
            else -> null
        }
    }

    private fun toEntity(entityJson: JSONObject): LivestreamEntity? {
        // get followed by a cast throws when the key is missing or its value is not a string, such
        // as a numeric id.
        val entityId = entityJson.get(ENTITY_ID_KEY) as String
        val entityType = entityJson.get(ENTITY_TYPE_KEY) as String
        when (entityType) {
            ENTITY_TYPE_QUESTION_VALUE -> {
                return LivestreamEntity.QuestionEntity(entityId = entityId)
            }

            ENTITY_TYPE_PRODUCT_VALUE -> {
                return LivestreamEntity.ProductEntity(entityId = entityId)
            }

            ENTITY_TYPE_POLL_VALUE -> {
                return LivestreamEntity.PollEntity(entityId = entityId, poll = null)
            }

            ENTITY_TYPE_LINK_VALUE -> {
                return LivestreamEntity.LinkEntity(entityId = entityId)
            }

            // Giveaway entrants are not read from the JSON and always start empty.
            ENTITY_TYPE_GIVEAWAY_VALUE -> {
                return LivestreamEntity.GiveawayEntity(
                    entityId = entityId,
                    entrants = emptyList()
                )
            }

            ENTITY_TYPE_TRIVIA_GIVEAWAY_VALUE -> {
                // winners is optional: a missing array gives an empty list, and each present
                // element is read with getString.
                val jsonArray = entityJson.optJSONArray(WINNERS_KEY)
                val winners: List<String> =
                    if (jsonArray != null) List(jsonArray.length()) { i -> jsonArray.getString(i) } else listOf()
                return LivestreamEntity.TriviaGiveawayEntity(
                    entityId = entityId,
                    winners = winners
                )
            }

            ENTITY_TYPE_TRIVIA_GIVEAWAY_QUESTIONS -> {
                return LivestreamEntity.TriviaGiveawayQuestionEntity(
                    entityId = entityId
                )
            }

            ENTITY_TYPE_TRIVIA_GIVEAWAY_REVEAL_ANSWER -> {
                return LivestreamEntity.TriviaGiveawayRevealAnswerEntity(
                    entityId = entityId
                )
            }

            else -> {
                return null
            }
        }
    }

    /**
     * A missing message_id yields an empty string instead of throwing.
     */
    private fun deserializeMessageId(messageJson: JSONObject): String {
        return messageJson.optString(MESSAGE_ID)
    }

    /**
     * text is required: getString throws a JSONException when it is missing, which fails the whole
     * deserialize call.
     */
    private fun deserializeMessageText(messageJson: JSONObject): String {
        return messageJson.getString(MESSAGE_TEXT_KEY)
    }

    /**
     * A missing username also yields an empty string.
     */
    private fun deserializeUsername(messageJson: JSONObject): String {
        return messageJson.optString(USERNAME_KEY, "")
    }
}
