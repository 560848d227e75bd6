/*
 * Gson-mapped title text with a show flag that is 1 to show, 0 to hide, and null when absent.
 */
package com.braravan.store.foundation.hybrid.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TitleData(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("show")
    var show: Int?=null
):Serializable{
    companion object{
        var TYPE_SHOW=1
        var TYPE_HIDE=0
    }
}
