/*
 * Converts between JSON text, Gson JsonElement trees, org.json objects and Java beans through one
 * shared Gson. On bad input each reader logs the parse error through KLog and returns null (or
 * skips the element) instead of throwing, so callers check for null. jsonObjectToMap and toPlain
 * call each other to turn an org.json tree into plain maps, lists and scalars.
 */
package com.braravan.store.utils.commonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One shared Gson and the conversions the app uses between JSON text, Gson trees, org.json
 * objects and beans. Parse failures give null instead of an exception.
 */
public class GsonUtil {

    /**
     * Gson instances are thread-safe, so this one serves all calls; reassigning it changes every
     * conversion here.
     */
    public static Gson gson = new Gson();

    public static String objToString(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T stringToObj(String json, Class<T> cls) {
        // Null or empty text gives null without calling Gson; malformed text such as "{" is logged
        // and also gives null.
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            KLog.e("GsonUtil", e.getMessage());
            return null;
        }
    }

    /**
     * Type overload for generic targets, for example a List of beans described by a Gson
     * TypeToken.
     */
    public static <T> T stringToObj(String json, Type type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            KLog.e("GsonUtil", e.getMessage());
            return null;
        }
    }

    public static <T> T jsonObjectToObj(JsonObject json, Class<T> cls) {
        if (json == null) return null;
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            KLog.e("GsonUtil", e.getMessage());
            return null;
        }
    }

    /** Each element becomes one bean; elements that cannot be read are skipped. */
    public static <T> List<T> fromJsons(Iterable<? extends JsonElement> array, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (array == null) return list;
        for (JsonElement element : array) {
            try {
                T item = gson.fromJson(element, cls);
                // A JSON null element reads as null and is dropped, so the list can be shorter
                // than the array.
                if (item != null) list.add(item);
            } catch (Exception e) {
                KLog.e("GsonUtil", e.getMessage());
            }
        }
        return list;
    }

    /** Nested objects become maps and arrays lists; JSON null becomes null. */
    public static Map<String, Object> jsonObjectToMap(JSONObject json) {
        if (json == null) return null;
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toPlain(json.opt(key)));
        }
        return map;
    }

    private static Object toPlain(Object value) {
        // JSONObject.NULL becomes plain null; strings, numbers and booleans pass through
        // unchanged.
        if (value == null || value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) return jsonObjectToMap((JSONObject) value);
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(toPlain(array.opt(i)));
            return list;
        }
        return value;
    }
}
