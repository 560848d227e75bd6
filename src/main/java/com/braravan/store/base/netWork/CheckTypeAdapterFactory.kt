/*
 * Each public field is a TypeAdapterFactory built by factory from a class pair, a fallback and a
 * read lambda. create matches the requested raw type against the pair, and the returned adapter
 * peeks the next token: null, objects and arrays are consumed without a value, other tokens go to
 * the lambda, and a null result falls back per the rule in read. Writing emits numbers and
 * booleans natively, other values as strings.
 */
package com.braravan.store.base.netWork

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson factories that accept a value sent with the wrong JSON type for int, double, String and
 * boolean fields: numbers in strings are parsed, booleans become 1/0 (and back), objects and arrays
 * are skipped and read as null (the default for primitive fields).
 */
object CheckTypeAdapterFactory {

    @JvmField
    val INTEGER_FACTORY: TypeAdapterFactory = factory(Int::class.javaPrimitiveType!!, Int::class.javaObjectType, 0) { reader, token ->
        when (token) {
            // Read as a double and truncated toward zero: 2.9 gives 2, -2.9 gives -2; values past
            // the Int range clamp, e.g. 3e10 gives 2147483647.
            JsonToken.NUMBER -> reader.nextDouble().toInt()
            // Exact integers parse directly; otherwise a decimal string is truncated, e.g. " 3.9 "
            // gives 3, and unparsable text yields null and so the fallback.
            JsonToken.STRING -> reader.nextString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
            else -> null
        }
    }

    @JvmField
    val DOUBLE_FACTORY: TypeAdapterFactory = factory(Double::class.javaPrimitiveType!!, Double::class.javaObjectType, 0.0) { reader, token ->
        when (token) {
            JsonToken.NUMBER -> reader.nextDouble()
            JsonToken.STRING -> reader.nextString().trim().toDoubleOrNull()
            JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1.0 else 0.0
            else -> null
        }
    }

    /**
     * String is passed as both classes, so the adapter counts as primitive but its fallback is
     * null: an object or null gives null, and a number keeps its literal text, e.g. 12.50 gives
     * "12.50".
     */
    @JvmField
    val STRING_FACTORY: TypeAdapterFactory = factory(String::class.java, String::class.java, null) { reader, token ->
        when (token) {
            JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> null
        }
    }

    @JvmField
    val BOOLEAN_FACTORY: TypeAdapterFactory = factory(Boolean::class.javaPrimitiveType!!, Boolean::class.javaObjectType, false) { reader, token ->
        when (token) {
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // Any non-zero number is true, including 0.5.
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            JsonToken.STRING -> reader.nextString().trim().let { it.equals("true", true) || it == "1" }
            else -> null
        }
    }

    private fun <T : Any> factory(
        primitive: Class<T>, boxed: Class<T>, default: T?, read: (JsonReader, JsonToken) -> T?
    ): TypeAdapterFactory = object : TypeAdapterFactory {
        override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
            val raw = type.rawType
            // Returning null makes Gson ask the next registered factory, so other types are
            // untouched.
            if (raw != primitive && raw != boxed) return null
            val isPrimitive = raw == primitive
            val adapter = object : TypeAdapter<T?>() {
                override fun write(out: JsonWriter, value: T?) {
                    when (value) {
                        null -> out.nullValue()
                        is Number -> out.value(value)
                        is Boolean -> out.value(value)
                        else -> out.value(value.toString())
                    }
                }

                override fun read(reader: JsonReader): T? {
                    val token = reader.peek()
                    val value = if (token == JsonToken.NULL) {
                        reader.nextNull(); null
                    } else if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                        reader.skipValue(); null
                    } else {
                        read(reader, token)
                    }
                    // E.g. "abc" in an int field gives 0 and in an Integer field null; an array in
                    // a boolean field gives false.
                    return value ?: if (isPrimitive) default else null
                }
            }
            @Suppress("UNCHECKED_CAST")
            return adapter as TypeAdapter<R>
        }
    }
}
