/*
 * Holds the paging, sorting and filter parameters of a listing request, with string defaults of
 * page "1", 20 per page and "asc" order. asMap flattens the whole object into a map keyed by the
 * serialized names, and isNotAutoCorrectQuery reads the auto-correct flag.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterReqParam(
    @SerializedName("page") var page: String = "1",//页码
    @SerializedName("page_size") var pageSize: String = "20",//每页条数
    @SerializedName("json") var json: String = "1",
    @SerializedName("order") var order: String = "asc",
    @SerializedName("sort_by") var sortBy: String = "default",// 排序字段
    @SerializedName("price") var price: ArrayList<PriceInterval> = arrayListOf(),// 点选的价格区间
    @SerializedName("dealsTypes") var dealsTypes: String? = "", // 点选的deals
    @SerializedName("minCommentLevel") var minCommentLevel: String = "",// 评分等级
    @SerializedName("hideOutOfStock") var hideOutOfStock: Boolean? = null,
    @SerializedName("pickUp") var pickup: Int? = null,
    @SerializedName("inStore") var inStore: Int? = null,
    @SerializedName("autoCorrectQuery") var autoCorrectQuery: String? = null

) : Serializable {

    fun asMap(): HashMap<String, String> {
        val gson = Gson()
        // Round-trips through Gson JSON, so keys become names like "page_size", and nullable
        // fields still null, such as pickUp, are left out of the map.
        return gson.fromJson(gson.toJson(this), HashMap::class.java) as HashMap<String, String>
    }

    /**
     * True when the flag is unset or exactly "N"; "n" or "Y" give false.
     */
    fun isNotAutoCorrectQuery(): Boolean = this.autoCorrectQuery == null || "N" == this.autoCorrectQuery
}
