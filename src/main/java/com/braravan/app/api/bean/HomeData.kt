/*
 * Describes one home-page module as Gson reads it: raw JSON data items, extension JSON and a type
 * string that the predicates below test. Each predicate trims moduleType and compares it to one
 * fixed string, so a null type matches none of them. Java serialization goes through writeReplace,
 * which swaps the module for a Json holder of its Gson text, and the holder's readResolve parses
 * that text back into a new HomeData.
 */
package com.braravan.app.api.bean

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.GsonUtil

import java.io.Serializable

data class HomeData(
    @SerializedName("moduleData")
    val moduleData: List<JsonObject>?,
    @SerializedName("moduleDescribe")
    var moduleDescribe: String?,
    @SerializedName("moduleExt")
    val moduleExt: JsonElement?,
    @SerializedName("moduleType")
    var moduleType: String?,
    @SerializedName("moduleUsing")
    var moduleUsing: String?,
) : Serializable {

    /**
     * Matching is exact after trimming, so " banner " matches while "Banner" does not.
     */
    fun isBannerModule(): Boolean {
        return "banner" == moduleType?.trim()
    }

    fun isSceneModule(): Boolean {
        return "scene_component-four-m" == moduleType?.trim()
    }

    fun isDealsModule(): Boolean {
        return "deals" == moduleType?.trim()
    }

    fun isMainModule(): Boolean {
        return "main-product" == moduleType?.trim()
    }

    fun isCategoryNavigation(): Boolean {
        return "category_navigation-m" == moduleType?.trim()
    }

    fun isBestSale(): Boolean {
        return "best_sale" == moduleType?.trim()
    }

    fun isRecommendGoods(): Boolean {
        return "recommend_product" == moduleType?.trim()
    }

    fun isMainGoods(): Boolean {
        return "app_main_product" == moduleType?.trim()
    }

    fun isAppDeals(): Boolean {
        return "app_deals" == moduleType?.trim()
    }

    fun isMainGoodsGroup(): Boolean {
        return "trending_now" == moduleType?.trim()
    }

    fun isNewArrival(): Boolean {
        return "new_product" == moduleType?.trim()
    }

    fun isRecentlyView(): Boolean {
        return "user_information_section" == moduleType?.trim()
    }

    fun isRichText(): Boolean {
        return "rich_text" == moduleType?.trim()
    }
    fun isNewUserZone(): Boolean {
        return "new_comer" == moduleType?.trim()
    }

    /**
     * Gson's JSON trees are not Serializable, so a module is written as its JSON text and read
     * back from it.
     */
    private fun writeReplace(): Any = Json(GsonUtil.objToString(this))

    /**
     * Only this holder's string goes into the stream, and on reading, readResolve returns the
     * parsed HomeData in its place.
     */
    private class Json(val text: String) : Serializable {
        private fun readResolve(): Any = GsonUtil.gson.fromJson(text, HomeData::class.java)
    }
}
