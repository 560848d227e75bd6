/*
 * Converts a private-message history response into ChatMessages, keeping every entry and reading
 * the next-page cursor from next_page. Each entry is mapped field by field, including its
 * inserted_at time and an optional reply. Unlike the public-history deserializer, it has no status
 * filter, and the thread owner and reply fields accept missing keys.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.common.toList
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessages
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.Reply
import org.json.JSONObject

internal object LivestreamHistoryPrivateMessagesDeserializer {
    internal fun deserialize(responseJson: JSONObject): ChatMessages {
        val entries = deserializeEntries(responseJson)
        val nextPage = deserializeNextPage(responseJson)
        return ChatMessages(entries, nextPage)
    }

    private fun deserializeEntries(responseJson: JSONObject): List<ChatMessage> {
        val entriesArrayJson = responseJson.optJSONArray(ENTRIES_KEY)
        val entriesList = entriesArrayJson?.toList()

        val chatMessages = mutableListOf<ChatMessage>()
        // Every entry is added, so the result has as many items as the array. One entry that lacks
        // a required key fails the whole parse.
        entriesList?.forEach { entryData ->
            chatMessages.add(deserializeChatMessage(entryData))
        }

        return chatMessages
    }

    private fun deserializeNextPage(detailsJson: JSONObject?): Double? {
        val nextPage = detailsJson?.optJSONObject(NEXT_PAGE_KEY)

        return nextPage?.deserializeUntil()
    }

    private fun deserializeChatMessage(chatMessageJson: JSONObject): ChatMessage {
        // optString returns a default instead of throwing when private_thread_owner_id is absent.
        val privateThreadOwnerId = chatMessageJson.optString(PRIVATE_THREAD_OWNER_ID_KEY)

        // id, elapsed_time, inserted_at, username, user_type and text are required; if any one is
        // missing, JSONException is thrown.
        val messageId = chatMessageJson.getString(ID_KEY)
        val elapsedTimeMs = chatMessageJson.getDouble(ELAPSED_TIME_KEY)
        val enterInsertedTime = chatMessageJson.getString(INSERTED_AT_KEY)
        val username = chatMessageJson.getString(USERNAME_KEY)
        val userType = chatMessageJson.getString(USER_TYPE_KEY)
        val text = chatMessageJson.getString(TEXT_KEY)
        val replyJson = chatMessageJson.optJSONObject(REPLY_KEY)
        val reply = replyJson?.let { replyData ->
            val replyId = replyData.optString(MESSAGE_KEY)
            val replyUsername = replyData.optString(USERNAME_KEY)
            val replyText = replyData.optString(TEXT_KEY)
            Reply(replyId, replyText, replyUsername)
        }

        return ChatMessage(
            id = messageId,
            elapsedTime = elapsedTimeMs,
            username = username,
            userType = ChatUserType.from(userType),
            text = text,
            reply = reply,
            enterInsertedTime = enterInsertedTime,
            privateThreadOwnerId = privateThreadOwnerId
        )
    }

    private fun JSONObject.deserializeUntil(): Double {
        // The cursor is read from "since" inside next_page, and optDouble returns NaN if that key
        // is missing.
        return optDouble(SINCE_KEY)
    }

    private const val NEXT_PAGE_KEY = "next_page"
    private const val SINCE_KEY = "since"
    private const val PRIVATE_THREAD_OWNER_ID_KEY = "private_thread_owner_id"

    private const val ENTRIES_KEY = "entries"
    private const val ID_KEY = "id"
    private const val TEXT_KEY = "text"
    private const val USERNAME_KEY = "username"
    private const val REPLY_KEY = "reply"
    private const val ELAPSED_TIME_KEY = "elapsed_time"
    private const val INSERTED_AT_KEY = "inserted_at"
    private const val MESSAGE_KEY = "message_id"
    private const val USER_TYPE_KEY = "user_type"
}
