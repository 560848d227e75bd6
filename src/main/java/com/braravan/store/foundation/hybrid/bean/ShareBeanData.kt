/*
 * Gson-mapped share request with the target type, page and media URLs, and a description; every
 * field is nullable and defaults to null.
 */
package com.braravan.store.foundation.hybrid.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareBeanData(

    @SerializedName("shareType")
    var shareType: Int? = null,

    @SerializedName("shareUrl")
    var shareUrl:String? = null,

    @SerializedName("mediaUrl")
    var mediaUrl:String? = null,

    @SerializedName("desc")
    var desc:String? = null

):Serializable{
    /**
     * shareType codes 1 to 4; declared var, so they are mutable at runtime.
     */
    companion object{
        var TYPE_SHARE_FACEBOOK=1
        var TYPE_SHARE_TWITTER=2
        var TYPE_SHARE_PINTEREST=3
        var TYPE_COPY_LINK=4
    }
}
