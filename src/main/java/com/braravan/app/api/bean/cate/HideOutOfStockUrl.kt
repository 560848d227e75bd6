/*
 * One selectable filter option with a Boolean value, whose label is derived from name.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringBizUtils
import java.io.Serializable

data class HideOutOfStockUrl(

    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("value") var value: Boolean? = null

) : Serializable {
    /**
     * Recomputed on every read through StringBizUtils.getHideOutLabel, so it follows later changes
     * to name.
     */
    val labelString: String? get() {
        return StringBizUtils.getHideOutLabel(this.name)
    }
}
