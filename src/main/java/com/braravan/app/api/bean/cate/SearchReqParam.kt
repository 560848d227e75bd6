/*
 * Holds the query, paging, sort, filter and location fields of a product search request, keyed by
 * the JSON names in the SerializedName annotations. setParam copies the filter-screen values onto
 * an existing instance, and asMap then turns the whole object into a string-keyed map through a
 * Gson JSON round trip.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.APPUtils
import java.io.Serializable

/**
 * City and province defaults are read from APPUtils whenever an instance is built without them,
 * not once. start_price is sent under the key "star".
 */
data class SearchReqParam(
    @SerializedName("cat_id")
    var cat_id: String? = null,

    @SerializedName("query")
    var query: String = "",

    @SerializedName("sukList")
    var sukList: List<String>? = null,

    @SerializedName("page")
    var page: String = "1",

    @SerializedName("page_size")
    var pageSize: String = "20",

    @SerializedName("sort_by")
    var sort_by: String = "default",

    @SerializedName("order")
    var order: String = "asc",

    @SerializedName("biz_type")
    var biz_type: String? = "index",

    @SerializedName("star")
    var start_price: String? = null,

    @SerializedName("end")
    var end_price: String? = null,

    @SerializedName("dealsTypes")
    var dealsTypes: String? = null,

    @SerializedName("minCommentLevel")
    var minCommentLevel: String? = null,

    @SerializedName("hideOutOfStock")
    var hideOutOfStock: Boolean? = true,

    @SerializedName("autoCorrectQuery")
    var autoCorrectQuery: String? = null,

    @SerializedName("shipping")
    var shipping: String? = "1",

    @SerializedName("city")
    var city: String? = APPUtils.getDeliverLocationDeliverAddress().city,

    @SerializedName("province")
    var province: String? = APPUtils.getDeliverLocationDeliverAddress().provinceCode,

    @SerializedName("sourceUrl")
    var sourceUrl: String? = null,

    @SerializedName("longitude")
    var longitude: Double? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("countryCode")
    var countryCode: String? = null,

    @SerializedName("zipcode")
    var zipcode: String? = null,

    @SerializedName("pickUp")
    var pickup: String? = null,

    @SerializedName("inStore")
    var inStore: String? = null

) : Serializable {

    // Overwrites paging, sorting and filter fields but leaves query, cat_id, sukList and the
    // location fields as they were.
    fun setParam(param: FilterReqParam) {
        page = param.page
        pageSize = param.pageSize
        sort_by = param.sortBy
        order = param.order
        // 价格：存在多个区间时，按逗号拼接，空值以空串占位
        start_price = param.price.joinToString(",") { (it.star ?: "").toString() }
        // For ranges (star 10, end 20) and (star null, end 50) this gives start_price "10," and
        // end_price "20,50". An empty price list gives "" for both.
        end_price = param.price.joinToString(",") { (it.end ?: "").toString() }
        minCommentLevel = param.minCommentLevel
        hideOutOfStock = param.hideOutOfStock
        dealsTypes = param.dealsTypes
        autoCorrectQuery = param.autoCorrectQuery
        pickup = param.pickup?.toString()
        inStore = param.inStore?.toString()
    }

    // Gson leaves out null fields by default, so unset optional filters do not appear as keys in
    // the result.
    fun asMap(): HashMap<String, String> {
        val gson = Gson()
        val list = gson.fromJson(gson.toJson(this), HashMap::class.java)
        return list as HashMap<String, String>
    }
}
