/*
 * Holds one product record as Gson maps it from JSON, with each property bound to the key named in
 * its @SerializedName, nested types for category path, review, price info and promotion, and Java
 * serialization so an instance can be passed whole wherever a Serializable is accepted.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so the class has a no-argument constructor and
 * any key absent from the JSON stays null. Callers must null-check each field. The prices typed
 * Any take whatever Gson's untyped reading gives: a JSON number becomes a Double, a string a
 * String, and an object a map. Both goodSpu and goodsSpu are kept as separate fields, and
 * pictureList is a single string. labelName is the only val. Java serialization of an instance
 * works only if every non-null nested value is serializable too.
 */
data class GoodsInfo(
        @SerializedName("arriveNotice")
        var arriveNotice: Int? = null,
        @SerializedName("attrList")
        var attrList: List<Any>? = null,
        @SerializedName("brandCode")
        var brandCode: String? = null,
        @SerializedName("businessGroup")
        var businessGroup: String? = null,
        @SerializedName("categoryId")
        var categoryId: Int? = null,
        @SerializedName("categoryName")
        var categoryName: String? = null,
        @SerializedName("categoryPathList")
        var categoryPathList: List<CategoryPath>? = null,
        @SerializedName("categoryUrlTitle")
        var categoryUrlTitle: String? = null,
        @SerializedName("displayPrice")
        var displayPrice: Any? = null,
        @SerializedName("goodSn")
        var goodSn: String? = null,
        @SerializedName("goodSpu")
        var goodSpu: String? = null,
        @SerializedName("goodTitle")
        var goodTitle: String? = null,
        @SerializedName("goodsSpu")
        var goodsSpu: String? = null,
        @SerializedName("goodsStatus")
        var goodsStatus: Int? = null,
        @SerializedName("goodsStyle")
        var goodsStyle: Int? = null,
        @SerializedName("goodsUrl")
        var goodsUrl: String? = null,
        @SerializedName("langUrlTitle")
        var langUrlTitle: String? = null,
        @SerializedName("mainImage")
        var mainImage: String? = null,
        @SerializedName("marketPrice")
        var marketPrice: Double? = null,
        @SerializedName("pictureList")
        var pictureList: String? = null,
        @SerializedName("pipelineStatus")
        var pipelineStatus: Int? = null,
        @SerializedName("promoType")
        var promoType: String? = null,
        @SerializedName("registerPrice")
        var registerPrice: Any? = null,
        @SerializedName("review")
        var review: Review? = null,
        @SerializedName("salesStock")
        var salesStock: Int? = null,
        @SerializedName("shopCode")
        var shopCode: String? = null,
        @SerializedName("shopPrice")
        var shopPrice: Double? = null,
        @SerializedName("spuTitle")
        var spuTitle: String? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("visitorPrice")
        var visitorPrice: Any? = null,

        @SerializedName("priceInfo")
        var priceInfo: ApiSafeBean<PriceInfo>? = null,
        @SerializedName("webGoodSn")
        var webGoodSn: String? = null,
        @SerializedName("webGoodsSpu")
        var webGoodsSpu: String? = null,
        @SerializedName("promotion")
        var promotion: Promotion? = null,
        @SerializedName("labelName")
        val labelName: String? = null,
) : Serializable
