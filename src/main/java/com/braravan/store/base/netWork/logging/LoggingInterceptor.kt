/*
 * build hands the Builder itself to the interceptor, which reads its fields on every call, so
 * changing the Builder afterwards changes logging. intercept assembles and prints the request
 * entry before proceeding, then times the call and prints a separate response entry under the
 * response tag.
 */
package com.braravan.store.base.netWork.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * OkHttp interceptor that prints requests and responses to the Android log, at the priority given
 * by [Builder.log] and under the request / response tags. Does nothing unless loggable.
 */
class LoggingInterceptor private constructor(private val builder: Builder) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Returns before building any text, so disabled logging costs only these checks.
        if (!builder.isLoggable || builder.level == Level.NONE) return chain.proceed(request)

        val sb = StringBuilder()
        builder.headers.forEach { (k, v) -> sb.append(k).append(' ').append(v).append('\n') }
        sb.append(request.method).append(' ').append(request.url)
        // Enum comparison follows declaration order, so both HEADERS and BODY pass this check.
        if (builder.level >= Level.HEADERS) sb.append('\n').append(request.headers)
        if (builder.level == Level.BODY) {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                sb.append('\n').append(buffer.readUtf8())
            }
        }
        Log.println(builder.type, builder.requestTag, sb.toString())

        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Integer division of nanoseconds, e.g. 2,500,000 ns gives 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        val rsb = StringBuilder().append(response.code).append(' ').append(request.url).append(" (").append(tookMs).append("ms)")
        if (builder.level >= Level.HEADERS) rsb.append('\n').append(response.headers)
        // peekBody copies at most 1,048,576 bytes without consuming the body, so the caller still
        // reads the whole response.
        if (builder.level == Level.BODY) rsb.append('\n').append(response.peekBody(1024L * 1024L).string())
        Log.println(builder.type, builder.responseTag, rsb.toString())
        return response
    }

    class Builder {
        internal var isLoggable = false
        internal var level = Level.BASIC
        internal var type = Log.INFO
        internal var requestTag = "Request"
        internal var responseTag = "Response"
        /**
         * Insertion-ordered, so header lines print in the order added; adding a name again
         * replaces its value in place.
         */
        internal val headers = LinkedHashMap<String, String>()

        fun loggable(loggable: Boolean) = apply { isLoggable = loggable }

        fun setLevel(level: Level) = apply { this.level = level }

        /** android.util.Log priority, e.g. Log.INFO (4). */
        fun log(type: Int) = apply { this.type = type }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        /** A line printed before each request. */
        fun addHeader(name: String, value: String) = apply { headers[name] = value }

        fun build(): LoggingInterceptor = LoggingInterceptor(this)
    }
}
