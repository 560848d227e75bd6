/*
 * Gson-mapped, serializable pickup filter option holding isSelected, name and value, all nullable.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringBizUtils
import java.io.Serializable

/**
 * Pickup filter option; value is an Int like InStoreUrl.
 */
data class PickupUrl(

    @SerializedName("isSelected") var isSelected: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("value") var value: Int? = null

) : Serializable {

    /**
     * Recomputed from name on every read; nothing is cached, so a change to name shows at once.
     */
    val labelString: String?
        get() = StringBizUtils.getHideOutLabel(name)
}
