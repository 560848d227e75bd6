// Stand-in for the Zendevia video SDK (com.zendevia.di.scope.DiScope): a named registry of factories by key.
package com.zendevia.di.scope

import com.zendevia.di.common.ParametersHolder

open class DiScope(val scopeId: String) {
    private val factories = mutableMapOf<String, (ParametersHolder) -> Any?>()

    fun register(key: String, factory: (ParametersHolder) -> Any?) {
        factories[key] = factory
    }

    /** The value made for key, or null when nothing is registered for it. */
    fun provide(key: String, parameters: ParametersHolder): Any? = factories[key]?.invoke(parameters)
}
