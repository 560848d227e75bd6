/*
 * Models one product entry in a category listing as Gson maps it from JSON, and the entry is
 * Serializable. Price, promotion, category, notice and media data stay as plain nullable
 * properties. The one method is syncWishStateWithCache. It reconciles the isWish flag with the
 * wish state that APPUtils caches by goodSn. It either reports the local flag back through
 * APPUtils or takes the cached flag, depending on the cache entry's age.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.ApiSafeBean
import com.braravan.app.api.bean.PriceInfo
import com.braravan.app.api.bean.Promotion
import com.braravan.store.utils.commonUtils.APPUtils
import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so a key absent from the JSON stays
 * null. Properties typed Any? hold whatever Gson builds for that key, so readers must check the
 * runtime type.
 */
data class CateGoods(
    @SerializedName("priceInfo")
    var priceInfo: ApiSafeBean<PriceInfo>? = null,
    @SerializedName("arriveNotice")
    var arriveNotice: Int? = null,
    @SerializedName("categoryUrlTitle")
    var categoryUrlTitle: String? = null,
    @SerializedName("commentLevel")
    var commentLevel: String? = null,

    @SerializedName("commentTotal")
    var commentTotal: Int? = null,
    @SerializedName("commoditySpuName")
    var commoditySpuName: String? = null,
    @SerializedName("dayMax")
    var dayMax: Int? = null,
    @SerializedName("dayMin")
    var dayMin: Int? = null,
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
    var firstCategoryId: Any? = null,
    @SerializedName("firstUpTime")
    var firstUpTime: Int? = null,
    @SerializedName("goodSn")
    var goodSn: String? = null,
    @SerializedName("goodSpu")
    var goodSpu: String? = null,
    @SerializedName("goodTitle")
    var goodTitle: String? = null,

    @SerializedName("goodsNoticeText")
    var goodsNoticeText: String? = null,
    @SerializedName("goodsNoticeTime")
    var goodsNoticeTime: Int? = null,
    @SerializedName("goodsNoticeType")
    var goodsNoticeType: Int? = null,
    @SerializedName("goodsUrl")
    var goodsUrl: String? = null,
    @SerializedName("isActivity")
    var isActivity: Boolean? = null,
    @SerializedName("isLogin")
    var isLogin: Boolean? = null,
    @SerializedName("isNew")
    var isNew: Boolean? = null,
    @SerializedName("labelName")
    var labelName: String? = null,
    @SerializedName("langUrlTitle")
    var langUrlTitle: String? = null,
    @SerializedName("mainImage")
    var mainImage: String? = null,

    @SerializedName("priceLabelType")
    var priceLabelType: Int? = null,
    @SerializedName("promoType")
    var promoType: String? = null,
    @SerializedName("promotion")
    var promotion: Promotion? = null,
    @SerializedName("promotionActiveType")
    var promotionActiveType: Int? = null,
    @SerializedName("promotionPriceEndTime")
    var promotionPriceEndTime: Any? = null,
    @SerializedName("promotionPriceLeftoverQty")
    var promotionPriceLeftoverQty: String? = null,
    @SerializedName("promotionPriceSaleQty")
    var promotionPriceSaleQty: String? = null,
    @SerializedName("promotionPriceStartTime")
    var promotionPriceStartTime: String? = null,
    @SerializedName("promotionPriceType")
    var promotionPriceType: String? = null,
    @SerializedName("salesStock")
    var salesStock: Int? = null,
    @SerializedName("secondCategory")
    var secondCategory: String? = null,
    @SerializedName("secondCategoryId")
    var secondCategoryId: Any? = null,
    @SerializedName("sellingPoint")
    var sellingPoint: String? = null,
    @SerializedName("shopPrice")
    var shopPrice: Double? = null,

    @SerializedName("skuSizeOfSpu")
    var skuSizeOfSpu: Int? = null,
    @SerializedName("subordinatedTo")
    var subordinatedTo: String? = null,
    @SerializedName("thirdCategory")
    var thirdCategory: String? = null,
    @SerializedName("thumbUrl500")
    var thumbUrl500: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("webGoodSn")
    var webGoodSn: String? = null,
    /** 1 表示在心愿单中 */
    @SerializedName("isWish")
    var isWish: Int? = null,
    @SerializedName("video")
    var video: GoodsVideo? = null,


    ) : Serializable {

    /**
     * 同步心愿单状态与本地缓存
     * 缓存超过 60 秒时，按当前 isWish 值上报心愿单状态；
     * 否则用缓存中的状态覆盖当前的 isWish 值
     */
    fun syncWishStateWithCache() {
        // The cache is keyed by goodSn, so an item without one is left untouched and nothing is
        // reported.
        goodSn?.let { sn ->
            val cachedItem = APPUtils.goodsWishState(sn)

            // With no cached entry, isWish keeps the value it came with and no update is sent.
            if (cachedItem != null) {
                // The age is measured in milliseconds and the comparison is strict. An entry
                // cached at t and checked at t + 61000 is stale. One checked at exactly t + 60000
                // still counts as fresh.
                if (System.currentTimeMillis() - cachedItem.timestamp > 60000L) {
                    // This reports a single-item list. Only isWish == 1 is sent as true, so 0,
                    // null or any other number is reported as not wished.
                    APPUtils.updateGoodsWishState(arrayListOf(sn), isWish == 1)
                } else {
                    // This replaces whatever value came from JSON, including null, with 1 or 0
                    // taken from the cached boolean.
                    isWish = if (cachedItem.state) 1 else 0
                }
            }
        }
    }
}
