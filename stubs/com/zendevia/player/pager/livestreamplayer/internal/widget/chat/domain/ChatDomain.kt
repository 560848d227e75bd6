// Stand-in for the Zendevia video SDK (chat domain: ChatMessage, ChatMessages, ChatUserType, Reply, ChatMessagesRepository).
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

import com.zendevia.common.livestream.LivestreamMessageModerator
import kotlinx.coroutines.flow.Flow

internal data class Reply(val messageId: String, val text: String, val username: String)

/** The text may be given as text or as messageText; messageText wins when both are. */
internal class ChatMessage(
    val id: String,
    val elapsedTime: Double,
    val username: String,
    val userType: ChatUserType,
    text: String? = null,
    messageText: String? = null,
    val reply: Reply? = null,
    val enterInsertedTime: String? = null,
    val privateThreadOwnerId: String? = null,
) {
    val messageText: String = messageText ?: text.orEmpty()
}

internal data class ChatMessages(val entries: List<ChatMessage>, val nextPage: Double?)

internal enum class ChatUserType(val rawValue: String) {
    VIEWER("viewer"),
    HOST("host"),
    MODERATOR("moderator"),
    AI_ASSISTANT("ai_assistant");

    companion object {
        /** Unknown types are treated as viewers. */
        fun from(rawValue: String?): ChatUserType = entries.firstOrNull { it.rawValue == rawValue } ?: VIEWER
    }
}

internal interface ChatMessagesRepository {
    val chatEnabledFlow: Flow<Boolean>
    val chatMessagesFlow: Flow<ChatMessage?>
    val chatControlledMessagesFlow: Flow<LivestreamMessageModerator?>
    val chatMessagesReset: Flow<List<ChatMessage>>

    suspend fun loadLatestMessages(elapsedTime: Double): List<ChatMessage>
}
