// Stand-in for the Zendevia video SDK (com.zendevia.common.toList: JSONArray to list).
package com.zendevia.common

import org.json.JSONArray
import org.json.JSONObject

/** The array's objects; entries that are not objects are skipped. */
@JvmName("toJsonObjectList")
fun JSONArray.toList(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

/** The array's entries of type T; other entries are skipped. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> JSONArray.toList(): List<T> = (0 until length()).mapNotNull { opt(it) as? T }
