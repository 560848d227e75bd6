// Stand-in for the Zendevia video SDK (com.zendevia.di.common: keys and parameters of the DI registry).
package com.zendevia.di.common

class ParametersHolder(vararg values: Any?) {
    val values: List<Any?> = values.toList()
}

/** The registry key of a type, with an optional qualifier. */
fun createKey(qualifier: String, type: Class<*>): String = "$qualifier:${type.name}"
