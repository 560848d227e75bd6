/*
 * Turns a replay messages response into a LivestreamChatMessages that holds the approved chat
 * messages and a since value. deserialize reads the entries array, dropping each entry whose
 * status is not approved, and reads since from the next_page object, the same key getMessages
 * sends as its query parameter.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.common.livestream.LivestreamChatMessage
import com.zendevia.common.livestream.Reply
import com.zendevia.common.toList
import org.json.JSONObject

internal object LivestreamReplayMessagesDeserializer {
    private const val ENTRIES_KEY = "entries"
    private const val NEXT_PAGE_KEY = "next_page"
    private const val STATUS_KEY = "status"
    private const val ID_KEY = "id"
    private const val MESSAGE_KEY = "message_id"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val INSERTED_AT_KEY = "inserted_at"
    private const val USERNAME_KEY = "username"
    private const val USER_TYPE_KEY = "user_type"
    private const val TEXT_KEY = "text"
    private const val REPLY_KEY = "reply"
    private const val SINCE_KEY = "since"

    private const val STATUS_APPROVED = "approved"

    private fun deserializeChatMessage(chatMessageJson: JSONObject): LivestreamChatMessage? {
        // Returning null for a non-approved entry lets mapNotNull in deserializeEntries drop it,
        // while a missing status key makes getString throw JSONException.
        if (chatMessageJson.getString(STATUS_KEY) != STATUS_APPROVED) {
            return null
        }

        val id = chatMessageJson.getString(ID_KEY)
        val elapsedTime = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val insertedAt = chatMessageJson.getString(INSERTED_AT_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)

        // The reply is optional, so an absent reply gives null. A reply that is present but lacks
        // message_id, username or text makes getString throw.
        val replyJson = chatMessageJson.optJSONObject(REPLY_KEY)
        val reply = if (replyJson != null) {
            val replyMessage = replyJson.getString(MESSAGE_KEY)
            val replyUsername = replyJson.getString(USERNAME_KEY)
            val replyText = replyJson.getString(TEXT_KEY)
            Reply(
                messageId = replyMessage,
                text = replyText,
                username = replyUsername
            )
        } else {
            null
        }
        return LivestreamChatMessage(
            id = id,
            elapsedTime = elapsedTime,
            insertedAt = insertedAt,
            username = username,
            userType = userType,
            text = text,
            reply = reply
        )
    }

    private fun deserializeEntries(responseJson: JSONObject): List<LivestreamChatMessage> {
        val entriesJson = responseJson.optJSONArray(ENTRIES_KEY)
        // A response without an entries array yields an empty list rather than an error.
        return entriesJson?.toList()?.mapNotNull { json ->
            deserializeChatMessage(json)
        } ?: emptyList()
    }

    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        // Without a next_page object the since value is null.
        val nextPageJson = detailsJson?.optJSONObject(NEXT_PAGE_KEY) ?: return null
        return deserializeSince(nextPageJson)
    }

    /**
     * optDouble returns NaN when since is absent or not numeric, so a next_page without since
     * gives NaN, not null.
     */
    private fun deserializeSince(nextPageJson: JSONObject): Double = nextPageJson.optDouble(SINCE_KEY)

    internal fun deserialize(responseJson: JSONObject): LivestreamChatMessages {
        val entries = deserializeEntries(responseJson)
        val since = deserializeNextPage(responseJson)

        return LivestreamChatMessages(entries, since)
    }
}
