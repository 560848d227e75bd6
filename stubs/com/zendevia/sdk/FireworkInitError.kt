// Stand-in for the Zendevia video SDK (com.zendevia.sdk.FireworkInitError).
package com.zendevia.sdk

sealed class FireworkInitError(val message: String) {
    class InitializationError(message: String) : FireworkInitError(message)
    object AlreadyInitializedError : FireworkInitError("The SDK is already initialized")

    override fun toString(): String = message
}
