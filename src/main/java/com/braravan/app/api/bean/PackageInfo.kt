package com.braravan.app.api.bean

/**
 * Carries one nullable pickup blob string; callers must handle its absence.
 */
data class PackageInfo(
    val pickupBlob: String?
)
