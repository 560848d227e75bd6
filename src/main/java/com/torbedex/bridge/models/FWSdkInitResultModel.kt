package com.torbedex.bridge.models

/**
 * Outcome of the SDK init; errorMessage is set only on failure.
 */
data class FWSdkInitResultModel(
    val isSuccess: Boolean,
    val errorMessage: String?
)
