/*
 * Fetches one page of a livestream's private-message history over HTTP. getMessages sends a GET
 * request to the stream's private_messages path with until, guest_id and a fixed format value. On
 * success it parses the body with LivestreamHistoryPrivateMessagesDeserializer; on error it wraps
 * the exception in Failed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject
import java.util.LinkedHashMap

internal class LivestreamHistoryPrivateMessagesApi(
    private val httpClient: HttpClient
) {
    suspend fun getMessages(
        livestreamId: String,
        until: Double = 0.0,
        guestId: String = ""
    ): LivestreamHistoryPrivateMessagesApiResult {
        // LinkedHashMap keeps insertion order, so the parameters are passed on as until, then
        // guest_id, then private_message_format.
        val queryParameters = LinkedHashMap<String, String>()
        queryParameters[UNTIL_KEY] = until.toString()
        queryParameters[GUEST_ID] = guestId
        // The format value is the same on every call; only until and guestId change from one
        // request to the next.
        queryParameters[PRIVATE_MESSAGE_FORMAT] = "non_mobile"
        return when (val runResult = httpClient.execute(
            HttpRequest.Builder(endpoint = buildEndpoint(livestreamId))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParameters)
                .build())
        ) {
            is RequestState.Error -> LivestreamHistoryPrivateMessagesApiResult.Failed(runResult.e)
            is RequestState.Success -> {
                // Invalid JSON in the body throws JSONException here, and it is not turned into
                // Failed.
                val json = JSONObject(runResult.value)
                LivestreamHistoryPrivateMessagesApiResult.Success(LivestreamHistoryPrivateMessagesDeserializer.deserialize(json))
            }
        }
    }

    companion object {
        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/private_messages"
        }

        private const val UNTIL_KEY = "until"
        private const val GUEST_ID = "guest_id"
        private const val PRIVATE_MESSAGE_FORMAT = "private_message_format"
    }
}
