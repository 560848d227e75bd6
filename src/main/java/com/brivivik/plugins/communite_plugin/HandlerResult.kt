/*
 * Reply callback for a handler; only the first call per request reaches Flutter.
 */
package com.brivivik.plugins.communite_plugin

interface HandlerResult {
    fun result(value: Any?)
}
