/*
 * One selectable filter option like HideOutOfStockUrl, but with an Int value.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringBizUtils
import java.io.Serializable

data class InStoreUrl(

    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("value") var value: Int? = null

) : Serializable {
    /**
     * Recomputed from name on every read through the same getHideOutLabel helper used by
     * HideOutOfStockUrl.
     */
    val labelString: String? get() {
        return StringBizUtils.getHideOutLabel(this.name)
    }
}
