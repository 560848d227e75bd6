// Stand-in for the Zendevia video SDK (com.zendevia.error: the error base type and its listener).
package com.zendevia.error

interface FwError {
    val message: String?
}

fun interface FwErrorListener {
    fun onFwError(error: FwError)
}
