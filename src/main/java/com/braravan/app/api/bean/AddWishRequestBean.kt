/*
 * Wish-list add request carrying goods entries, a source and a platform.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddWishRequestBean(
    @SerializedName("goodsList")
    var goodsList:List<AddWishGoodsBean>,

    @SerializedName("source")
    var source:String,

    @SerializedName("platform")
    var platform:Int = 4
):Serializable
