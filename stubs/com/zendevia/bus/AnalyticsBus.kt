// Stand-in for the Zendevia video SDK (analytics of TorbeDex): delivers posted events to registered @FwAnalyticCallable methods.
package com.zendevia.bus

import java.lang.reflect.Method

class AnalyticsBus {
    private val subscribers = mutableListOf<Any>()

    fun register(subscriber: Any) {
        if (subscriber !in subscribers) subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    /** Calls every one-argument @FwAnalyticCallable method whose parameter accepts event. */
    fun post(event: Any) {
        subscribers.toList().forEach { subscriber ->
            subscriber.javaClass.methods
                .filter { it.isCallableFor(event) }
                .forEach { it.invoke(subscriber, event) }
        }
    }

    private fun Method.isCallableFor(event: Any) =
        isAnnotationPresent(FwAnalyticCallable::class.java) &&
            parameterTypes.size == 1 && parameterTypes[0].isInstance(event)
}
