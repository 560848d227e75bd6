package com.braravan.store.base.netWork.logging

/** How much of each request and response LoggingInterceptor prints. */
enum class Level {
    /** Nothing. */
    NONE,
    /** Method, URL, status code and duration. */
    BASIC,
    /** BASIC plus the headers. */
    HEADERS,
    /** HEADERS plus the bodies. */
    BODY
}
