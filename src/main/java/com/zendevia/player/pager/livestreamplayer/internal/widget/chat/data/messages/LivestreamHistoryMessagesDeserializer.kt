/*
 * Converts a chat-history JSON response into ChatMessages, which pairs the approved entries with
 * the cursor for the next page. deserialize reads "entries" and "next_page" separately from the
 * same object. Each entry is filtered by status and then mapped field by field, with an optional
 * nested reply.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.common.toList
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import org.json.JSONObject

internal object LivestreamHistoryMessagesDeserializer {
    internal fun deserialize(responseJson: JSONObject): ChatMessages {
        val entries = deserializeEntries(responseJson)
        val nextPage = deserializeNextPage(responseJson)
        return ChatMessages(entries, nextPage)
    }

    private fun deserializeEntries(responseJson: JSONObject): List<ChatMessage> {
        // A missing or non-array "entries" gives null here, so the result is an empty list rather
        // than an error.
        val entriesArrayJson = responseJson.optJSONArray(ENTRIES_KEY)
        val entriesList = entriesArrayJson?.toList()

        val chatMessages = mutableListOf<ChatMessage>()
        entriesList?.forEach { entryData ->
            deserializeChatMessage(entryData)?.let { chatMessages.add(it) }
        }

        return chatMessages
    }

    /**
     * Returns null when "next_page" is absent; otherwise returns the "until" value inside it, the
     * same key that LivestreamHistoryMessagesApi sends as a query parameter.
     */
    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        val nextPage = detailsJson?.optJSONObject(NEXT_PAGE_KEY)

        return nextPage?.deserializeUntil()
    }

    private fun deserializeChatMessage(chatMessageJson: JSONObject): ChatMessage? {
        // Only approved messages are kept
        if (chatMessageJson.getString(STATUS_KEY) != STATUS_APPROVED) {
            return null
        }

        // All of these fields are required, including private_thread_owner_id: any missing key
        // throws JSONException.
        val messageId = chatMessageJson.getString(ID_KEY)
        val elapsedTimeMs = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)
        val privateThreadOwnerId = chatMessageJson.getString(PRIVATE_THREAD_OWNER_ID_KEY)
        val replyJson = chatMessageJson.optJSONObject(REPLY_KEY)
        // reply is null when the "reply" object is absent; when it is present, its message_id,
        // username and text are each required.
        val reply = replyJson?.let { replyData ->
            val replyId = replyData.getString(MESSAGE_KEY)
            val replyUsername = replyData.getString(USERNAME_KEY)
            val replyText = replyData.getString(TEXT_KEY)
            Reply(replyId, replyText, replyUsername)
        }

        return ChatMessage(
            id = messageId,
            elapsedTime = elapsedTimeMs,
            username = username,
            userType = ChatUserType.from(userType),
            text = text,
            reply = reply,
            privateThreadOwnerId = privateThreadOwnerId
        )
    }

    private fun JSONObject.deserializeUntil(): Double {
        // optDouble gives NaN, not null, when "until" is missing, so a next_page object without
        // that key produces a NaN cursor.
        return optDouble(UNTIL_KEY)
    }

    private const val NEXT_PAGE_KEY = "next_page"
    private const val UNTIL_KEY = "until"
    private const val PRIVATE_THREAD_OWNER_ID_KEY = "private_thread_owner_id"

    private const val STATUS_APPROVED = "approved"
    private const val STATUS_KEY = "status"
    private const val ENTRIES_KEY = "entries"
    private const val ID_KEY = "id"
    private const val TEXT_KEY = "text"
    private const val USERNAME_KEY = "username"
    private const val REPLY_KEY = "reply"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val MESSAGE_KEY = "message_id"
    private const val USER_TYPE_KEY = "user_type"

}
