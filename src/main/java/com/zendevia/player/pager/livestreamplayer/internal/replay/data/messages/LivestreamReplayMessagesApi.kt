/*
 * Fetches the replay chat messages of one livestream over HTTP and turns the outcome into a result
 * value. getMessages builds a GET request for the livestream's messages endpoint with a since
 * query parameter and runs it through the injected HttpClient. A successful body is parsed as JSON
 * and passed to LivestreamReplayMessagesDeserializer, and a request error is wrapped with its
 * exception.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.messages

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayMessagesApi(
    private val httpClient: HttpClient
) {
    suspend fun getMessages(
        livestreamId: String,
        since: Double = 0.0
    ): LivestreamReplayMessagesApiResult {
        val request = HttpRequest.Builder(
            endpoint = buildEndpoint(livestreamId)
        )
            .method(HttpRequest.Method.GET)
            .queryParameters(parameters = mutableMapOf(SINCE_KEY to since.toString()))
            .build()

       return when (val state = httpClient.execute(request)) {
            is RequestState.Success -> {
               // A body that is not a JSON object makes the JSONObject constructor throw
               // JSONException, which is not caught here and reaches the caller instead of
               // becoming Failed.
               val responseJson = JSONObject(state.value)
                val deserialized = LivestreamReplayMessagesDeserializer.deserialize(responseJson)
                LivestreamReplayMessagesApiResult.Success(deserialized)
            }
            is RequestState.Error -> {
                LivestreamReplayMessagesApiResult.Failed(state.e)
            }
        }
    }

    companion object {
        private const val SINCE_KEY = "since"
        private fun buildEndpoint(livestreamId: String): String {
            return "/api/live_streams/$livestreamId/messages"
        }
    }
}
