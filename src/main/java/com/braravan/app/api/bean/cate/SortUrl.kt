/*
 * Describes one sort option and derives its display label and its sort_by and order query values.
 * labelTxt prefers a string resource named from name. queryMap reads both parameters out of url.
 */
package com.braravan.app.api.bean.cate

import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.braravan.store.utils.commonUtils.StringUtil
import java.io.Serializable

/*
* 排序 bean
* */
data class SortUrl(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("order")
        var order: String? = null,
        @SerializedName("sort_by")
        var sortBy: String? = null,
        @SerializedName("url")
        var url                             : String? = null,

): Serializable {
    companion object{
        fun createDefaultSortUrl():SortUrl{
            // The three values fill name, order and sortBy by position; url stays null.
            return SortUrl(
                "search_default_lh",
                "asc",
                "default",
            )
        }
    }
    val labelTxt: String get() {
        // 先用name取strings文件内容 再用sortBy取
        var duTxt= StringUtil.getStringResourceByName("goodslist_${name}") ?: ""
        // A lookup that returns null or empty falls back to sortBy, and to an empty string when
        // sortBy is also null.
        if(duTxt.isEmpty()){
            duTxt = sortBy?: ""
        }
        return duTxt
    }

    /**这里取url里的排序方式和升降序*/
    val queryMap: Map<String,String?> get() {
        return try {
            val parse = Uri.parse(url)
            mapOf("sort_by" to parse.getQueryParameter("sort_by"),
                "order" to parse.getQueryParameter("order"))
        } catch (e: Exception) {
            // A url that lacks these parameters gives null values, not these defaults; the
            // defaults apply only when parsing throws.
            mapOf("sort_by" to "default","order" to "asc")
        }
    }
}
