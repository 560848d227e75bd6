// Stand-in for the Zendevia video SDK (com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper).
package com.zendevia.player.pager.livestreamplayer.internal.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeHelper {
    fun currentTime(): Long = System.currentTimeMillis()

    /** Milliseconds to seconds, keeping microsecond precision: 1500 gives 1.5. */
    fun millisToSecondsAndMicrosecondsPrecision(millis: Long): Double = Math.round(millis * 1000.0) / 1_000_000.0

    /** Parses an ISO 8601 UTC time such as "2024-05-01T10:00:00Z" or with fractions; null when unreadable. */
    fun parseUTCDate(text: String): Date? {
        for (pattern in PATTERNS) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            try {
                return format.parse(text)
            } catch (ignored: ParseException) {
            }
        }
        return null
    }

    private companion object {
        val PATTERNS = listOf("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")
    }
}
