// Stand-in for the Zendevia video SDK (com.zendevia.network.http: HttpClient, HttpRequest, RequestState).
package com.zendevia.network.http

interface HttpClient {
    suspend fun execute(request: HttpRequest): RequestState
}

class HttpRequest private constructor(
    val endpoint: String,
    val method: Method,
    val queryParameters: Map<String, String>,
) {
    enum class Method { GET, POST, PUT, DELETE }

    class Builder(private val endpoint: String) {
        private var method = Method.GET
        private var queryParameters: Map<String, String> = emptyMap()

        fun method(method: Method) = apply { this.method = method }
        fun queryParameters(parameters: Map<String, String>) = apply { queryParameters = parameters.toMap() }
        fun build() = HttpRequest(endpoint, method, queryParameters)
    }
}

sealed class RequestState {
    /** value is the response body. */
    class Success(val value: String) : RequestState()
    class Error(val e: Throwable) : RequestState()
}
