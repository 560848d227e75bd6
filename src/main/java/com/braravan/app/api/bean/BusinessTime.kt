package com.braravan.app.api.bean

/**
 * Opening hours of a pickup store for one day of the week; end is minutes since midnight.
 */
data class BusinessTime(
    val end: Int
)
