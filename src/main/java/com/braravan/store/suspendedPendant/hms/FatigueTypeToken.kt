/*
 * Gives Gson the full generic type Map<Int, FatigueItem> for deserializing.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.reflect.TypeToken

class FatigueTypeToken : TypeToken<Map<Int, FatigueItem>>() {

}
