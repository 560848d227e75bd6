/*
 * Holds one filter URL option that Gson parses from the keys named in SerializedName. Its display
 * label is derived from name, and the class implements Serializable.
 */
package com.braravan.app.api.bean.cate

import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringBizUtils
import java.io.Serializable

/**
 * 过滤的Url数据
 */
data class DealsTypesUrl(
    @SerializedName("isSelected")
    var isSelected: Boolean? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable {

    /**
     * This is recomputed on each read from name through StringBizUtils.getOnSaleName. It has no
     * backing field, so it is not stored or serialized.
     */
    val labelString: String?
        get() = StringBizUtils.getOnSaleName(name)
}
