/*
 * Fetches a page of replay actions for one livestream with a GET request that carries a since
 * offset. The response body is parsed as JSON by LivestreamReplayActionsDeserializer, and the
 * outcome is wrapped in a success or failure result. A request error becomes Failed without any
 * parsing.
 */
package com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import org.json.JSONObject

internal class LivestreamReplayActionsApi(private val httpClient: HttpClient) {
    suspend fun getActions(
        livestreamId: String,
        since: Double = 0.0
    ): LivestreamReplayActionsApiResult {
        val queryParameters = mutableMapOf<String, String>()
        // The default of 0.0 is sent as the string "0.0", so a call without since asks for actions
        // from the start.
        queryParameters[SINCE_KEY] = since.toString()
        val httpRequest = HttpRequest.Builder(buildEndpoint(livestreamId))
            .method(HttpRequest.Method.GET)
            .queryParameters(queryParameters)
            .build()
        return when (val requestState = httpClient.execute(httpRequest)) {
            is RequestState.Error -> LivestreamReplayActionsApiResult.Failed(requestState.e)
            is RequestState.Success -> {
                val json = JSONObject(requestState.value)
                val actions = LivestreamReplayActionsDeserializer.deserialize(json)
                LivestreamReplayActionsApiResult.Success(actions)
            }
        }
    }

    internal companion object {
        private fun buildEndpoint(livestreamId: String) =
            "/api/live_streams/${livestreamId}/actions"

        private const val SINCE_KEY = "since"
    }
}
