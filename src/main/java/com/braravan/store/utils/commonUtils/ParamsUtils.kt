/*
 * Builds JSON request bodies for OkHttp from key/value maps. The specific builders fill a map and
 * pass it to getHashBody, and one shared instance is reached through the companion.
 */
package com.braravan.store.utils.commonUtils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ParamsUtils {
    /**
     * Keys whose put throws JSONException are logged and left out, and the finished JSON is logged
     * before it is wrapped.
     */
    fun getHashBody(map: Map<String, Any>): RequestBody {
        val params = JSONObject()
        for (s in map.keys) {
            try {
                params.put(s, map[s])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        KLog.d("----->$params")
        val str = params.toString()
        return str.toRequestBody("application/json".toMediaTypeOrNull())
    }


    /**
     * Produces an empty JSON object body, "{}".
     */
    fun aliOSSPost(): RequestBody {
        val map = HashMap<String, Any>()
        return getHashBody(map)
    }

    /**
     * platform and appVersion are always sent, even when empty, while bizId is sent only when
     * StringUtil.isEmptyStr rejects it as empty.
     */
    fun hms(
        userId: String,
        deviceId: String,
        countryCode: String,
        language: String,
        currency: String,
        eventType: Int,
        bizId: String = "",
        platform: String = "",
        appVersion: String = "",
    ): RequestBody {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map["userId"] = userId
        map["deviceId"] = deviceId
        map["countryCode"] = countryCode
        map["language"] = language
        map["currency"] = currency
        map["eventType"] = eventType
        map["platform"] = platform
        map["appVersion"] = appVersion
        if (!StringUtil.isEmptyStr(bizId)) {
            map["bizId"] = bizId
        }
        return getHashBody(map)
    }

    private object ParamsUtilsHolder {
        val holder = ParamsUtils()
    }

    companion object {
        val instance: ParamsUtils = ParamsUtilsHolder.holder
    }
}
