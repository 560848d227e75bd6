/*
 * Holds one banner's picture, link, SKU text and title, all nullable Strings.
 */
package com.braravan.app.api.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.GsonUtil
import java.io.Serializable

data class BannerData(
    @SerializedName("pictureUrl") var pictureUrl: String? = null,
    @SerializedName("skipLinks") var skipLinks: String? = null,
    @SerializedName("skuData") var skuData: String? = null,
    @SerializedName("title") var title: String? = null
) : Serializable {
    /**
     * Being in the companion, createBeanList is called as BannerData.createBeanList without an
     * instance.
     */
    companion object {
        fun createBeanList(jsonArray: List<JsonObject>): List<BannerData> {
            // The whole list conversion is passed to GsonUtil.fromJsons with BannerData as the
            // target class.
            return GsonUtil.fromJsons(jsonArray, BannerData::class.java)
        }
    }
}
