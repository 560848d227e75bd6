/*
 * One account menu entry; Gson fills catId from the JSON key cat_id.
 */
package com.braravan.app.api.bean

import com.google.gson.annotations.SerializedName

data class AccountMenuItem(
    val id:Int?,
    @SerializedName("cat_id")
    val catId:Int?,
    val title:String="",
    val url:String?

)
