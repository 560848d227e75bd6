package com.braravan.store.base.gson

import com.braravan.app.api.bean.ApiSafeBean
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads an ApiSafeBean ({"data": …}); when the wrapper or its data has an unexpected shape the
 * whole bean becomes null instead of failing the response.
 */
class SafeBeanToNullAdapter : JsonDeserializer<ApiSafeBean<*>?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ApiSafeBean<*>? {
        if (json == null || !json.isJsonObject) return null
        val dataJson = json.asJsonObject.get("data") ?: return null
        if (dataJson.isJsonNull) return null
        val dataType: Type = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        return try {
            val data: Any = context.deserialize(dataJson, dataType) ?: return null
            ApiSafeBean(data)
        } catch (e: Exception) {
            null
        }
    }
}
