/*
 * Serializable record of a goods item's wish state with a timestamp.
 */
package com.braravan.app.api.bean

import java.io.Serializable

data class WishCacheItem(
    val goodsSn: String,
    val state: Boolean,
    val timestamp: Long
): Serializable{
}
