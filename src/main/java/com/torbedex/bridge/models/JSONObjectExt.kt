package com.torbedex.bridge.models

import org.json.JSONArray
import org.json.JSONObject

/** A missing key or a JSON null gives null instead of the text "null". */
internal fun JSONObject.optStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

internal fun JSONObject.optBooleanOrNull(key: String): Boolean? =
    if (has(key) && !isNull(key)) optBoolean(key) else null

/** Numbers may arrive from Dart as int or double; non-numbers give null. */
internal fun JSONObject.optIntOrNull(key: String): Int? = (opt(key) as? Number)?.toInt()

internal fun JSONObject.optDoubleOrNull(key: String): Double? = (opt(key) as? Number)?.toDouble()

internal fun JSONArray?.toStringList(): List<String>? =
    this?.let { array -> (0 until array.length()).mapNotNull { array.opt(it)?.toString() } }
