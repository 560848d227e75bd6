/*
 * Holds one deal or product entry read from JSON by Gson, which matches each property to the key
 * named in its SerializedName annotation. The entry covers naming, category, pricing, promotion,
 * stock and image data. Price and promotion values arrive in several shapes: some as Double, some
 * as String, and some as Any. Nested objects arrive through ExtraMetric, Promotion and an
 * ApiSafeBean wrapping PriceInfo. Every property is a nullable var, so a JSON key that is missing
 * or null leaves its property null, and code reading any field has to handle null.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter except virtualSaleQty defaults to null, so Kotlin callers must pass that one
 * explicitly. Because of it, no no-argument constructor is generated, and Gson builds instances
 * without running the constructor; absent keys still end up null. For properties typed Any, and
 * for goodLabels elements, Gson picks the runtime type from the JSON, so a number becomes Double
 * and an object becomes a map. Being a data class, equals, hashCode and copy cover all these
 * properties, and copy is shallow. Java serialization also walks the nested beans, so their
 * non-null values must be Serializable too.
 */
data class DealItemBean(
    @SerializedName("brandCode")
    var brandCode: String? = null,
    @SerializedName("brandName")
    var brandName: String? = null,
    @SerializedName("categoryId")
    var categoryId: String? = null,
    @SerializedName("categoryUrlTitle")
    var categoryUrlTitle: String? = null,
    @SerializedName("commentLevel")
    var commentLevel: String? = null,
    @SerializedName("commentTotal")
    var commentTotal: Int? = null,
    @SerializedName("commoditySpuName")
    var commoditySpuName: String? = null,
    @SerializedName("descAttrValue")
    var descAttrValue: String? = null,
    @SerializedName("displayPrice")
    var displayPrice: Double? = null,
    @SerializedName("displayPriceDecimal")
    var displayPriceDecimal: String? = null,
    @SerializedName("displayPriceNumber")
    var displayPriceNumber: String? = null,
    @SerializedName("extraMetric")
    var extraMetric: ExtraMetric? = null,
    @SerializedName("firstCategory")
    var firstCategory: String? = null,
    @SerializedName("firstCategoryId")
    var firstCategoryId: Int? = null,
    @SerializedName("firstUpTime")
    var firstUpTime: Int? = null,
    @SerializedName("goodLabels")
    var goodLabels: List<Any>? = null,
    @SerializedName("labelName")
    var labelName: String? = null,
    @SerializedName("goodSn")
    var goodSn: String? = null,
    @SerializedName("goodSpu")
    var goodSpu: String? = null,
    @SerializedName("goodTitle")
    var goodTitle: String? = null,
    @SerializedName("goodsUrl")
    var goodsUrl: String? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("isActivity")
    var isActivity: Boolean? = null,
    @SerializedName("isLogin")
    var isLogin: Boolean? = null,
    @SerializedName("isNew")
    var isNew: Boolean? = null,
    @SerializedName("langUrlTitle")
    var langUrlTitle: String? = null,
    @SerializedName("lastPayTime")
    var lastPayTime: String? = null,
    @SerializedName("mainImage")
    var mainImage: String? = null,
    @SerializedName("marketPrice")
    var marketPrice: Double? = null,
    @SerializedName("pipelineStatus")
    var pipelineStatus: Int? = null,
    @SerializedName("priceLabelType")
    var priceLabelType: Int? = null,
    @SerializedName("proPromotionPrice")
    var proPromotionPrice: Any? = null,
    @SerializedName("promoType")
    var promoType: String? = null,
    @SerializedName("promotion")
    var promotion: Promotion? = null,
    @SerializedName("promotionPrice")
    var promotionPrice: Any? = null,
    @SerializedName("promotionPriceEndTime")
    var promotionPriceEndTime: Long? = null,
    @SerializedName("promotionPriceId")
    var promotionPriceId: Any? = null,
    @SerializedName("promotionPriceLeftoverQty")
    var promotionPriceLeftoverQty: Int? = null,
    @SerializedName("promotionPriceSaleQty")
    var promotionPriceSaleQty: Int? = null,
    @SerializedName("promotionPriceStartTime")
    var promotionPriceStartTime: Int? = null,
    @SerializedName("promotionPriceType")
    var promotionPriceType: String? = null,
    @SerializedName("registerPrice")
    var registerPrice: Double? = null,
    @SerializedName("registeredPriceDeals")
    var registeredPriceDeals: String? = null,
    @SerializedName("salesStock")
    var salesStock: Int? = null,
    @SerializedName("secondCategory")
    var secondCategory: String? = null,
    @SerializedName("secondCategoryId")
    var secondCategoryId: Int? = null,
    @SerializedName("sellingPoint")
    var sellingPoint: String? = null,
    @SerializedName("shopPrice")
    var shopPrice: Double? = null,
    @SerializedName("skuSizeOfSpu")
    var skuSizeOfSpu: Int? = null,
    @SerializedName("specsAttrValue")
    var specsAttrValue: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("subordinatedTo")
    var subordinatedTo: String? = null,
    @SerializedName("thirdCategory")
    var thirdCategory: String? = null,
    @SerializedName("thirdCategoryId")
    var thirdCategoryId: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("virtualSaleQty")
    var virtualSaleQty: Any?,
    @SerializedName("visitorDisplayPrice")
    var visitorDisplayPrice: Double? = null,
    @SerializedName("visitorPrice")
    var visitorPrice: Double? = null,
    @SerializedName("priceInfo")
    var priceInfo: ApiSafeBean<PriceInfo>? = null,
    @SerializedName("webGoodSn")
    var webGoodSn: String? = null
):Serializable{

}
