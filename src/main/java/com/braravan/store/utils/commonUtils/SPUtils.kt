/*
 * Wraps a single MMKV store, shared across processes and opened lazily by getLocalMMKV, behind a
 * process-wide singleton with typed getters and setters, JSON object storage and a cached search
 * history list. Most writes and removals made through it pass their key to syncFlutterEnv, which
 * tells FlutterAdapter to resync local or user info when the key is one it watches; clear resyncs
 * both. Most methods open the store first, but putParcelableData, getParcelableData, putObj,
 * getObj, setHomeLable, getHomeLable and getHistory do not, so they reach storage only after
 * another call has opened it.
 */
package com.braravan.store.utils.commonUtils

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.braravan.store.flutteradapter.FlutterAdapter
import com.braravan.store.utils.ErrorReport

class SPUtils {
    /**
     * Volatile so a store opened on one thread is seen by the others.
     */
    @Volatile
    private var kvUtil: MMKV? = null
    /**
     * Search history cache: once set by saveHistory or the first getHistory, storage is not read
     * again for it.
     */
    private var history: List<String>? = null

    fun getLocalMMKV() {
        if (kvUtil == null) {
            // The !! throws if MMKV returns no instance.
            kvUtil = MMKV.mmkvWithID(SPConstants.SP_NAME, MMKV.MULTI_PROCESS_MODE)!!
        }
    }


    fun putMutiString(key: String, value: String) {
        getLocalMMKV()
        kvUtil?.putString(key, value)
        syncFlutterEnv(key)
    }

    fun putMutiInt(key: String, value: Int) {
        getLocalMMKV()
        kvUtil?.putInt(key, value)
        syncFlutterEnv(key)
    }

    fun putMutiBoolean(key: String, value: Boolean) {
        getLocalMMKV()
        kvUtil?.putBoolean(key, value)
        syncFlutterEnv(key)
    }

    fun putMutiFloat(key: String, value: Float) {
        getLocalMMKV()
        kvUtil?.putFloat(key, value)
        syncFlutterEnv(key)
    }

    fun putMutiLong(key: String, value: Long) {
        getLocalMMKV()
        kvUtil?.putLong(key, value)
        syncFlutterEnv(key)
    }

    fun putString(key: String, value: String?) {
        getLocalMMKV()
        kvUtil?.putString(key, value)
        syncFlutterEnv(key)
    }


    /**
     * 环境同步
     */
    private fun syncFlutterEnv(key:String){
        // Example: braravan_translate_map_ar passes the startsWith test and calls syncLocalInfo,
        // while braravan_deliver_map matches nothing.
        if (key == SPConstants.REGION_CODE ||
            key == SPConstants.LANGUAGE ||
            key == SPConstants.CURRENCY_CODE  ||
            key == SPConstants.CURRENCY_SYMBOL_POSITION ||
            key == SPConstants.BRARAVAN_PUT_PRO_MEMBER_PIPELINES ||
            key.startsWith(SPConstants.BRARAVAN_TRANS_MAP) ||
            key == SPConstants.BRARAVAN_DELIVER_LOCATION
        ) {
            FlutterAdapter.syncLocalInfo()
        }
        // These keys are outside the set above, so a single key triggers at most one of the two
        // syncs.
        when(key){
            // 登录状态需要同步
            SPConstants.JWT,SPConstants.JWT_VISITOR,SPConstants.USER_INFO_FROM_SERVER -> {
                FlutterAdapter.syncUserInfo()
            }
        }

    }

    fun putParcelableData(key: String, data: Parcelable) {
        kvUtil?.encode(key, data)
        syncFlutterEnv(key)
    }

    fun <T : Parcelable> getParcelableData(key: String, tClass: Class<T>): T? {
        return kvUtil?.decodeParcelable(key, tClass)
    }

    fun getString(key: String): String? {
        getLocalMMKV()
        // Absent keys give null, not the empty default, so callers can tell missing from empty.
        return if (kvUtil!!.containsKey(key)) {
            kvUtil?.getString(key, "")
        } else null
    }

    fun getString(key: String, defValue: String?): String? {
        getLocalMMKV()
        return if (kvUtil!!.containsKey(key)) {
            kvUtil?.getString(key, defValue)
        } else defValue
    }

    /**
     * Falls back to en only when the key is absent; a present key returns whatever getString
     * finds.
     */
    fun getLanguage(key: String): String? {
        if (mmkvContainsData(key)) {
            return getString(key)
        }
        return "en"
    }

    fun putLanguage(key: String, value: String?) {
        getLocalMMKV()
        putString(key, value)
    }

    fun putInt(key: String, value: Int) {
        getLocalMMKV()
        kvUtil?.putInt(key, value)
        syncFlutterEnv(key)
    }

    /**
     * A null default keeps a missing key apart from a stored 0: on an empty store getInt(CART_NUM)
     * is null, while getInt(CART_NUM, 0) is 0.
     */
    fun getInt(key: String, defaultValue: Int? = null): Int? {
        getLocalMMKV()
        return if (kvUtil != null && kvUtil!!.contains(key)) {
            kvUtil?.getInt(key, 0)
        } else
            defaultValue
    }

    fun putBoolean(key: String, value: Boolean) {
        getLocalMMKV()
        kvUtil?.putBoolean(key, value)
        syncFlutterEnv(key)
    }

    /**
     * A missing key and a stored false both return false; use contains to tell them apart.
     */
    fun getBoolean(key: String): Boolean {
        getLocalMMKV()
        return kvUtil!!.getBoolean(key, false)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        getLocalMMKV()
        return kvUtil!!.getBoolean(key, defValue)
    }

    fun putFloat(key: String, value: Float) {
        getLocalMMKV()
        kvUtil?.putFloat(key, value)
        syncFlutterEnv(key)
    }

    fun getFloat(key: String): Float {
        getLocalMMKV()
        return kvUtil!!.getFloat(key, 0f)
    }

    fun putLong(key: String, value: Long) {
        getLocalMMKV()
        kvUtil?.putLong(key, value)
        syncFlutterEnv(key)
    }

    fun getLong(key: String, defaultValue: Long? = null): Long? {
        getLocalMMKV()
        return if (kvUtil != null && kvUtil!!.contains(key)) {
            kvUtil?.getLong(key, 0L)
        } else
            defaultValue
    }

    /**
     * Stores the GsonUtil JSON text, which getObj reads back.
     */
    fun <T>putObj(key: String, obj: T) {
        kvUtil?.putString(
            key,
            GsonUtil.objToString(obj))
        syncFlutterEnv(key)
    }

    /**
     * Parse errors are reported through ErrorReport and yield null.
     */
    fun <T> getObj(key: String, obj: Class<T>): T? {
        return try {
            GsonUtil.stringToObj(kvUtil?.getString(key, ""), obj)
        } catch (e: Exception) {
            ErrorReport.report(e)
            null
        }
    }

    fun contains(key: String): Boolean {
        getLocalMMKV()
        return kvUtil!!.contains(key)
    }


    fun mmkvContainsData(key: String): Boolean {
        getLocalMMKV()
        return kvUtil?.contains(key) ?: false
    }

    /**
     * A null key is still passed on to MMKV but skips the sync.
     */
    fun remove(key: String?) {
        getLocalMMKV()
        kvUtil?.remove(key)
        key ?: return
        syncFlutterEnv(key)
    }

    /**
     * Syncs both user and local info unconditionally, since every watched key may have been
     * dropped.
     */
    fun clear() {
        getLocalMMKV()
        kvUtil?.clearAll()
        FlutterAdapter.syncUserInfo()
        FlutterAdapter.syncLocalInfo()
    }

    /**
     * A null list leaves the stored labels untouched.
     */
    fun setHomeLable(entity: List<String>?) {
        if (entity == null){
            return
        }
        kvUtil?.encode("lable_list", Gson().toJson(entity))
    }

    /**
     * Empty or unparsable JSON yields null without reporting, unlike getObj.
     */
    fun getHomeLable(): List<String>? {
        val json = kvUtil?.decodeString("lable_list", "")
        return try {
            when (StringUtil.isEmptyStr(json)) {
                false -> {
                    Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
                }
                true -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The cache is updated before the write, so getHistory returns this list from then on.
     */
    fun saveHistory(entity: List<String>?) {
        getLocalMMKV()
        if (entity == null) return
        history = entity
        kvUtil?.encode("search_history", Gson().toJson(entity))
    }

    /**
     * When isEmptyStr reports the entry empty, or parsing fails, a new empty mutable list is
     * cached and returned; parse failures are also reported.
     */
    fun getHistory(): List<String> {
        if (history != null) return history!!
        val json = kvUtil?.decodeString("search_history", "")
        if (!StringUtil.isEmptyStr(json)) {
            try {
                history = Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
            } catch (e: Exception) {
                history = mutableListOf()
                ErrorReport.report(e)
            }
            return history!!
        } else {
            history = mutableListOf()
            return history!!
        }
    }


    /**
     * Holds the one shared instance, so kvUtil and the history cache are common to every caller.
     */
    private object SPUtilHolder {
        val spUtils = SPUtils()
    }

    companion object {
        @JvmStatic
        val instance: SPUtils = SPUtilHolder.spUtils
        @JvmName("instanceOf") fun getInstance(): SPUtils = instance
    }
}
