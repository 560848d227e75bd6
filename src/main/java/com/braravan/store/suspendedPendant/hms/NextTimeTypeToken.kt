/*
 * Gives Gson the full generic type Map<Int, Long> for deserializing.
 */
package com.braravan.store.suspendedPendant.hms

import com.google.gson.reflect.TypeToken

class NextTimeTypeToken : TypeToken<Map<Int, Long>>() {

}
