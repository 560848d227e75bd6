package com.torbedex.bridge.models

/**
 * Button shapes; rawValue is the string used on the Dart side.
 */
enum class FWShape(val rawValue: String) {
    ROUND_RECTANGLE("roundRectangle"),
    OVAL("oval");

    companion object {
        fun deserialize(rawValue: String?): FWShape? = entries.firstOrNull { it.rawValue == rawValue }
    }
}
