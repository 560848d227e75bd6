/*
 * Fills numbered placeholders, so replaceName("Hi {0} {1}", "A", "B") returns "Hi A B".
 */
package com.braravan.store.utils.commonUtils

object MultiLanguageUtil {
    fun replaceName(content: String, vararg data: String): String {
        var content = content
        for (i in data.indices) {
            content = content.replace("{" + i + "}", data[i], ignoreCase = false)
        }
        return content
    }
}
