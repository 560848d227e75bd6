/*
 * Reads the cartNum count from JSON into an immutable, nullable Int.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CartNumResponse(@SerializedName("cartNum") val cartNum: Int? = null) : Serializable
