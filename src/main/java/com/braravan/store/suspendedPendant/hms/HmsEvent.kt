/*
 * Describes one display event's fatigue, do-not-disturb and stay settings, and its two methods
 * turn enabled durations into seconds, returning 0 otherwise.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.JsonObject

data class HmsEvent(
    val id: Int,

    val resourceType: Int,

    val fatigueEnabled: Int,
    val maxPerDay: Int,
    val undisturbEnabled: Int,

    val undisturbDuration: Int = 0,
    /**
     * 1 s, 2 m, 3 h
     */
    val undisturbUnit: Int?,

    val stayDurationEnabled: Int,

    val stayDurationValue: Int = 0,
    /**
     * 1 s, 2 m, 3 h
     */
    val stayDurationUnit: Int?,

    val resourcePositionInfoDto: JsonObject,

    val priority: Int,

    var showAnimation: Boolean?
) {

    /**
     * The duration counts only when the flag equals exactly 1. A value of 5 with unit 2 gives 300,
     * and a null or unknown unit keeps the value as seconds.
     */
    fun stayDurationInSecond(): Int {
        if (stayDurationEnabled != 1) {
            return 0
        }

        return when (stayDurationUnit) {
            1 -> stayDurationValue
            2 -> stayDurationValue * 60
            3 -> stayDurationValue * 60 * 60
            else -> stayDurationValue
        }
    }

    /**
     * Follows the same rules as stayDurationInSecond, so 2 with unit 3 gives 7200.
     */
    fun notDisturbInSecond(): Int {
        if (undisturbEnabled != 1) {
            return 0
        }
        return when (undisturbUnit) {
            1 -> undisturbDuration
            2 -> undisturbDuration * 60
            3 -> undisturbDuration * 60 * 60
            else -> undisturbDuration
        }
    }
}
