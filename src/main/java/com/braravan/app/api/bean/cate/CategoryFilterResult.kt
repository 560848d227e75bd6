/*
 * Models a category filter response read by Gson, mapping each SerializedName key onto nullable
 * lists of filter, sort and price options, breadcrumbs, goods and recommendations, plus a count,
 * query correction and media good; it is Serializable.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.braravan.app.api.bean.ApiSafeBean
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable

data class CategoryFilterResult(
  @SerializedName("categoryTree")
  var categoryTree: List<CategoryTree>? = emptyList(),

  @SerializedName("commentLevelUrl")
  var commentLevelUrl: List<CommentLevelUrl>? = emptyList(),

  @SerializedName("crumbs")
  var crumbs: List<Crumb>? = emptyList(),

  @SerializedName("dealsTypesUrl")
  var dealsTypesUrl: List<DealsTypesUrl>? = emptyList(),

  @SerializedName("hideOutOfStockUrl")
  var hideOutOfStockUrl: List<HideOutOfStockUrl>? = emptyList(),

  @SerializedName("pickUpUrl")
  var pickupUrl: List<PickupUrl>? = emptyList(),

  @SerializedName("inStoreUrl")
  var inStoreUrl: List<InStoreUrl>? = emptyList(),

  @SerializedName("list")
  var list: List<CateGoods>? = emptyList(),

  @SerializedName("priceInterval")
  var priceInterval: List<PriceInterval>? = emptyList(),

  @SerializedName("selectArr")
  var selectArr: List<SelectArrItem>? = emptyList(),

  @SerializedName("sortUrl")
  var sortUrl: List<SortUrl>? = emptyList(),

  @SerializedName("totalCount")
  var totalCount: Int? = 0,

  @SerializedName("recommendCategory")
  var recommendCategory: List<Crumb>? = null,

  @SerializedName("correctionQueryUrl")
  var correctionQueryUrl: ApiSafeBean<CorrectionQueryUrl>? = null,

  @SerializedName("mediaGood")
  val mediaGoods: ApiSafeBean<CateGoods>? = null
) : Serializable {
  fun initObjectByJsonElement(jsonElement: JsonElement?): CategoryFilterResult {
    // A null element throws NullPointerException here, before the check runs.
    StringUtil.checkoutElementType(jsonElement!!)
    // No field is read from the element; this same instance is returned.
    return this
  }
}
