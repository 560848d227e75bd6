package com.braravan.store.suspendedPendant.hms

/**
 * How often one HMS event was shown in its current 24-hour window (kept as JSON in preferences).
 */
data class FatigueItem(
    var id: Int = 0,
    var maxPerDay: Int = 0,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var count: Int = 0
)
