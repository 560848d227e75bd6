// Stand-in for the Zendevia video SDK (com.zendevia.common.livestream: chat messages and moderation).
package com.zendevia.common.livestream

data class Reply(val messageId: String, val text: String, val username: String)

data class LivestreamChatMessage(
    val id: String,
    val elapsedTime: Double,
    val insertedAt: String,
    val username: String,
    val userType: String,
    val text: String,
    val reply: Reply? = null,
)

sealed class LivestreamMessageModerator {
    class ChatDeleteMessage(val id: String) : LivestreamMessageModerator()
    class ChatUnDeleteMessage(
        val id: String,
        val elapsedTime: Double,
        val username: String,
        val userType: String,
        val text: String,
    ) : LivestreamMessageModerator()
}
