/*
 * Wraps the JSON "list" array of DealItemBean entries, null when absent.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BestGoodsByCateId(@SerializedName("list") var list: MutableList<DealItemBean>? = null) :
    Serializable
