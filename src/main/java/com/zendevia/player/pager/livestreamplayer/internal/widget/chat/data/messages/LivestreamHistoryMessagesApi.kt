/*
 * Fetches one page of a livestream's chat history over HTTP and turns it into a result type.
 * getMessages sends a GET request to the stream's messages path with an "until" query value. On
 * success it parses the body and hands it to LivestreamHistoryMessagesDeserializer; on error it
 * wraps the exception in Failed.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject
import java.util.LinkedHashMap

internal class LivestreamHistoryMessagesApi(
    private val httpClient: HttpClient
) {
    /**
     * The until value is sent through Double.toString, so the default becomes "0.0" and 1520.5
     * becomes "1520.5".
     */
    suspend fun getMessages(livestreamId: String, until: Double = 0.0): LivestreamHistoryMessagesApiResult {
        val queryParameters = LinkedHashMap<String, String>()
        queryParameters[UNTIL_KEY] = until.toString()
        return when (val runResult = httpClient.execute(
            HttpRequest.Builder(endpoint = buildEndpoint(livestreamId))
                .method(HttpRequest.Method.GET)
                .queryParameters(queryParameters)
                .build())
        ) {
            is RequestState.Error -> LivestreamHistoryMessagesApiResult.Failed(runResult.e)
            is RequestState.Success -> {
                // A body that is not valid JSON throws JSONException here, and it is not turned
                // into Failed.
                val json = JSONObject(runResult.value)
                LivestreamHistoryMessagesApiResult.Success(LivestreamHistoryMessagesDeserializer.deserialize(json))
            }
        }
    }

    companion object {
        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/messages"
        }

        private const val UNTIL_KEY = "until"
    }
}
