package com.torbedex.bridge.models

import java.lang.ref.WeakReference
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegate that keeps only a weak reference to value, so the owner does not keep it alive.
 */
fun <T> weakProperty(value: T): ReadOnlyProperty<Any?, T> = WeakProperty(value)

private class WeakProperty<T>(value: T) : ReadOnlyProperty<Any?, T> {
    private val reference = WeakReference(value)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = reference.get() as T
}
