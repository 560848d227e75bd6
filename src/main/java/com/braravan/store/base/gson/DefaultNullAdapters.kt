/*
 * DefaultNullAdapter holds the fallback value and a parse function that each subclass supplies.
 * deserialize returns the fallback before parsing for missing, non-primitive or blank-string
 * input, and after parsing for any exception. serialize writes a null source as the fallback's
 * string form, e.g. "0" or "false", while other values keep their JSON type.
 */
package com.braravan.store.base.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Gson adapters for primitive fields: a JSON null, an empty string or a value that doesn't parse
 * gives the type's default (0, 0f, 0L, false) instead of a parse error.
 */
abstract class DefaultNullAdapter<T : Any>(private val default: T, private val parse: (JsonElement) -> T) :
    JsonSerializer<T>, JsonDeserializer<T> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T {
        if (json == null || json.isJsonNull) return default
        if (!json.isJsonPrimitive) return default
        // A whitespace-only string counts as blank too.
        if (json.asJsonPrimitive.isString && json.asString.isBlank()) return default
        return try {
            parse(json)
        } catch (e: Exception) {
            default
        }
    }

    override fun serialize(src: T?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        when (src) {
            null -> JsonPrimitive(default.toString())
            is Boolean -> JsonPrimitive(src)
            is Number -> JsonPrimitive(src)
            else -> JsonPrimitive(src.toString())
        }
}

class IntegerDefaultNullAdapter : DefaultNullAdapter<Int>(0, { it.asInt })

class FloatDefaultNullAdapter : DefaultNullAdapter<Float>(0f, { it.asFloat })

class LongDefaultNullAdapter : DefaultNullAdapter<Long>(0L, { it.asLong })

class BooleanDefaultNullAdapter : DefaultNullAdapter<Boolean>(false, {
    val p = it.asJsonPrimitive
    when {
        p.isBoolean -> p.asBoolean
        // Any non-zero number counts as true, e.g. 2 gives true; asInt truncates first, so 0.5
        // becomes 0 and gives false.
        p.isNumber -> p.asInt != 0
        else -> p.asString.equals("true", ignoreCase = true) || p.asString == "1"
    }
})
